// Stand-in for Firebase Cloud Storage's reference: a file under the app's files folder, at the
// reference's path.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String name) {
        return new StorageReference(path + "/" + name);
    }

    /** Copies the content at uri, read through the context kept by FirebaseApp.initializeApp. */
    public UploadTask putFile(Uri uri) {
        // The file is copied before this method returns, so the task is already complete, whereas
        // Cloud Storage uploads in the background.
        File file = file();
        file.getParentFile().mkdirs();
        try (InputStream in = FirebaseApp.getApplicationContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int count; (count = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, count);
            }
            return new UploadTask(Tasks.forResult(new UploadTask.TaskSnapshot()));
        } catch (IOException e) {
            return new UploadTask(Tasks.<UploadTask.TaskSnapshot>forException(e));
        }
    }

    public Task<Uri> getDownloadUrl() {
        File file = file();
        // This gives a local file: URI, not the https download URL that Cloud Storage gives.
        return file.isFile() ? Tasks.forResult(Uri.fromFile(file))
                : Tasks.<Uri>forException(new FileNotFoundException("Nothing is stored at " + path));
    }

    private File file() {
        return new File(FirebaseApp.getApplicationContext().getFilesDir(), path);
    }
}
