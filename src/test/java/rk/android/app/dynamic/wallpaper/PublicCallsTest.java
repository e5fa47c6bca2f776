/*
 * Robolectric tests that call public helpers directly rather than through a screen: the delete
 * confirmation dialog, hex formatting of colours, zipping a saved set, and choosing thumbnails for
 * the set in use. Own sets are written into the app's files folder with TestSupport.saveOwnSet.
 * The set in use is selected through PreferenceManager before its thumbnails are read.
 */
package rk.android.app.dynamic.wallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static rk.android.app.dynamic.wallpaper.TestSupport.app;
import static rk.android.app.dynamic.wallpaper.TestSupport.color;
import static rk.android.app.dynamic.wallpaper.TestSupport.ownFile;
import static rk.android.app.dynamic.wallpaper.TestSupport.saveOwnSet;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import rk.android.app.dynamic.wallpaper.activities.customise.DynoWallpaper;
import rk.android.app.dynamic.wallpaper.activities.customise.utils.WallsUtils;
import rk.android.app.dynamic.wallpaper.activities.wallpaper.WallpaperActivity;
import rk.android.app.dynamic.wallpaper.activities.wallpaper.adapter.WallpaperSet;
import rk.android.app.dynamic.wallpaper.manager.PreferenceManager;
import rk.android.app.dynamic.wallpaper.utils.LocalWallUtils;
import rk.android.app.dynamic.wallpaper.utils.WallpaperUtils;

@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {

    /**
     * Preferences of the Robolectric application, used to choose the current set before the
     * thumbnails are read.
     */
    private final PreferenceManager preferences = new PreferenceManager(app());

    @Test
    public void deleteBarConfirmsWithTheSetsNameAndOnlyYesDeletes() {
        Activity activity = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        DynoWallpaper set = new DynoWallpaper("id", "Beach");
        // A one-element array lets the lambda count calls, since a lambda can only capture
        // effectively final locals.
        int[] deleted = {0};

        WallsUtils.deleteBar(activity, activity.getLayoutInflater(), set, () -> deleted[0]++);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The title and info texts sit inside the dialog's appcompat custom view, so they are
        // looked up within it.
        View view = dialog.findViewById(androidx.appcompat.R.id.custom);
        assertEquals("Delete Beach?", ((TextView) view.findViewById(R.id.alertTitle)).getText().toString());
        assertTrue(((TextView) view.findViewById(R.id.alertInfo)).getText().toString().startsWith("Beach "));
        // No must close the dialog without running the delete callback.
        dialog.findViewById(R.id.button_no).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, deleted[0]);

        // A fresh dialog is opened because the first was dismissed. Only Yes runs the callback,
        // and only once.
        WallsUtils.deleteBar(activity, activity.getLayoutInflater(), set, () -> deleted[0]++);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.button_Yes).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, deleted[0]);
    }

    @Test
    public void hexStringIsAlphaFirstInCapitals() {
        // Alpha comes first and the leading zero is kept, so 0x0AABCDEF must not come out as
        // #AABCDEF.
        assertEquals("#0AABCDEF", WallsUtils.getHexString(0x0AABCDEF));
    }

    @Test
    public void zipHoldsEachFileOfTheSetUnderItsOwnName() throws Exception {
        DynoWallpaper set = saveOwnSet("Sea", Color.RED, Color.GREEN, Color.BLUE);
        LocalWallUtils.zipWallpaperSet(app(), set.UUIDIdentifier);

        File folder = new File(app().getFilesDir(), set.UUIDIdentifier);
        int entries = 0;
        // The helper writes its archive as temp.zip in the files folder, which is where it is read
        // from here.
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(new File(app().getFilesDir(), "temp.zip").toPath()))) {
            // Each entry's bytes must equal the same-named file in the set's folder, and the entry
            // name is the failure message.
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; entries++)
                assertArrayEquals(entry.getName(), Files.readAllBytes(new File(folder, entry.getName()).toPath()), zip.readAllBytes());
        }
        // Equal counts together with the per-entry checks mean no file of the folder is left out.
        assertEquals(folder.list().length, entries);
        // The archive beside the set's folder is no set of its own.
        assertEquals(1, LocalWallUtils.getWallpapers(app()).size());
        // Zipping by itself starts no activity.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void thumbnailsAreThoseOfTheChosenSet() {
        // With index 3 chosen, the built-in thumbnails must be the nay_emoji drawables asserted
        // below.
        preferences.setWallpaper(3);
        WallpaperSet builtIn = LocalWallUtils.getThumbWallpaperSet(app());
        // Type 0 marks a built-in set whose images are drawable resource ids.
        assertEquals(0, builtIn.type);
        assertArrayEquals(new int[]{R.drawable.wall_nay_emoji1, R.drawable.wall_nay_emoji2, R.drawable.wall_nay_emoji3},
                new int[]{builtIn.wall_low, builtIn.wall_okay, builtIn.wall_charging});
        assertArrayEquals(new int[]{R.drawable.thumb_nay_emoji1, R.drawable.thumb_nay_emoji2, R.drawable.thumb_nay_emoji3},
                new int[]{WallpaperUtils.getBatteryLowWallpaperThumb(app(), 3), WallpaperUtils.getBatteryOkayWallpaperThumb(app(), 3),
                        WallpaperUtils.getBatteryChargingWallpaperThumb(app(), 3)});

        DynoWallpaper set = saveOwnSet("Sea", Color.RED, Color.GREEN, Color.BLUE);
        // Index -999 together with the stored id makes the own set the current one, which the test
        // expects as type 1.
        preferences.setWallpaper(-999);
        preferences.setWallpaperId(set.UUIDIdentifier);
        WallpaperSet own = LocalWallUtils.getThumbWallpaperSet(app());
        assertEquals(1, own.type);
        // The pictures are solid, so the top-left pixel stands for each whole thumbnail.
        assertArrayEquals(new int[]{color(ownFile(set, "thumb1.jpg")), color(ownFile(set, "thumb2.jpg")), color(ownFile(set, "thumb3.jpg"))},
                new int[]{color(own.wallpaper1), color(own.wallpaper2), color(own.wallpaper3)});
    }
}
