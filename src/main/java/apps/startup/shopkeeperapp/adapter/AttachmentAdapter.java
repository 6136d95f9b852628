/*
 * Each row inflates a plain layout and shows a file name. The remove button deletes the entry from
 * the shared list, refreshes every row, and reports the shortened list through the callback.
 */
package apps.startup.shopkeeperapp.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apps.startup.shopkeeperapp.Callback;
import apps.startup.shopkeeperapp.R;
import apps.startup.shopkeeperapp.model.Attachment;

import java.util.ArrayList;

/**
 * Lists the attached files by name; removing one hands the updated list to the callback.
 */
public class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {
    /**
     * This is the caller's own list, not a copy, so a removal here changes it directly.
     */
    private ArrayList<Attachment> attachments;
    private Callback callback;

    public AttachmentAdapter(ArrayList<Attachment> attachments, Callback callback) {
        this.attachments = attachments;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.attachment_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.fileName.setText(attachments.get(position).getFile_name());
        holder.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's current adapter position is used instead of the bound position,
                // because earlier removals shift the rows after a holder was bound.
                attachments.remove(holder.getAdapterPosition());
                // A full refresh makes every remaining row rebind to its new index.
                notifyDataSetChanged();
                // The callback receives this same list, with the entry already removed.
                callback.onEventDone(attachments);
            }
        });
    }

    @Override
    public int getItemCount() {
        return attachments.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView fileName;
        View remove;

        ViewHolder(View view) {
            super(view);
            fileName = view.findViewById(R.id.file_name);
            remove = view.findViewById(R.id.remove);
        }
    }
}
