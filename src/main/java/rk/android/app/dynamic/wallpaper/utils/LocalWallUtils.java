/*
 * Finds and loads wallpaper sets of two kinds. A built-in set is chosen by the index stored in
 * preferences, and WallpaperUtils maps it to raw resource ids. A user set is a folder under the
 * app files directory, named by its id, holding wallpaper1-3.jpg, thumb1-3.jpg and a serialized
 * info file, all written by SerializationTools. When the stored index equals Constants.INVALID_ID,
 * the stored id selects the folder instead. The methods list those folders, zip one, open a stream
 * for a battery state (used by Receiver) and decode bitmaps for display.
 */
package rk.android.app.dynamic.wallpaper.utils;

import android.content.Context;
import android.content.Intent;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import rk.android.app.dynamic.wallpaper.R;
import rk.android.app.dynamic.wallpaper.activities.customise.DynoWallpaper;
import rk.android.app.dynamic.wallpaper.activities.wallpaper.adapter.WallpaperSet;
import rk.android.app.dynamic.wallpaper.constants.Constants;
import rk.android.app.dynamic.wallpaper.manager.PreferenceManager;

public class LocalWallUtils {
    /**
     * Every folder except "rList" becomes a WallpaperSet, in listFiles() order, which is
     * unspecified.
     */
    public static List<WallpaperSet> getWallpapers(Context context) {
        List<WallpaperSet> list = new ArrayList<>();
        // mkdir on an existing directory just returns false, so the exists check below still
        // passes.
        File folder = new File(context.getFilesDir() + "/");

        try {
            folder.mkdir();

            if (folder.exists()) {
                File[] folders = folder.listFiles();

                if (folders != null) {
                    for (File value : folders) {
                        String folderName = value.getName();

                        // The directory check also skips plain files such as temp.zip, which
                        // zipWallpaperSet writes into this same directory.
                        if (!folderName.equals("rList") && value.isDirectory()) {
                            // If the info file is missing or unreadable, this returns null and the
                            // next line throws, which ends the loop and drops to the catch, so
                            // only the sets added before it are returned.
                            DynoWallpaper info = SerializationTools.getSerializedInfo(context, folderName);
                            list.add(new WallpaperSet(folderName, info.name, context.getString(R.string.wallpaper_local), info.twitterId));
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure opens a share chooser carrying the exception text, and the method still
            // returns whatever was collected.
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            emailIntent.putExtra(Intent.EXTRA_TEXT, e.toString());
            context.startActivity(Intent.createChooser(emailIntent, "Share"));
        }

        return list;
    }


    /**
     * Writes every file directly inside filesDir/name into filesDir/temp.zip as a flat archive,
     * replacing any earlier temp.zip; subfolders are not walked into.
     */
    public static void zipWallpaperSet(Context context, String name) {
        List<File> zipList = new ArrayList<>();
        File folder = new File(context.getFilesDir() + "/" + name + "/");
        folder.mkdir();

        if (folder.exists()) {
            File[] folders = folder.listFiles();

            if (folders != null) {
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(context.getFilesDir() + "/temp.zip");
                    ZipOutputStream zipOutputStream = new ZipOutputStream(new BufferedOutputStream(fileOutputStream));
                    // A 2048-byte buffer; a 5000-byte file is copied in reads of 2048, 2048 and
                    // 904 bytes, and read returns -1 at the end.
                    byte[] data = new byte[2048];
                    for (File f : folders) {
                        FileInputStream fi = new FileInputStream(f);
                        BufferedInputStream origin = new BufferedInputStream(fi, 2048);

                        // Keeps the text after the last slash, so an entry is named like
                        // "wallpaper1.jpg" without its folder path.
                        ZipEntry entry = new ZipEntry(f.getAbsolutePath().substring(f.getAbsolutePath().lastIndexOf("/") + 1));
                        // Opening a new entry closes the previous one, so entries never run
                        // together.
                        zipOutputStream.putNextEntry(entry);
                        int count;

                        while ((count = origin.read(data, 0, 2048)) != -1) {
                            zipOutputStream.write(data, 0, count);
                        }

                        origin.close();
                    }
                    // Finish the archive so it is complete on disk
                    zipOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * wallpaper selects the battery state, as Receiver uses it: 1 low, 2 okay, 3 charging; any
     * other value skips both branches and returns the default resource stream.
     */
    public static InputStream getWallpaperStream(Context context, int wallpaper) {
        PreferenceManager preferenceManager = new PreferenceManager(context);
        // The built-in branch reads raw resources chosen by the stored index; the else branch
        // reads files from the folder named by the stored id.
        if (preferenceManager.getWallpaper() != Constants.INVALID_ID) {
            // Set local wallpapers
            if (wallpaper == 1) {
                return context.getResources().openRawResource(WallpaperUtils.getBatteryLowWallpaper(context, preferenceManager.getWallpaper()));
            } else if (wallpaper == 2) {
                return context.getResources().openRawResource(WallpaperUtils.getBatteryOkayWallpaper(context, preferenceManager.getWallpaper()));
            } else if (wallpaper == 3) {
                return context.getResources().openRawResource(WallpaperUtils.getBatteryChargingWallpaper(context, preferenceManager.getWallpaper()));
            }
        } else {
            // Set Dynamic Wallpapers
            if (wallpaper == 1) {
                // With id "abc", this opens filesDir/abc/wallpaper1.jpg; SerializationTools
                // returns null when that file is missing, and that null reaches the caller.
                return SerializationTools.getWallpaperStream(context.getFilesDir() + "/" + preferenceManager.getWallpaperId() + "/wallpaper1.jpg");
            } else if (wallpaper == 2) {
                return SerializationTools.getWallpaperStream(context.getFilesDir() + "/" + preferenceManager.getWallpaperId() + "/wallpaper2.jpg");
            } else if (wallpaper == 3) {
                return SerializationTools.getWallpaperStream(context.getFilesDir() + "/" + preferenceManager.getWallpaperId() + "/wallpaper3.jpg");
            }
        }

        // Return a default wallpaper
        return context.getResources().openRawResource(R.drawable.wall_pasha_color1);
    }

    /**
     * Fills only the fields for the active kind: a built-in set gets resource ids with type
     * TYPE_USER, and a folder set gets decoded thumbnails with type TYPE_LOCAL, so consumers must
     * check type before reading fields.
     */
    public static WallpaperSet getThumbWallpaperSet(Context context) {
        PreferenceManager preferenceManager = new PreferenceManager(context);
        WallpaperSet wallpaperSet = new WallpaperSet();
        if (preferenceManager.getWallpaper() != Constants.INVALID_ID) {
            wallpaperSet.type = WallpaperSet.TYPE_USER;
            wallpaperSet.wall_low = WallpaperUtils.getBatteryLowWallpaper(context, preferenceManager.getWallpaper());
            wallpaperSet.wall_okay = WallpaperUtils.getBatteryOkayWallpaper(context, preferenceManager.getWallpaper());
            wallpaperSet.wall_charging = WallpaperUtils.getBatteryChargingWallpaper(context, preferenceManager.getWallpaper());
        } else {
            wallpaperSet.type = WallpaperSet.TYPE_LOCAL;
            // decodeFile yields null for a missing or undecodable thumbnail, so any of these three
            // fields can be null.
            wallpaperSet.wallpaper1 = SerializationTools.getWallpaper(context.getFilesDir() + "/" + preferenceManager.getWallpaperId() + "/thumb1.jpg");
            wallpaperSet.wallpaper2 = SerializationTools.getWallpaper(context.getFilesDir() + "/" + preferenceManager.getWallpaperId() + "/thumb2.jpg");
            wallpaperSet.wallpaper3 = SerializationTools.getWallpaper(context.getFilesDir() + "/" + preferenceManager.getWallpaperId() + "/thumb3.jpg");
        }
        return wallpaperSet;
    }

    /**
     * Loads full-size images for a given folder without reading preferences; missing files give
     * null bitmaps.
     */
    public static WallpaperSet getWallpaperSet(Context context, String folder) {
        WallpaperSet wallpaperSet = new WallpaperSet();

        wallpaperSet.type = WallpaperSet.TYPE_LOCAL;

        wallpaperSet.wallpaper1 = SerializationTools.getWallpaper(context.getFilesDir() + "/" + folder + "/wallpaper1.jpg");
        wallpaperSet.wallpaper2 = SerializationTools.getWallpaper(context.getFilesDir() + "/" + folder + "/wallpaper2.jpg");
        wallpaperSet.wallpaper3 = SerializationTools.getWallpaper(context.getFilesDir() + "/" + folder + "/wallpaper3.jpg");

        return wallpaperSet;
    }
}
