package rk.android.app.dynamic.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import java.util.UUID;
import java.util.function.BooleanSupplier;

import rk.android.app.dynamic.wallpaper.activities.customise.DynoWallpaper;
import rk.android.app.dynamic.wallpaper.activities.wallpaper.adapter.WallpaperSet;
import rk.android.app.dynamic.wallpaper.utils.SerializationTools;

/** What the tests share: waiting for background work, the device's state and saved sets. */
public final class TestSupport {

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds, while background threads do their part. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The sticky battery broadcast and the battery level, as the system gives them. */
    public static void battery(int status, int level) {
        app().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, status));
        level(level);
    }

    public static void level(int level) {
        shadowOf(app().getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, level);
    }

    public static Bitmap wallpaper(int which) {
        return shadowOf(WallpaperManager.getInstance(app())).getBitmap(which);
    }

    public static Bitmap drawable(int id) {
        return BitmapFactory.decodeResource(app().getResources(), id);
    }

    /** A picture of one colour, of the previews' size: Robolectric's canvas draws no pixels, so Glide must not have to scale it. */
    public static Bitmap solid(int color) {
        Bitmap bitmap = Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** Saves an own set of three solid colours as CustomiseActivity does. */
    public static DynoWallpaper saveOwnSet(String name, int low, int okay, int charging) {
        DynoWallpaper info = new DynoWallpaper(UUID.randomUUID().toString(), name);
        WallpaperSet set = new WallpaperSet();
        set.wallpaper1 = solid(low);
        set.wallpaper2 = solid(okay);
        set.wallpaper3 = solid(charging);
        SerializationTools.saveWallpaperSet(app(), set, info);
        return info;
    }

    public static Bitmap ownFile(DynoWallpaper info, String file) {
        return BitmapFactory.decodeFile(app().getFilesDir() + "/" + info.UUIDIdentifier + "/" + file);
    }

    /** The colour of what an image view shows (the placeholders and test images are solid). */
    public static int shown(ImageView view) {
        return view.getDrawable() instanceof BitmapDrawable ? color(((BitmapDrawable) view.getDrawable()).getBitmap()) : 0;
    }

    /** Waits until the three previews of a view_wallpaper show these colours. */
    public static void awaitPreviews(View view, int low, int okay, int charging) {
        ImageView[] images = {view.findViewById(R.id.wallpaper_low), view.findViewById(R.id.wallpaper_okay), view.findViewById(R.id.wallpaper_charging)};
        await(() -> shown(images[0]) == low && shown(images[1]) == okay && shown(images[2]) == charging);
    }

    public static int color(Bitmap bitmap) {
        return bitmap.getPixel(0, 0);
    }
}
