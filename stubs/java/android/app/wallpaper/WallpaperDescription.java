package android.app.wallpaper;

/**
 * Stand-in for an Android 16 (API 36) class that the android-all jar of SDK 35 lacks. Robolectric
 * 4.18.1's ShadowWallpaperManager names it in the signatures of its API 36 methods, so without it
 * WallpaperManager cannot even load under the host. Only its name is needed: SDK 35 calls none of
 * those methods. It is compiled with the tests and is no part of the app.
 */
public final class WallpaperDescription {
}
