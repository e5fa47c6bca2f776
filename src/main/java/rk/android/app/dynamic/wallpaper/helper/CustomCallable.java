/*
 * Extends Callable with two hooks, one taking no argument and one receiving a result of type R.
 */
package rk.android.app.dynamic.wallpaper.helper;

import java.util.concurrent.Callable;

public interface CustomCallable<R> extends Callable<R> {
    void setUiForLoading();
    void setDataAfterLoading(R result);
}
