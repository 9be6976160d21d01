/*
 * Drives the history screen and the preview screen under Robolectric against the app's own Room
 * database. save writes a file into the app's files directory and inserts a matching row through
 * the DAO with runBlocking, so each test starts from known rows. rows counts the images table with
 * raw SQL through the open helper. openHistory and openPreview build activities and poll with
 * waitFor until asynchronous loading settles, and idle drains the main looper after clicks so that
 * posted popups, dialogs and toasts appear. Every preview test enters through openPreview, which
 * checks the extras the history sends and then builds PreviewActivity from that same intent.
 */
package com.synonia.tryhair.valmerex.features.creation;

import static com.synonia.tryhair.valmerex.JobWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synonia.tryhair.valmerex.MainApplication;
import com.synonia.tryhair.valmerex.R;
import com.synonia.tryhair.valmerex.core.domain.model.ImageStorage;
import com.synonia.tryhair.valmerex.features.preview.PreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import appdi.AppComponent;
import dao.ImageDao;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/** Issue 9: the history lists the saved creations; the preview saves, deletes and shares one. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * Prefix of the uri stored in each row; the file name appended to it must also exist in
     * getFilesDir, because the save and delete tests act on that file.
     */
    private static final String FILES = "content://com.synonia.tryhair.valmerex.fileprovider/files/";

    /**
     * Reaches the dependency graph of the running test application, so the test reads and writes
     * through the same database object the activities get.
     */
    private static AppComponent component() {
        return (AppComponent) ((MainApplication) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /** A generated picture as the generate screen leaves it: a file shared through the provider and its row. */
    private static File save(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The bytes only need to exist, so that the preview's save and delete paths find a
            // file at the stored name.
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        ImageDao dao = component().appDatabase().getHairStyleDao();
        // runBlocking lets Java call the suspend insert; the lambda receives the Continuation the
        // Kotlin DAO expects. The id passed is 0, and openPreview later expects the first saved
        // row to carry id 1.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, c) -> dao.insert(new ImageStorage(0, FILES + name), c));
        return file;
    }

    private static int rows() {
        // Counts what is actually stored with plain SQL instead of going through the DAO.
        try (Cursor rows = component().appDatabase().getOpenHelper().getReadableDatabase().query("SELECT id FROM images")) {
            return rows.getCount();
        }
    }

    private static void idle() {
        // Runs every task queued on Robolectric's paused main looper; clicks that post work only
        // show their result after this.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static CreationActivity openHistory(int expected) throws InterruptedException {
        // setup() runs create, start and resume, but the adapter fills later, hence the wait
        // below.
        CreationActivity history = Robolectric.buildActivity(CreationActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.recycler_view);
        waitFor("the history did not show " + expected + " images", () -> list.getAdapter().getItemCount() == expected);
        return history;
    }

    private static RecyclerView.ViewHolder item(CreationActivity history, int position) {
        // Only bound holders are found, so an item that is not laid out fails here with a message
        // instead of a NullPointerException later.
        RecyclerView.ViewHolder holder = ((RecyclerView) history.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(position);
        assertNotNull("item " + position + " not shown", holder);
        return holder;
    }

    private static String name(CreationActivity history, int position) {
        return ((TextView) item(history, position).itemView.findViewById(R.id.tv_images_name)).getText().toString();
    }

    @Test
    public void historyListsSavedImagesAndTheDeleteDialogRemovesOne() throws Exception {
        // Saved in this order, so the history is expected to list image_1 at position 0 and
        // image_2 at position 1.
        save("image_1.png");
        save("image_2.png");
        CreationActivity history = openHistory(2);
        assertEquals("image_1.png", name(history, 0));
        assertEquals("image_2.png", name(history, 1));

        // The item's menu, then Delete, then the dialog's delete button.
        item(history, 1).itemView.findViewById(R.id.iv_favorite_images).performClick();
        idle();
        // The item menu appears as a popup window whose content is a ListView of MenuItems; Delete
        // is found by its id, so a change in menu order does not break the click.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == R.id.action_delete) {
                // A null view is enough for performItemClick to reach the menu's item listener.
                menu.performItemClick(null, i, i);
            }
        }
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("the delete dialog is not showing", dialog.isShowing());
        dialog.findViewById(R.id.delete_button).performClick();

        RecyclerView list = history.findViewById(R.id.recycler_view);
        // Deletion finishes asynchronously, so the count is polled; afterward the dialog must be
        // closed, one row must be left and the survivor must be image_1.
        waitFor("the deleted image is still listed", () -> list.getAdapter().getItemCount() == 1);
        assertFalse(dialog.isShowing());
        assertEquals(1, rows());
        assertEquals("image_1.png", name(history, 0));
    }

    /** Saves one image and opens it from the history as a user does (through the interstitial). */
    private static PreviewActivity openPreview() throws Exception {
        save("image_1.png");
        CreationActivity history = openHistory(1);
        item(history, 0).itemView.performClick();
        // One-element array so the lambda can hand the polled intent back; getNextStartedActivity
        // removes the intent it returns, so it must be kept the first time it is non-null.
        Intent[] next = new Intent[1];
        waitFor("tapping the item opened nothing", () -> (next[0] = shadowOf(history).getNextStartedActivity()) != null);
        assertEquals(PreviewActivity.class.getName(), next[0].getComponent().getClassName());
        // The preview gets the stored uri string and the row id, which is 1 for the only row saved
        // above.
        assertEquals(FILES + "image_1.png", next[0].getStringExtra("IMAGE_STORAGE"));
        assertEquals(1, next[0].getIntExtra("ID_IMAGE", -1));
        // Built from the captured intent, so the preview sees exactly the extras the history sent.
        return Robolectric.buildActivity(PreviewActivity.class, next[0]).setup().get();
    }

    @Test
    public void previewSaveWritesTheImageToThePictures() throws Exception {
        PreviewActivity preview = openPreview();
        preview.findViewById(R.id.btn_save).performClick();
        // Checked right after the click: the toast has to come from the finished save, not from
        // the click itself.
        assertFalse("saved before the save ran", ShadowToast.showedToast("Image saved"));

        ShadowContentResolver resolver = shadowOf(preview.getContentResolver());
        waitFor("the saved message never showed", () -> ShadowToast.showedToast("Image saved"));
        // The save must add exactly one MediaStore entry, a PNG under Pictures/HairStyle, while
        // the preview stays open and the database row stays in place.
        List<ShadowContentResolver.InsertStatement> inserts = resolver.getInsertStatements();
        assertEquals(1, inserts.size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts.get(0).getUri());
        ContentValues values = inserts.get(0).getContentValues();
        assertEquals("image/png", values.getAsString("mime_type"));
        assertEquals("Pictures/HairStyle", values.getAsString("relative_path"));
        assertFalse(preview.isFinishing());
        assertEquals(1, rows());
    }

    @Test
    public void previewSaveOfAMissingPictureSaysNothingSaved() throws Exception {
        PreviewActivity preview = openPreview();
        // Deleting the file after the preview opened leaves the save with no source picture.
        new File(preview.getFilesDir(), "image_1.png").delete();
        preview.findViewById(R.id.btn_save).performClick();

        // With no event to wait for, the test sleeps briefly and drains the looper, giving a late
        // insert or toast time to show before the negative checks.
        Thread.sleep(500);
        idle();
        assertTrue(shadowOf(preview.getContentResolver()).getInsertStatements().isEmpty());
        assertFalse("a save that wrote nothing was reported", ShadowToast.showedToast("Image saved"));
    }

    @Test
    public void previewDeleteRemovesRowAndFileAndCloses() throws Exception {
        PreviewActivity preview = openPreview();
        File file = new File(preview.getFilesDir(), "image_1.png");
        preview.findViewById(R.id.btn_delete).performClick();

        // Delete finishes the screen at once, while the row and file are removed afterward, which
        // is why the row count is polled.
        assertTrue(preview.isFinishing());
        waitFor("the row is still there", () -> rows() == 0);
        assertFalse(file.exists());
        assertFalse(ShadowToast.showedToast("Image saved"));
    }

    @Test
    public void previewShareSendsTheImageStream() throws Exception {
        PreviewActivity preview = openPreview();
        preview.findViewById(R.id.btn_share).performClick();

        // Share starts its activity synchronously: a chooser wrapping ACTION_SEND whose stream is
        // the stored provider uri, with read permission granted, and the row is kept.
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.parse(FILES + "image_1.png"), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals(1, rows());
    }
}
