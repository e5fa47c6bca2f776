/*
 * call runs WallpaperUtils.setWallpaper with the stored context and returns true whenever that
 * call returns normally. Both UI hooks are empty, so the result is never used.
 */
package rk.android.app.dynamic.wallpaper.helper.sync;

import android.content.Context;

import rk.android.app.dynamic.wallpaper.helper.BaseTask;
import rk.android.app.dynamic.wallpaper.utils.WallpaperUtils;

public class WallpaperTask extends BaseTask {

    Context context;

    public WallpaperTask (Context context) {
        this.context = context;
    }

    @Override
    public void setUiForLoading() {

    }

    @Override
    public Object call() {

        WallpaperUtils.setWallpaper(context);

        return true;

    }

    @Override
    public void setDataAfterLoading(Object s) {

    }

}
