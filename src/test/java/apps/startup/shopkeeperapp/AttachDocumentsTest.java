/*
 * Tests the attach-documents screen, which runs inside the shared navigation activity and receives
 * an order that carries a shop. setUp resets state, signs a user in and opens the screen. pick
 * writes a small file to the cache and hands it back through the document picker's result. The
 * tests check the listed files, the limit on how many files can be added, an empty Proceed being
 * refused, and removing a file. They also check what placing an order does: it uploads the files,
 * saves one record, texts the shop and opens the completed screen.
 */
package apps.startup.shopkeeperapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.telephony.SmsManager;

import apps.startup.shopkeeperapp.model.AddShops;
import apps.startup.shopkeeperapp.model.Order;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class AttachDocumentsTest {
    /**
     * Id of the signed-in user; saved orders are read back from order/<uid>/<orderId>.
     */
    private String uid;
    private Activity attach;

    /** Opens the attach screen with an order, as Proceed on the shop's details does. */
    @Before
    public void setUp() {
        // Clearing first keeps orders from earlier tests out of the counts under order/<uid>, such
        // as the single-key check in the failed-upload test.
        App.reset();
        uid = App.signIn("9200000001");
        Order order = new Order();
        // Gson reads the single-quoted JSON leniently; the stored phone number keeps its leading
        // zero here, and the text-message test shows how it is sent.
        order.setShop(new Gson().fromJson("{name:'Print Hub',phoneno:'09800000000'}", AddShops.class));
        // FRAGMENT_NAME chooses the attach fragment; the order travels as an extra, as the
        // shop-details screen sends it.
        Intent intent = App.extras(Constants.FRAGMENT_NAME, Constants.ATTACH_DOCUMENTS_FRAGMENT).putExtra("order", order);
        attach = App.start(BaseNavigationActivity.class, intent);
    }

    /** Attach, then the system's picker hands back a file. */
    private void pick(String name) throws IOException {
        // The file must exist on disk so that the Uri passed back can be opened; its contents do
        // not matter.
        File file = new File(attach.getCacheDir(), name);
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("pages of " + name);
        }
        // The click has to come first because it starts the picker for a result, and only that
        // started request can then be answered.
        attach.findViewById(R.id.attach_documents).performClick();
        Intent picker = shadowOf(attach).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        // Replies as the picker would, with the file's Uri as the result data, which the screen
        // gets through its activity result.
        shadowOf(attach).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Lets the list redraw so that callers can read its rows right away.
        App.idle();
    }

    @Test
    public void placingTheOrderUploadsSavesTextsTheShopAndShowsTheId() throws Exception {
        pick("notes.pdf");
        pick("photo.jpg");
        // Each file becomes a row with its name and a Remove label, in the order it was picked.
        assertEquals("notes.pdf\nRemove\nphoto.jpg\nRemove\n", App.texts(attach.findViewById(R.id.rv_document)));
        attach.findViewById(R.id.proceed).performClick();
        App.idle();
        // Proceed shows an AlertDialog, and its positive button confirms the order.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.idle();
        // Running the looper does not make the text appear, so the loop polls up to 100 times at
        // 20 ms, about two seconds. If nothing is sent, sms stays null and the next line fails.
        ShadowSmsManager.TextSmsParams sms = null;
        for (int i = 0; i < 100 && sms == null; i++) {
            Thread.sleep(20);
            sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        }
        // The stored "09800000000" is texted to "9800000000", without the leading zero.
        assertEquals("9800000000", sms.getDestinationAddress());

        // Starts the screen that attach asked for; its ORDER_ID extra is the id checked against
        // the text message and the saved record.
        Activity completed = App.next(attach);
        String orderId = completed.getIntent().getStringExtra(Constants.ORDER_ID);
        assertEquals("Order Completed", completed.getTitle());
        assertTrue(App.texts(completed.getWindow().getDecorView()).contains(orderId));
        assertTrue(sms.getText().endsWith(orderId));
        Order saved = App.read("order/" + uid + "/" + orderId, Order.class);
        assertEquals(2, saved.getAttachmentsUrl().size());
        // Two files give two URLs, numbered from 1 in pick order, so the second ends in image_2
        // under this order's path.
        assertTrue(saved.getAttachmentsUrl().get(1).endsWith("order/" + uid + "/" + orderId + "/image_2"));
        assertEquals("Print Hub", saved.getShop().getName());
        // These values are saved even though the test never chose them, so they are the screen's
        // defaults.
        assertEquals("PDF reader", saved.getDocumentViewingApp());
        assertEquals("Pick up at the shop", saved.getReceivingMethod());
        assertTrue(attach.isFinishing());
    }

    @Test
    public void aFailedUploadSavesNothingAndTheNextTrySavesOnce() throws IOException {
        pick("gone.pdf");
        // Deleting the file after it was picked leaves a Uri that can no longer be read, so its
        // upload fails.
        new File(attach.getCacheDir(), "gone.pdf").delete();
        pick("photo.jpg");
        attach.findViewById(R.id.proceed).performClick();
        App.idle();
        // Nothing at all exists under order/<uid>: a failed upload leaves no partial order.
        assertNull(App.read("order/" + uid, Object.class));
        // The dialog from the failed attempt must be closed so that the user can try again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ((RecyclerView) attach.findViewById(R.id.rv_document)).getChildAt(0).findViewById(R.id.remove).performClick();
        attach.findViewById(R.id.proceed).performClick();
        App.idle();
        JsonObject orders = App.read("order/" + uid, JsonObject.class);
        // Exactly one key means the retry saved once and the failed try left no entry.
        assertEquals(1, orders.size());
        String orderId = orders.keySet().iterator().next();
        Order saved = App.read("order/" + uid + "/" + orderId, Order.class);
        assertEquals(1, saved.getAttachmentsUrl().size());
        // The one remaining file is named image_1, so numbering follows the files sent in this
        // order, not the earlier picks.
        assertTrue(saved.getAttachmentsUrl().get(0).endsWith("storage/order/" + uid + "/" + orderId + "/image_1"));
    }

    @Test
    public void aFourthFileIsRefused() throws IOException {
        pick("a.pdf");
        pick("b.pdf");
        pick("c.pdf");
        // The fourth Attach tap only shows a toast; no picker request is queued.
        attach.findViewById(R.id.attach_documents).performClick();
        assertEquals("Sorry you cannot put more files than this", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(attach).getNextStartedActivityForResult());
    }

    @Test
    public void proceedWithoutFilesIsRefused() {
        // With an empty list, Proceed only shows a toast and no dialog is ever created.
        attach.findViewById(R.id.proceed).performClick();
        assertEquals("Please select the documents", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aRemovedFileLeavesTheList() throws IOException {
        pick("a.pdf");
        pick("b.pdf");
        ((RecyclerView) attach.findViewById(R.id.rv_document)).getChildAt(0).findViewById(R.id.remove).performClick();
        App.idle();
        assertEquals("b.pdf\nRemove\n", App.texts(attach.findViewById(R.id.rv_document)));
    }
}
