/*
 * Gives each CustomCallable hook an empty default, with call returning null, so subclasses
 * override only what they use.
 */
package rk.android.app.dynamic.wallpaper.helper;

public abstract class BaseTask<R> implements CustomCallable<R>{
    @Override
    public void setUiForLoading() {

    }

    @Override
    public R call() {
        return null;
    }

    @Override
    public void setDataAfterLoading(R result) {

    }
}
