/*
 * Checks the saved-images list and the single-image viewer under Robolectric. Before each test,
 * Pictures/PhotoFrames holds two 10×10 PNGs with fixed modification times. The tests drive views,
 * menu items and dialogs, then check started intents, toasts, the files on disk and whether the
 * activity finishes. The last test also checks that TypefaceCache hands every viewer one font
 * object.
 */
package com.quadarel.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.photo.TypefaceCache;

@RunWith(RobolectricTestRunner.class)
public class AllPhotoListActivityTest {
    File folder;
    File older;
    File newer;

    @Before
    public void saveImages() throws IOException {
        // This is the folder StorageHelper writes to, so the list shows what the preview saves.
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "PhotoFrames");
        folder.mkdirs();
        older = HomeActivityTest.picture(new File(folder, "a.png"), 0xFFFF0000, 10, 10);
        newer = HomeActivityTest.picture(new File(folder, "b.png"), 0xFF0000FF, 10, 10);
        // The fixed times set the order: b.png at 2,000,000 ms is newer than a.png at 1,000,000
        // ms, so it must be listed first.
        older.setLastModified(1_000_000L);
        newer.setLastModified(2_000_000L);
    }

    @Test
    public void listsSavedImagesNewestFirstAndOpensOne() throws IOException {
        ActivityController<AllPhotoListActivity> controller = Robolectric.buildActivity(AllPhotoListActivity.class).setup();
        AllPhotoListActivity list = controller.get();
        assertEquals("Saved Images", list.toolbar.getTitle());
        assertEquals(folder.getPath() + "/", list.pathText.getText().toString());
        assertEquals(2, list.photoList.getChildCount());
        assertTrue(list.photoList.getChildAt(1).performLongClick());
        // Row 0 is the newest file, so the viewer must receive b.png's path under extra_image.
        list.photoList.getChildAt(0).performClick();
        Intent view = shadowOf(list).getNextStartedActivity();
        assertEquals(ViewImageActivity.class.getName(), view.getComponent().getClassName());
        assertEquals(newer.getPath(), ((Uri) view.getParcelableExtra("extra_image")).getPath());

        // A third file written while the list is open is shown after pause and resume, so the list
        // re-reads the folder on resume.
        HomeActivityTest.picture(new File(folder, "c.png"), 0xFF00FF00, 10, 10);
        controller.pause().resume();
        assertEquals(3, list.photoList.getChildCount());
        // Clicks every ImageButton in the toolbar, the navigation button among them, after which
        // the list must finish.
        for (int i = 0; i < list.toolbar.getChildCount(); i++) {
            if (list.toolbar.getChildAt(i) instanceof ImageButton) {
                list.toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(list.isFinishing());
    }

    @Test
    public void deleteAllAsksFirst() {
        AllPhotoListActivity list = Robolectric.buildActivity(AllPhotoListActivity.class).setup().get();
        // Delete first opens a confirmation dialog, and the negative button must leave both files
        // and the list in place.
        shadowOf(list).clickMenuItem(R.id.menuItem_Delete);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please Confirm", shadowOf(dialog).getTitle());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs the dialog click and anything it posted before the files are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, folder.listFiles().length);
        assertFalse(list.isFinishing());

        shadowOf(list).clickMenuItem(R.id.menuItem_Delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, folder.listFiles().length);
        assertTrue(list.isFinishing());
        assertEquals("All  images deleted.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens the viewer on one file. Uri.parse on a bare path gives a Uri without a scheme, whose
     * getPath() is that path.
     */
    ViewImageActivity view(File file) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewImageActivity.class)
                .putExtra("extra_image", Uri.parse(file.getPath()));
        return Robolectric.buildActivity(ViewImageActivity.class, intent).setup().get();
    }

    @Test
    public void viewerShowsAndDeletesTheImage() {
        ViewImageActivity viewer = view(older);
        assertEquals("a.png", viewer.toolbar.getTitle());
        assertEquals(older.getPath(), viewer.pathText.getText().toString());
        // In the viewer, delete removes the file at once, with no dialog, and closes the screen.
        shadowOf(viewer).clickMenuItem(R.id.menuItem_Delete);
        assertFalse(older.exists());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void shareSendsContentUriWithReadGrant() {
        ViewImageActivity viewer = view(newer);
        shadowOf(viewer).clickMenuItem(R.id.menuItem_Share);
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // On the runner's default SDK the stream is a content Uri: the provider authority, then
        // the root name pictures, then the path below Pictures.
        assertEquals(Uri.parse("content://com.quadarel.frames.provider/pictures/PhotoFrames/b.png"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The grant lets the receiving app read the content Uri.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // SDK_INT is forced to 23 and put back in finally, so a failing click can't leak the value
        // into other tests. At that level the share sends a plain file Uri.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
        try {
            shadowOf(viewer).clickMenuItem(R.id.menuItem_Share);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        send = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(newer), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void pathUsesTheBundledFontOnce() {
        // The map is static, so it is cleared first to keep out fonts cached by earlier tests.
        TypefaceCache.cache.clear();
        TextView first = view(newer).pathText;
        Typeface font = first.getTypeface();
        assertNotNull(font);
        assertNotSame(Typeface.DEFAULT, font);
        assertSame(font, TypefaceCache.cache.get("josefinsansregular.ttf"));
        // A second viewer gets the same object, so the font is created once and then reused from
        // the map.
        assertSame(font, view(older).pathText.getTypeface());
    }
}
