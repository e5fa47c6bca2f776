/*
 * Serializable record for one wallpaper set: a display name, its UUID key and two further text
 * fields; the no-argument constructor sets only the name, to a default constant.
 */
package rk.android.app.dynamic.wallpaper.activities.customise;

import java.io.Serializable;

import rk.android.app.dynamic.wallpaper.constants.Constants;

public class DynoWallpaper implements Serializable {

    public String name;

    public String UUIDIdentifier;
    public String devName;
    public String twitterId;

    public DynoWallpaper() {
        this.name = Constants.DEFAULT_STRING;
    }

    public DynoWallpaper(String UUIDIdentifier, String name) {
        this.UUIDIdentifier = UUIDIdentifier;
        this.name = name;
    }

    private static final long serialVersionUID = 2292680772212305903L;

}
