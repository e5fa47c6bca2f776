/*
 * Robolectric tests of the battery-driven switching. While BroadcastService runs, its receiver
 * sets the system wallpaper to one of a set's three images as power and battery broadcasts arrive,
 * for both a built-in and an own set. Boot completion starts the service only when the stored
 * preference says it was on, and it never sets a wallpaper itself. Each check goes through
 * broadcast(): set the level, send the intent, deliver it, then read the current wallpaper.
 */
package rk.android.app.dynamic.wallpaper.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static rk.android.app.dynamic.wallpaper.TestSupport.app;
import static rk.android.app.dynamic.wallpaper.TestSupport.drawable;
import static rk.android.app.dynamic.wallpaper.TestSupport.level;
import static rk.android.app.dynamic.wallpaper.TestSupport.ownFile;
import static rk.android.app.dynamic.wallpaper.TestSupport.saveOwnSet;
import static rk.android.app.dynamic.wallpaper.TestSupport.wallpaper;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import rk.android.app.dynamic.wallpaper.R;
import rk.android.app.dynamic.wallpaper.activities.customise.DynoWallpaper;
import rk.android.app.dynamic.wallpaper.manager.PreferenceManager;
import rk.android.app.dynamic.wallpaper.service.BroadcastService;

@RunWith(RobolectricTestRunner.class)
public class ReceiverTest {

    private final PreferenceManager preferences = new PreferenceManager(app());

    /**
     * The level is set before the send so the receiver reads it. Idling the main looper delivers
     * the broadcast, and the result is null while no wallpaper is set.
     */
    private static Bitmap broadcast(String action, int level) {
        level(level);
        app().sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
        return wallpaper(WallpaperManager.FLAG_SYSTEM);
    }

    /** Sends the power and battery broadcasts to the running service's receiver, each changing the image. */
    private static void assertFollowsBattery(Bitmap low, Bitmap okay, Bitmap charging) {
        // The service must be created and started so its receiver is registered, and it is
        // destroyed in finally.
        ServiceController<BroadcastService> service = Robolectric.buildService(BroadcastService.class).create().startCommand(0, 1);
        try {
            assertTrue(broadcast(Intent.ACTION_POWER_CONNECTED, 50).sameAs(charging));
            // Discharging at 14% gives the low image and at 15% the okay one, so 15 is the lowest
            // okay level.
            assertTrue(broadcast(Intent.ACTION_POWER_DISCONNECTED, 14).sameAs(low));
            assertTrue(broadcast(Intent.ACTION_POWER_DISCONNECTED, 15).sameAs(okay));
            // BATTERY_LOW at 50% and BATTERY_OKAY at 10% show that these two actions, not the
            // level, pick the image.
            assertTrue(broadcast(Intent.ACTION_BATTERY_LOW, 50).sameAs(low));
            assertTrue(broadcast(Intent.ACTION_BATTERY_OKAY, 10).sameAs(okay));
        } finally {
            service.destroy();
        }
    }

    @Test
    public void builtInSetFollowsTheBattery() {
        // 3 is the number stored when the built-in Emoji set is picked in the list.
        preferences.setWallpaper(3);
        assertFollowsBattery(drawable(R.drawable.wall_nay_emoji1), drawable(R.drawable.wall_nay_emoji2), drawable(R.drawable.wall_nay_emoji3));
    }

    @Test
    public void ownSetFollowsTheBattery() {
        DynoWallpaper set = saveOwnSet("Mine", Color.RED, Color.GREEN, Color.BLUE);
        // -999 tells the service to load the own set named by the stored id.
        preferences.setWallpaper(-999);
        preferences.setWallpaperId(set.UUIDIdentifier);
        assertFollowsBattery(ownFile(set, "wallpaper1.jpg"), ownFile(set, "wallpaper2.jpg"), ownFile(set, "wallpaper3.jpg"));
    }

    @Test
    public void bootCompletedStartsTheServiceOnlyWhenItWasOnAndKeepsTheWallpaper() {
        // With the service preference off, boot sets no wallpaper and starts nothing.
        assertNull(broadcast(Intent.ACTION_BOOT_COMPLETED, 50));
        assertNull(shadowOf(app()).getNextStartedService());

        preferences.setService(true);
        // With it on, boot starts BroadcastService but still leaves the wallpaper unset.
        assertNull(broadcast(Intent.ACTION_BOOT_COMPLETED, 50));
        assertEquals(BroadcastService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
    }
}
