/*
 * Loads a bitmap from a content Uri through MediaStore and reports to an onDataFetched listener.
 * setUiForLoading tells the listener to show progress. setDataAfterLoading passes the result on
 * and then tells it to hide progress.
 */
package rk.android.app.dynamic.wallpaper.helper.sync;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;

import rk.android.app.dynamic.wallpaper.helper.BaseTask;

/**
 * Extends the raw BaseTask, so call returns Object and setDataAfterLoading receives Object.
 */
public class ImageTask extends BaseTask {

    ContentResolver resolver;
    Uri uri;
    onDataFetched listener;

    public ImageTask(ContentResolver resolver, Uri uri, onDataFetched listener) {
        this.resolver = resolver;
        this.uri = uri;
        this.listener = listener;
    }

    @Override
    public Object call() {
        Bitmap map = null;
        try {
            map = MediaStore.Images.Media.getBitmap(resolver, uri);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return map;
    }

    @Override
    public void setUiForLoading() {
        listener.showProgressBar();
    }

    @Override
    public void setDataAfterLoading(Object result) {
        listener.setDataInPageWithResult(result);
        listener.hideProgressBar();
    }

    public interface onDataFetched
    {
        void showProgressBar();

        void setDataInPageWithResult(Object object);

        void hideProgressBar();
    }
}
