/*
 * Reads one of three stored thumbnails under the app's files directory for the given uuid.
 * Whatever SerializationTools.getWallpaper returns goes to the listener unchanged. setUiForLoading
 * is empty, so no loading state is shown.
 */
package rk.android.app.dynamic.wallpaper.helper.sync;

import android.content.Context;

import rk.android.app.dynamic.wallpaper.helper.BaseTask;
import rk.android.app.dynamic.wallpaper.utils.SerializationTools;

public class ThumbTask extends BaseTask {

    Context context;
    int selection;
    String uuid;
    onDataFetched listener;

    public ThumbTask(Context context, int selection, String uuid, onDataFetched listener) {
        this.context = context;
        this.selection = selection;
        this.uuid = uuid;
        this.listener = listener;
    }

    @Override
    public void setUiForLoading() {

    }

    @Override
    public Object call() {
        // A selection of 1, 2 or 3 picks thumb1.jpg, thumb2.jpg or thumb3.jpg inside the uuid
        // folder. Any other value, such as 0 or 4, falls back to thumb1.jpg. For example, with
        // uuid "abc" and selection 2 the path is filesDir + "/abc/thumb2.jpg".
        switch (selection) {
            case 1:
                return SerializationTools.getWallpaper(context.getFilesDir() + "/" + uuid + "/thumb1.jpg");
            case 2:
                return SerializationTools.getWallpaper(context.getFilesDir() + "/" + uuid + "/thumb2.jpg");
            case 3:
                return SerializationTools.getWallpaper(context.getFilesDir() + "/" + uuid + "/thumb3.jpg");
            default:
                return SerializationTools.getWallpaper(context.getFilesDir() + "/" + uuid + "/thumb1.jpg");
        }
    }

    @Override
    public void setDataAfterLoading(Object s) {
        listener.setDataInPageWithResult(s);
    }

    public interface onDataFetched
    {
        void setDataInPageWithResult(Object object);
    }
}
