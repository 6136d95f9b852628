/*
 * Instance binding adapters reached through the DataBindingComponent that PrintApplication
 * installs. imageUrl loads a URL into an ImageView with Picasso, and status writes an order status
 * and picks its colour.
 */
package apps.startup.shopkeeperapp.base;

import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import apps.startup.shopkeeperapp.Constants;

import com.squareup.picasso.Picasso;

public class ImageBindingAdapters {

    @BindingAdapter("imageUrl")
    public void setImageUrl(ImageView view, String url) {
        // Picasso loads the image off the main thread and sets it on the view when it is ready.
        Picasso.with(view.getContext()).load(url).into(view);
    }

    /**
     * Shows an order's status, coloured by which status it is. Any other value keeps the current
     * colour.
     */
    @BindingAdapter("status")
    public void setStatus(TextView view, String status) {
        // The text is set before the null check, so a null status clears the text and leaves the
        // colour unchanged.
        view.setText(status);
        if (status == null) {
            return;
        }
        // For example, a status equal to Constants.COMPLETED turns the text green, rgb(0, 128, 0),
        // and Constants.DECLINED turns it red.
        switch (status) {
            case Constants.ACCEPTED:
                view.setTextColor(Color.BLUE);
                break;
            case Constants.PROCESSING:
                view.setTextColor(Color.rgb(230, 120, 0));
                break;
            case Constants.WAITING:
                view.setTextColor(Color.rgb(128, 0, 128));
                break;
            case Constants.COMPLETED:
                view.setTextColor(Color.rgb(0, 128, 0));
                break;
            case Constants.DECLINED:
                view.setTextColor(Color.RED);
                break;
            case Constants.CANCELLED:
                view.setTextColor(Color.DKGRAY);
                break;
        }
    }
}
