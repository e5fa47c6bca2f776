/*
 * Stores the app's settings in one private SharedPreferences file: the first-launch flag, the
 * night mode, the last seen version code, whether the wallpaper service is running, the chosen
 * built-in wallpaper index or stored set id, and which screen receives wallpapers. Every instance
 * opens the file by the same name, so the receiver, the service, the dialogs and the utilities all
 * read and write shared state. Each setter opens its own editor and calls apply(), which updates
 * the in-memory values at once and writes to disk in the background.
 */
package rk.android.app.dynamic.wallpaper.manager;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

import rk.android.app.dynamic.wallpaper.constants.Constants;

public class PreferenceManager {

    SharedPreferences sharedPreferences;

    public PreferenceManager(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app's uid.
        sharedPreferences = context.getSharedPreferences(Constants.SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public void clearPreferences() {
        // Removes every key, so each getter then returns its default: first launch true, service
        // false, index 0, apply-on 0, id Constants.INVALID_UUID.
        sharedPreferences.edit().clear().apply();
    }

    public void setFirstLaunch(boolean setFirstLaunch) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_CONSTANTS.FIRST_LAUNCH, setFirstLaunch);
        editor.apply();
    }

    public boolean isFirstLaunch() {
        // Defaults to true, so a fresh install counts as a first launch until
        // setFirstLaunch(false) is stored.
        return sharedPreferences.getBoolean(PREF_CONSTANTS.FIRST_LAUNCH, true);
    }

    public void setNightMode(int mode) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(PREF_CONSTANTS.NIGHT_MODE, mode);
        editor.apply();
    }

    public int getNightMode() {
        // With nothing stored, the result is whatever AppCompatDelegate currently holds as the
        // default mode, not a fixed constant.
        return sharedPreferences.getInt(PREF_CONSTANTS.NIGHT_MODE, AppCompatDelegate.getDefaultNightMode());
    }

    public void setVersionNumber(int number) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(PREF_CONSTANTS.VERSION_NUMBER, number);
        editor.apply();
    }

    public int getVersionNumber() {
        // Dialogs.showWhatsNewDialog compares this with the installed version code; the default 0
        // makes any positive code count as newer, so the dialog shows once on a fresh install.
        return sharedPreferences.getInt(PREF_CONSTANTS.VERSION_NUMBER, 0);
    }

    public void setService(boolean enable) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_CONSTANTS.WALLPAPER_SERVICE, enable);
        editor.apply();
    }

    public boolean isServiceEnabled() {
        // Receiver reads this on boot to decide whether to start BroadcastService again.
        return sharedPreferences.getBoolean(PREF_CONSTANTS.WALLPAPER_SERVICE, false);
    }

    public void setWallpaper(int index) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(PREF_CONSTANTS.WALLPAPER_SELECTION, index);
        editor.apply();
    }

    public int getWallpaper() {
        // LocalWallUtils compares this with Constants.INVALID_ID: any other value selects a
        // built-in set, and INVALID_ID means the stored id selects a folder instead.
        return sharedPreferences.getInt(PREF_CONSTANTS.WALLPAPER_SELECTION, 0);
    }

    public void setWallpaperId(String id) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_CONSTANTS.WALLPAPER_SELECTION_ID, id);
        editor.apply();
    }

    public String getWallpaperId() {
        return sharedPreferences.getString(PREF_CONSTANTS.WALLPAPER_SELECTION_ID, Constants.INVALID_UUID);
    }

    public void setWallpaperApplyOn(int type) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(PREF_CONSTANTS.WALLPAPER_APPLY_ON, type);
        editor.apply();
    }

    public int getWallpaperApplyOn() {
        // Receiver.setWallpaper maps 1 to the lock screen and 2 to both screens; 0, the default,
        // and any other value fall to the home screen only.
        return sharedPreferences.getInt(PREF_CONSTANTS.WALLPAPER_APPLY_ON, 0);
    }

    /**
     * These strings are the on-disk keys, so renaming one leaves its value stored under the old
     * name, and the getter falls back to its default.
     */
    private static class PREF_CONSTANTS {
        public static final String FIRST_LAUNCH = "first.launch";
        public static final String NIGHT_MODE = "night.mode";
        public static final String VERSION_NUMBER = "version.number";
        public static final String WALLPAPER_SERVICE = "wallpaper.service";
        public static final String WALLPAPER_SELECTION = "wallpaper.selection";
        public static final String WALLPAPER_SELECTION_ID = "wallpaper.selection.id";
        public static final String WALLPAPER_APPLY_ON = "wallpaper.apply";
    }
}
