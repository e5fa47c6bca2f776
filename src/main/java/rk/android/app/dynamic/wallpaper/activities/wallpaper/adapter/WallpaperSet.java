/*
 * Holds one wallpaper set: either a user set with a numeric id and three drawable resource ids, or
 * a local set keyed by uuid whose three images are kept as bitmaps. Each constructor fixes the
 * type. Slots 1 to 3 are read and written by number, and isSavable reports whether all three
 * bitmaps are present.
 */
package rk.android.app.dynamic.wallpaper.activities.wallpaper.adapter;

import android.graphics.Bitmap;

public class WallpaperSet {
    public int id;
    public String uuid;
    public int priority = 0;
    public String title, dev, twitter_id;

    public static final int TYPE_USER = 0;
    public static final int TYPE_LOCAL = 1;
    public int type = TYPE_USER;

    public int wall_low, wall_okay, wall_charging;
    public Bitmap wallpaper1, wallpaper2, wallpaper3;

    public WallpaperSet(int id, int priority, String title, int wall_low, int wall_okay, int wall_charging, String dev, String twitter_id) {
        this.type = TYPE_USER;
        this.id = id;
        this.priority = priority;
        this.title = title;
        this.wall_low = wall_low;
        this.wall_okay = wall_okay;
        this.wall_charging = wall_charging;
        this.dev = dev;
        this.twitter_id = twitter_id;
    }

    public WallpaperSet(String uuid){
        this.type = TYPE_LOCAL;
        this.uuid = uuid;
    }

    public WallpaperSet(String uuid, String title, String dev, String twitter_id){
        this.type = TYPE_LOCAL;
        this.uuid = uuid;
        this.title = title;
        this.dev = dev;
        this.twitter_id = twitter_id;
    }

    /**
     * type keeps its field default, TYPE_USER.
     */
    public WallpaperSet() {
    }

    // 1 = low battery, 2 = okay battery, 3 = charging
    public void setWallpaper(int which, Bitmap bitmap){
        // Any other value of which is ignored and no slot changes.
        switch (which){
            case 1 -> wallpaper1 = bitmap;
            case 2 -> wallpaper2 = bitmap;
            case 3 -> wallpaper3 = bitmap;
        }
    }

    public Bitmap getWallpaper(int which){
        return switch (which) {
            case 1 -> wallpaper1;
            case 2 -> wallpaper2;
            case 3 -> wallpaper3;
            default -> null;
        };
    }

    /**
     * For example, with slots 1 and 3 set but not 2, it returns false.
     */
    public boolean isSavable(){
        return wallpaper1 != null && wallpaper2 != null && wallpaper3 != null;
    }
}
