package apps.startup.shopkeeperapp.model;

import android.net.Uri;

/**
 * A document the user picked to attach to an order.
 */
public class Attachment {
    private Uri file_path;
    private String file_name;

    public Uri getFile_path() {
        return file_path;
    }

    public void setFile_path(Uri file_path) {
        this.file_path = file_path;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }
}
