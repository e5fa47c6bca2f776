package rk.android.app.dynamic.wallpaper.receiver;

import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import java.io.IOException;
import java.io.InputStream;

import rk.android.app.dynamic.wallpaper.R;
import rk.android.app.dynamic.wallpaper.manager.PreferenceManager;
import rk.android.app.dynamic.wallpaper.service.BroadcastService;
import rk.android.app.dynamic.wallpaper.utils.LocalWallUtils;

/**
 * Maps power and battery broadcasts to the low, okay or charging image of the selected set and
 * applies it.
 */
public class Receiver extends BroadcastReceiver {

    BatteryManager batteryManager;
    PreferenceManager preferenceManager;
    InputStream wallpaper;

    @Override
    public void onReceive(Context context, Intent intent) {
        batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        preferenceManager = new PreferenceManager(context);

        // Read before the switch so the power-disconnected case can choose between the low and
        // okay images by the current level.
        final int BATTERY_PERCENTAGE = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);

        switch (intent.getAction()) {

            case Intent.ACTION_BOOT_COMPLETED:
                // Start the service again after device is rebooted
                if (preferenceManager.isServiceEnabled()) {
                    context.startService(new Intent(context.getApplicationContext(), BroadcastService.class));
                }
                // The wallpaper stays as it is
                return;


            case Intent.ACTION_POWER_CONNECTED:
                // Set Charging Wallpaper
                wallpaper = LocalWallUtils.getWallpaperStream(context, 3);
                break;


            case Intent.ACTION_POWER_DISCONNECTED:
                // Set Normal Wallpaper
                if (BATTERY_PERCENTAGE < 15) {
                    // Battery < 15%
                    wallpaper = LocalWallUtils.getWallpaperStream(context, 1);
                } else {
                    // Battery >= 15%
                    wallpaper = LocalWallUtils.getWallpaperStream(context, 2);
                }
                break;


            case Intent.ACTION_BATTERY_LOW:
                // Set Low Power Wallpaper
                wallpaper = LocalWallUtils.getWallpaperStream(context, 1);
                break;


            case Intent.ACTION_BATTERY_OKAY:
                // Set Okay Battery Wallpaper
                wallpaper = LocalWallUtils.getWallpaperStream(context, 2);
                break;

            default:
                // Fallback stream, applied as is when the action matches none of the cases above.
                wallpaper = context.getResources().openRawResource(R.drawable.wall_pasha_color1);
        }

        // Call the wallpaper change function
        setWallpaper(context, wallpaper);
    }

    /**
     * Static so any caller can apply a stream using the stored apply-on choice. The stream is
     * closed afterwards. An IOException is only logged, so the caller gets no sign of failure.
     */
    public static void setWallpaper(Context context, InputStream wallpaper) {
        PreferenceManager preferenceManager = new PreferenceManager(context);
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        try (wallpaper) {
            switch (preferenceManager.getWallpaperApplyOn()) {
                case 1:
                    // Lock screen only
                    wallpaperManager.setStream(wallpaper, null, true, WallpaperManager.FLAG_LOCK);
                    break;

                case 2:
                    // Both screens
                    wallpaperManager.setStream(wallpaper, null, true);
                    break;

                default:
                    // Home screen only
                    wallpaperManager.setStream(wallpaper, null, true, WallpaperManager.FLAG_SYSTEM);
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
