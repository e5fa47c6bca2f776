/*
 * Robolectric tests of CustomiseActivity, the editor for an own set: picking each of the three
 * images from the gallery, renaming, saving, and reopening a saved set. The helpers drive the
 * screen as a user would. pick taps a control, answers the started gallery intent through the
 * activity's shadow, and waits on the main looper until the preview shows that image. rename opens
 * the name dialog from the label and presses done. Passing "extra.uuid" opens an existing set;
 * without it the editor starts empty.
 */
package rk.android.app.dynamic.wallpaper.activities.customise;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static rk.android.app.dynamic.wallpaper.TestSupport.app;
import static rk.android.app.dynamic.wallpaper.TestSupport.await;
import static rk.android.app.dynamic.wallpaper.TestSupport.awaitPreviews;
import static rk.android.app.dynamic.wallpaper.TestSupport.color;
import static rk.android.app.dynamic.wallpaper.TestSupport.ownFile;
import static rk.android.app.dynamic.wallpaper.TestSupport.saveOwnSet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import rk.android.app.dynamic.wallpaper.R;
import rk.android.app.dynamic.wallpaper.activities.wallpaper.adapter.WallpaperSet;
import rk.android.app.dynamic.wallpaper.utils.LocalWallUtils;
import rk.android.app.dynamic.wallpaper.utils.SerializationTools;

@RunWith(RobolectricTestRunner.class)
public class CustomiseActivityTest {

    /**
     * Slot order is low, okay, charging, matching the rows wallpaper1 to wallpaper3.
     */
    private static final int[] PREVIEWS = {R.id.wallpaper_low, R.id.wallpaper_okay, R.id.wallpaper_charging};

    private static CustomiseActivity open(String uuid) {
        Intent intent = new Intent(app(), CustomiseActivity.class);
        // Without the extra, the editor opens a new, unsaved set.
        if (uuid != null) intent.putExtra("extra.uuid", uuid);
        return Robolectric.buildActivity(CustomiseActivity.class, intent).setup().get();
    }

    private static ImageView preview(CustomiseActivity edit, int slot) {
        return edit.binding.viewWall.findViewById(PREVIEWS[slot]);
    }

    /** What a preview shows: Robolectric's MediaStore gives a bitmap described by the picked uri. */
    private static String source(ImageView preview) {
        // The description carries the picked uri, so it tells which pick a preview shows. It is
        // the empty string while the preview holds no bitmap drawable.
        return preview.getDrawable() instanceof BitmapDrawable ? shadowOf(((BitmapDrawable) preview.getDrawable()).getBitmap()).getDescription() : "";
    }

    /** Taps the opener, answers the gallery with an image and waits until the slot's preview shows it. */
    private static void pick(CustomiseActivity edit, View opener, int slot, String name) {
        opener.performClick();
        // The very intent that was started is passed back, so Robolectric can match the result to
        // its request.
        Intent gallery = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.getData());
        Uri image = Uri.parse("content://media/external/images/media/" + name);
        shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(image));
        // The image is loaded off the main thread, so the test waits for the preview rather than
        // checking it at once.
        await(() -> source(preview(edit, slot)).contains(image.toString()));
    }

    private static Dialog rename(CustomiseActivity edit, String expected, String name) {
        edit.binding.label.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.name_edit_text);
        // The field starts with the current name, empty for an untitled set.
        assertEquals(expected, field.getText().toString());
        field.setText(name);
        dialog.findViewById(R.id.button_done).performClick();
        return dialog;
    }

    @Test
    public void eachSlotPicksFromTheGalleryByItsRowOrItsPreview() {
        CustomiseActivity edit = open(null);
        View[] rows = {edit.binding.wallpaper1, edit.binding.wallpaper2, edit.binding.wallpaper3};
        for (int slot = 0; slot < 3; slot++) {
            // Each slot is picked twice, by its row and then by its preview. The different names
            // show that the second pick replaces the first.
            pick(edit, rows[slot], slot, "row" + slot);
            pick(edit, preview(edit, slot), slot, "preview" + slot);
        }
        for (int slot = 0; slot < 3; slot++) assertTrue(source(preview(edit, slot)).endsWith("/preview" + slot));

        rows[0].performClick();
        // A cancelled result with null data must keep the earlier image.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // Idling runs any work posted by the result before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(source(preview(edit, 0)).endsWith("/preview0"));
    }

    @Test
    public void labelRenamesTheSetButNotToNothing() {
        CustomiseActivity edit = open(null);
        assertEquals("(Untitled)", edit.binding.label.title.getText().toString());

        // The field is empty even though the label shows (Untitled), so the placeholder is never
        // taken as the name.
        Dialog dialog = rename(edit, "", "Beach");
        assertFalse(dialog.isShowing());
        assertEquals("Beach", edit.binding.label.title.getText().toString());

        // An empty name leaves the label as it was.
        rename(edit, "Beach", "");
        assertEquals("Beach", edit.binding.label.title.getText().toString());
    }

    @Test
    public void saveNeedsThreeImagesThenWritesTheSet() {
        CustomiseActivity edit = open(null);
        pick(edit, edit.binding.wallpaper1, 0, "low");
        pick(edit, edit.binding.wallpaper2, 1, "okay");
        // With only two of three images, saving shows the warning toast, keeps the editor open and
        // writes no set.
        edit.binding.save.performClick();
        assertEquals(edit.getString(R.string.customise_warning), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertTrue(LocalWallUtils.getWallpapers(app()).isEmpty());

        pick(edit, edit.binding.wallpaper3, 2, "charging");
        rename(edit, "", "Beach");
        edit.binding.save.performClick();
        assertTrue(edit.isFinishing());
        // The first and only saved set is the one just written.
        WallpaperSet saved = LocalWallUtils.getWallpapers(app()).get(0);
        assertEquals("Beach", saved.title);
        String[] files = new File(app().getFilesDir(), saved.uuid).list();
        Arrays.sort(files);
        // The sorted listing holds info plus a thumb and a wallpaper JPEG for each of the three
        // slots, seven files in all.
        assertArrayEquals(new String[]{"info", "thumb1.jpg", "thumb2.jpg", "thumb3.jpg", "wallpaper1.jpg", "wallpaper2.jpg", "wallpaper3.jpg"}, files);
    }

    @Test
    public void editingASetShowsItsImagesAndNameAndSavingKeepsThem() {
        DynoWallpaper set = saveOwnSet("Sea", Color.RED, Color.GREEN, Color.BLUE);
        // Expected colours are read back from the files, because JPEG compression may shift them
        // from pure red, green and blue.
        int[] colors = {color(ownFile(set, "wallpaper1.jpg")), color(ownFile(set, "wallpaper2.jpg")), color(ownFile(set, "wallpaper3.jpg"))};

        CustomiseActivity edit = open(set.UUIDIdentifier);
        assertEquals("Sea", edit.binding.label.title.getText().toString());
        // Previews load asynchronously, so the test waits for all three colours.
        awaitPreviews(edit.binding.viewWall, colors[0], colors[1], colors[2]);
        edit.binding.save.performClick();

        assertTrue(edit.isFinishing());
        // Saving an opened set rewrites it rather than adding a second set.
        assertEquals(1, LocalWallUtils.getWallpapers(app()).size());
        assertEquals("Sea", SerializationTools.getSerializedInfo(app(), set.UUIDIdentifier).name);
        // The charging image keeps its colour after the resave.
        assertEquals(colors[2], color(ownFile(set, "wallpaper3.jpg")));
    }
}
