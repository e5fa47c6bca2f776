/*
 * Shared constant values read across the app: the preferences file name, outbound links, toolbar
 * elevation levels, a splash delay, dialog, notification, saved-state and extra keys, and sentinel
 * ids.
 */
package rk.android.app.dynamic.wallpaper.constants;

public class Constants {
    public static final String SHARED_PREFERENCE_NAME = "PREFERENCES_CUSTOMISATIONS";

    public static final String LINK_TWITTER = "https://twitter.example/app_designer";
    public static final String LINK_TWITTER_SUFFIX = "https://twitter.com/";
    public static final String LINK_TELEGRAM = "https://telegram.example/app_channel";

    // toolbar mechanics
    public static final int TOOLBAR_DEFAULT_ELEVATION = 0;
    public static final int TOOLBAR_SCROLL_ELEVATION = 1;

    public static final int SPLASH_EXTEND_TIME = 550;

    // apply on Dialog
    public static final String APPLY_ON_DIALOG = "apply.on";
    public static final int SCROLL_DIRECTION_UP = -1;

    public static final String DEFAULT_STRING = "(Untitled)";
    public static final String DEFAULT_ALIAS = "#ALIAS#";

    public static final String DEV_MAIL = "developer@example.com";


    /**
     * When the stored wallpaper id equals this value, the wallpaper list matches the active set by
     * its stored uuid instead of by id.
     */
    public static final int INVALID_ID = -999;
    public static final String INVALID_UUID = "";

    public static final String NOTIFICATION_CHANNEL_SERVICE = "100";
    public static final int NOTIFICATION_SERVICE_ID = 101;


    // saved state
    public static final String SAVED_STATE_PROCESS_TOGGLE = "process.toggle";

    // extras vals
    public static final String EXTRA_UUID = "extra.uuid";
}
