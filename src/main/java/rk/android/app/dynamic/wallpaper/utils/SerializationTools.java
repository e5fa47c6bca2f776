/*
 * Saves user-made wallpaper sets under filesDir/<UUIDIdentifier>/ and reads them back.
 * saveWallpaperSet writes the DynoWallpaper with Java serialization to "info", three full-quality
 * JPEGs and three quality-25 thumbnails, using the fixed names LocalWallUtils later reads. Write
 * failures are printed and swallowed, so callers get no sign of them; the readers return null when
 * a file is missing or cannot be read.
 */
package rk.android.app.dynamic.wallpaper.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

import rk.android.app.dynamic.wallpaper.activities.customise.DynoWallpaper;
import rk.android.app.dynamic.wallpaper.activities.wallpaper.adapter.WallpaperSet;

public class SerializationTools {
    public static void saveWallpaperSet(Context context, WallpaperSet wallpaperSet, DynoWallpaper info) {
        String folder = context.getFilesDir() + "/" + info.UUIDIdentifier + "/";
        // mkdir creates only this one level under filesDir; saving again with the same
        // UUIDIdentifier overwrites the existing files in place.
        new File(folder).mkdir();

        // Serialise retrieved objects
        serializeInfo(folder + "info", info);

        // Save wallpaperSet
        saveWallpaper(folder + "wallpaper1.jpg", wallpaperSet.wallpaper1, 100);
        saveWallpaper(folder + "wallpaper2.jpg", wallpaperSet.wallpaper2, 100);
        saveWallpaper(folder + "wallpaper3.jpg", wallpaperSet.wallpaper3, 100);

        // Save thumbnails
        saveWallpaper(folder + "thumb1.jpg", wallpaperSet.wallpaper1, 25);
        saveWallpaper(folder + "thumb2.jpg", wallpaperSet.wallpaper2, 25);
        saveWallpaper(folder + "thumb3.jpg", wallpaperSet.wallpaper3, 25);
    }

    /**
     * quality is the Bitmap.compress JPEG quality, from 0 to 100; an existing file at path is
     * truncated and rewritten.
     */
    public static void saveWallpaper(String path, Bitmap wallpaper, int quality) {
        File file = new File(path);
        OutputStream fOut;
        try {
            fOut = new FileOutputStream(file);

            wallpaper.compress(Bitmap.CompressFormat.JPEG, quality, fOut);
            fOut.flush();
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Bitmap getWallpaper(String path) {
        // Returns null when the file is missing or cannot be decoded as an image.
        return BitmapFactory.decodeFile(path);
    }

    /**
     * The caller owns the returned stream and must close it, as Receiver.setWallpaper does; it is
     * null when the file does not exist.
     */
    public static InputStream getWallpaperStream(String path) {
        try {
            return new FileInputStream(path);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * writeObject needs DynoWallpaper to be Serializable; a NotSerializableException is an
     * IOException and is only printed.
     */
    public static void serializeInfo(String path, DynoWallpaper info) {
        try {
            FileOutputStream fileOut = new FileOutputStream(path);
            ObjectOutputStream out = new ObjectOutputStream(fileOut);
            out.writeObject(info);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null for a missing file, an object of another type, or a class that no longer
     * matches the saved form, since InvalidClassException is an IOException.
     */
    public static DynoWallpaper getSerializedInfo(Context context, String folder) {
        String infoPath = context.getFilesDir() + "/" + folder + "/info";
        ObjectInputStream objectInputStream = null;
        try {
            FileInputStream fileInputStream = new FileInputStream(infoPath);
            objectInputStream = new ObjectInputStream(fileInputStream);
            Object object = objectInputStream.readObject();

            if (object instanceof DynoWallpaper) {
                return (DynoWallpaper) object;
            } else {
                return null;
            }
        } catch (ClassNotFoundException | IOException ignored) {
            return null;
        } finally {
            // Closing the ObjectInputStream also closes the FileInputStream it wraps.
            try {
                if (objectInputStream != null) {
                    objectInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


}
