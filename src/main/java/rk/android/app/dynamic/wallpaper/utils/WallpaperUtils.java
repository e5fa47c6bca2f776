package rk.android.app.dynamic.wallpaper.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.os.BatteryManager;
import android.provider.MediaStore;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import rk.android.app.dynamic.wallpaper.R;
import rk.android.app.dynamic.wallpaper.activities.wallpaper.adapter.WallpaperSet;
import rk.android.app.dynamic.wallpaper.receiver.Receiver;

/**
 * Static helpers that map battery state and list indexes to wallpaper resources and labels.
 */
public class WallpaperUtils {

    /**
     * Maps the apply-on choice 0, 1 or 2 to its label. Any other value gets the home screen label,
     * the same fallback the icon overload below uses.
     */
    public static String getApplyOn(Context c, int on){
        switch (on){
            case 0:
                return c.getString(R.string.apply_on_homescreen);
            case 1:
                return c.getString(R.string.apply_on_lockscreen);
            case 2:
                return c.getString(R.string.apply_on_both);
            default:
                return c.getString(R.string.apply_on_homescreen);
        }
    }

    /**
     * Picks a wallpaper stream from the battery state and hands it to Receiver. Charging wins over
     * level: at 10% on the charger stream 3 is used, not stream 1.
     */
    public static void setWallpaper(Context context){

        int status;
        boolean charging;
        BatteryManager bm = (BatteryManager)context.getSystemService(Context.BATTERY_SERVICE);
        // A null receiver only reads the sticky battery broadcast, so nothing stays registered and
        // nothing needs unregistering.
        Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // A full battery that is still on power counts as charging.
        charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;

        int batPer = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);

        InputStream inputStream;
        if(charging){
            inputStream = LocalWallUtils.getWallpaperStream(context, 3);
        }else if (batPer < 15){
            inputStream = LocalWallUtils.getWallpaperStream(context, 1);
        }else {
            inputStream = LocalWallUtils.getWallpaperStream(context, 2);
        }

        Receiver.setWallpaper(context, inputStream);

    }

    /**
     * Builds one WallpaperSet per title, sorted by priority. The priority, devs and twitter arrays
     * must have at least as many entries as wallpaper_titles, or indexing throws. Thumbnail
     * entries with no resource fall back to the defaults.
     */
    public static List<WallpaperSet> getWallpaperSet(Context c){
        List<WallpaperSet> wallpapers = new ArrayList<>();

        int[] priority = c.getResources().getIntArray(R.array.wallpaper_priority);
        String[] wallpaperTitles = c.getResources().getStringArray(R.array.wallpaper_titles);
        String[] wallpaperDevs = c.getResources().getStringArray(R.array.wallpaper_devs);
        String[] wallpaperTwitters = c.getResources().getStringArray(R.array.wallpaper_twitter);

        TypedArray wallpaperLow = c.getResources().obtainTypedArray(R.array.thumbs_low);
        TypedArray wallpaperOkay = c.getResources().obtainTypedArray(R.array.thumbs_okay);
        TypedArray wallpaperCharging = c.getResources().obtainTypedArray(R.array.thumbs_charging);

        for(int i=0; i<wallpaperTitles.length; i++){
            wallpapers.add(new WallpaperSet(i,
                    priority[i],
                    wallpaperTitles[i],
                    wallpaperLow.getResourceId(i, R.drawable.thumb_pasha_color1),
                    wallpaperOkay.getResourceId(i, R.drawable.thumb_pasha_color2),
                    wallpaperCharging.getResourceId(i, R.drawable.thumb_pasha_color3),
                    wallpaperDevs[i],
                    wallpaperTwitters[i]));
        }

        // TypedArrays are pooled, so each is recycled once read and must not be used after this.
        wallpaperLow.recycle();
        wallpaperOkay.recycle();
        wallpaperCharging.recycle();

        // List.sort is stable, so equal priorities keep their resource order. The first
        // constructor argument keeps each set's resource index after sorting.
        wallpapers.sort(Comparator.comparing(model -> model.priority));


        return wallpapers;
    }

    /**
     * Returns the full-size low-battery drawable for select. An entry with no resource yields the
     * default drawable.
     */
    public static int getBatteryLowWallpaper(Context c, int select){

        int id;
        TypedArray wallpapers = c.getResources().
                obtainTypedArray(R.array.wallpaper_low);

        id = wallpapers.getResourceId(select, R.drawable.thumb_pasha_color1);
        wallpapers.recycle();

        return id;

    }

    public static int getBatteryOkayWallpaper(Context c, int select){

        int id;
        TypedArray wallpapers = c.getResources().
                obtainTypedArray(R.array.wallpaper_okay);

        id = wallpapers.getResourceId(select, R.drawable.thumb_pasha_color2);
        wallpapers.recycle();

        return id;

    }

    public static int getBatteryChargingWallpaper(Context c, int select){

        int id;
        TypedArray wallpapers = c.getResources().
                obtainTypedArray(R.array.wallpaper_charging);

        id = wallpapers.getResourceId(select, R.drawable.thumb_pasha_color3);
        wallpapers.recycle();

        return id;

    }

    /**
     * The thumbnail getters read the thumbs_* arrays. Each uses the same default as its full-size
     * counterpart, so a missing entry falls back the same way in both.
     */
    public static int getBatteryLowWallpaperThumb(Context c, int select){

        int id;
        TypedArray wallpapers = c.getResources().
                obtainTypedArray(R.array.thumbs_low);

        id = wallpapers.getResourceId(select, R.drawable.thumb_pasha_color1);
        wallpapers.recycle();

        return id;

    }

    public static int getBatteryOkayWallpaperThumb(Context c, int select){

        int id;
        TypedArray wallpapers = c.getResources().
                obtainTypedArray(R.array.thumbs_okay);

        id = wallpapers.getResourceId(select, R.drawable.thumb_pasha_color2);
        wallpapers.recycle();

        return id;

    }

    public static int getBatteryChargingWallpaperThumb(Context c, int select){

        int id;
        TypedArray wallpapers = c.getResources().
                obtainTypedArray(R.array.thumbs_charging);

        id = wallpapers.getResourceId(select, R.drawable.thumb_pasha_color3);
        wallpapers.recycle();

        return id;

    }

    /**
     * Icon for the apply-on choice. Unknown values fall back to the home screen icon, matching the
     * label overload.
     */
    public static int getApplyOn(int select){

        switch (select){
            case 0:
                return R.drawable.icon_image;
            case 1:
                return R.drawable.icon_lock;
            case 2:
                return R.drawable.icon_image_lock;
            default:
                return R.drawable.icon_image;
        }

    }

    /**
     * Opens a picker over images in shared storage. The caller receives and handles the chosen
     * image.
     */
    public static Intent galleryIntent(){
        return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

}
