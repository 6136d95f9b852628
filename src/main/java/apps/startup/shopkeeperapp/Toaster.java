/*
 * Static helpers for brief messages: a short toast on the application context, and a long snackbar
 * with a Dismiss action.
 */
package apps.startup.shopkeeperapp;

import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.Toast;

import apps.startup.shopkeeperapp.application.PrintApplication;

public class Toaster {
    public static void makeToast(String message) {
        // The application's context lets callers without an activity show a toast. The "" +
        // message concatenation turns a null message into the text "null".
        Toast.makeText(PrintApplication.getInstance().getBaseContext(), "" + message, Toast.LENGTH_SHORT)
                .show();
    }
    public static void makeSnackBar(View view,String message)
    {
        // Declared final so the click listener can refer to the snackbar it belongs to and dismiss
        // it.
        final Snackbar snackbar = Snackbar.make(view,message , Snackbar.LENGTH_LONG);
        snackbar.setAction("Dismiss", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }
}
