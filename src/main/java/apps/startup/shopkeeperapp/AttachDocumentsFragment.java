/*
 * Lets the user pick up to three documents, uploads them to Firebase Storage, and saves the order
 * with their download URLs to the Realtime Database. onFragmentCreated reads the Order from the
 * hosting activity's intent, fixes a seconds timestamp used as the order id, and wires the pick
 * and proceed buttons. Picked files come back through onActivityResult into the shared attachments
 * list shown by the adapter. Proceed runs uploadImage, whose per-file callbacks collect URLs and
 * call upload once all are in. upload writes the order and, on confirmation, sends an SMS and
 * opens the completion screen.
 */
package apps.startup.shopkeeperapp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Toast;

import apps.startup.shopkeeperapp.Utils.SMSUtils;
import apps.startup.shopkeeperapp.adapter.AttachmentAdapter;
import apps.startup.shopkeeperapp.base.BaseFragment;
import apps.startup.shopkeeperapp.databinding.FragmentAttachDocumentsBinding;
import apps.startup.shopkeeperapp.model.Attachment;
import apps.startup.shopkeeperapp.model.Order;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.util.ArrayList;

import static apps.startup.shopkeeperapp.Constants.FRAGMENT_NAME;
import static apps.startup.shopkeeperapp.Constants.ORDER_DATABASE_NAME;
import static apps.startup.shopkeeperapp.Constants.ORDER_HAPPY_COMPLETED_FRAGMENT;
import static apps.startup.shopkeeperapp.Constants.ORDER_ID;
import static apps.startup.shopkeeperapp.Constants.PICKFILE_REQUEST_CODE;

public class AttachDocumentsFragment extends BaseFragment {

    private FragmentAttachDocumentsBinding binding;
    /**
     * Files picked so far; its size caps picking at three and is the count uploadImage waits for
     * before saving the order.
     */
    private ArrayList<Attachment> attachments = new ArrayList<>();
    private AttachmentAdapter attachmentAdapter;
    /**
     * Epoch seconds taken once when the fragment is created, e.g. 12345678 ms gives "12345"; it
     * names the storage folder, the database key and the order id passed on, so every retry in
     * this fragment reuses it.
     */
    String dateandtime;
    private Order order;
    /**
     * Root reference at first; uploadImage points it at the order's folder.
     */
    StorageReference storageReference;
    Spinner spinner;
    /**
     * Holds only the most recently started upload.
     */
    UploadTask uploadTask;
    private DatabaseReference mDatabase;
    /**
     * Shared by all uploads: shown while they run and dismissed on any failure or once the order
     * is written.
     */
    ProgressDialog progressDialog;

    @Override
    public void bindView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    public void getComponentFactory() {

    }

    @Override
    public int setViewId() {
        return R.layout.fragment_attach_documents;
    }

    @Override
    public void onFragmentCreated() {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Uploading...");
        // The Order must arrive under the key "order" in the hosting activity's intent extras.
        Bundle bundle = getActivity().getIntent().getExtras();
        storageReference = FirebaseStorage.getInstance().getReference();
        mDatabase = FirebaseDatabase.getInstance().getReference();
        order = (Order) bundle.getSerializable("order");
        dateandtime = String.valueOf((System.currentTimeMillis() / 1000));
        // Whatever list the adapter passes back replaces the field, so later size checks and
        // uploads use that list.
        attachmentAdapter = new AttachmentAdapter(attachments, new Callback() {
            @Override
            public void onEventDone(Object obj) {
                attachments = (ArrayList<Attachment>) obj;
            }
        });
        binding.attachDocuments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (attachments.size() < 3) {
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");
                    startActivityForResult(intent, PICKFILE_REQUEST_CODE);
                } else
                    Toast.makeText(getContext(), "Sorry you cannot put more files than this", Toast.LENGTH_SHORT).show();
            }
        });
        binding.proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner choice is stored before the empty check, so it is set on the order
                // even when nothing is uploaded; spinner is assigned by setUpSpinnerData at the
                // end of onFragmentCreated, before any click can happen.
                order.setDocumentViewingApp(spinner.getSelectedItem().toString());
                if (attachments.size() > 0) {
                    uploadImage();
                } else
                    Toast.makeText(getContext(), "Please select the documents", Toast.LENGTH_SHORT).show();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvDocument.setAdapter(attachmentAdapter);
        binding.rvDocument.setLayoutManager(linearLayoutManager);
        setUpSpinnerData();
    }

    private void setUpSpinnerData() {
        spinner = binding.spinner;
        // Entries come from the R.array.dept resource, with separate layouts for the closed item
        // and the dropdown rows.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), R.array.dept, R.layout.spinner_item_layout);
        adapter.setDropDownViewResource(R.layout.dropdown_spinner_layout);
        spinner.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PICKFILE_REQUEST_CODE:
                    Uri uri = data.getData();
                    // Shows the MIME type reported for the picked file; the attachment keeps the
                    // Uri itself, which uploadImage later reads.
                    Toast.makeText(getContext(), "" + getContext().getContentResolver().getType(uri), Toast.LENGTH_SHORT).show();
                    Attachment attachment = new Attachment();
                    attachment.setFile_path(uri);
                    attachment.setFile_name(getFileName(uri));
                    attachments.add(attachment);
                    attachmentAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    public String getFileName(Uri uri) {
        String result = null;
        // Prefers the provider's display name for content Uris; otherwise, or if none is found,
        // falls back to the last path segment, so "/docs/report.pdf" gives "report.pdf" and a path
        // with no slash is returned whole.
        if (uri.getScheme().equals("content")) {
            Cursor cursor = getContext().getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } finally {
                cursor.close();
            }
        }
        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    public void uploadImage() {
        // Clears URLs from any earlier attempt so the count compared with attachments.size()
        // starts at zero; a retry writes to the same folder and names because dateandtime does not
        // change.
        order.getAttachmentsUrl().clear();
        // Files go under order/<user id>/<dateandtime>, matching the database path that upload
        // writes.
        storageReference = FirebaseStorage.getInstance().getReference().child(ORDER_DATABASE_NAME).child(FirebaseAuth.getInstance().getUid()).child(dateandtime);
        for (int i = 0; i < attachments.size(); i++) {
            progressDialog.show();
            // Files are named image_1, image_2 and so on by list position, whatever their type.
            final StorageReference imageReference = storageReference.child("image_" + (i + 1));
            uploadTask = imageReference.putFile(attachments.get(i).getFile_path());
            // Uploads run in parallel; the continuation turns a finished upload into a request for
            // its download URL, and rethrows the upload's error so the chain fails.
            uploadTask.continueWithTask(new Continuation<UploadTask.TaskSnapshot, Task<Uri>>() {
                @Override
                public Task<Uri> then(@NonNull Task<UploadTask.TaskSnapshot> task) throws Exception {
                    if (!task.isSuccessful()) {
                        progressDialog.dismiss();
                        throw task.getException();
                    }
                    return imageReference.getDownloadUrl();
                }
            }).addOnCompleteListener(new OnCompleteListener<Uri>() {
                @Override
                public void onComplete(@NonNull Task<Uri> task) {
                    if (task.isSuccessful()) {
                        // URLs are added in the order the requests finish, which need not match
                        // list position.
                        order.getAttachmentsUrl().add(task.getResult().toString());
                        // The order is saved once the URL of every file is in.
                        if (order.getAttachmentsUrl().size() == attachments.size())
                            upload();
                    } else {
                        progressDialog.dismiss();
                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    progressDialog.dismiss();
                    // Shows the error text of the failing task.
                    Toast.makeText(getContext(), "" + e.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    public void upload() {
        // The same timestamp is the order's id, its database key and its storage folder.
        order.setDateandtime(dateandtime);
        // A delivery option must be checked; the checked id is looked up in the activity's view
        // tree.
        RadioButton radioButton = getActivity().findViewById(binding.radioGroupDelivery.getCheckedRadioButtonId());
        order.setReceivingMethod(radioButton.getText().toString());
        // The write is issued without a completion listener, so the dialog below is shown right
        // after it is started.
        mDatabase.child(ORDER_DATABASE_NAME).child(FirebaseAuth.getInstance().getUid()).child(dateandtime).setValue(order);
        progressDialog.dismiss();
        (new AlertDialog.Builder(getActivity(), R.style.DialogTheme))
                .setMessage("Order created successfully")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The SMS is sent off the main thread; the shop number loses its first
                        // character, so "0123" is sent as "123".
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                SMSUtils.sendSms(order.getShop().getPhoneno().substring(1), "Hey Owner!You have got a new Order!Please Check the app Order id" + order.getDateandtime());
                            }
                        }).start();
                        // Opens the completion screen with the order id, and finishing this
                        // activity keeps Back from returning to the attach screen.
                        Intent intent = new Intent(getContext(), BaseNavigationActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString(FRAGMENT_NAME, ORDER_HAPPY_COMPLETED_FRAGMENT);
                        bundle.putString(ORDER_ID, dateandtime);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        getActivity().finish();
                    }
                })
                .setCancelable(false)
                .show();
    }
}
