/*
 * Turns holding a view into repeated clicks using one Runnable on a main-thread Handler. A press
 * clicks at once and posts the Runnable. Each run reposts itself and then clicks. Release or
 * cancel removes it. The touched view is stored so that every repeated click goes to the view that
 * was pressed.
 */
package rk.android.app.dynamic.wallpaper.views.helper;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

/**
 * Clicks once on press, again after initialInterval and then every normalInterval while the view
 * is held, and stops on release.
 */
public class RepeatListener implements View.OnTouchListener {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int initialInterval;
    private final int normalInterval;
    private final View.OnClickListener clickListener;
    private View touchedView;

    private final Runnable repeat = new Runnable() {
        @Override
        public void run() {
            // Reposting before clicking makes each delay count from the start of the run. With 400
            // and 100, clicks fall at 0, 400, 500, 600 ms and so on.
            handler.postDelayed(this, normalInterval);
            clickListener.onClick(touchedView);
        }
    };

    public RepeatListener(int initialInterval, int normalInterval, View.OnClickListener clickListener) {
        this.initialInterval = initialInterval;
        this.normalInterval = normalInterval;
        this.clickListener = clickListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Removing pending runs first stops a new press from leaving two repeat chains on
                // the handler.
                handler.removeCallbacks(repeat);
                handler.postDelayed(repeat, initialInterval);
                touchedView = view;
                view.setPressed(true);
                clickListener.onClick(view);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(repeat);
                view.setPressed(false);
                return true;
        }
        // Other actions, such as ACTION_MOVE, are not consumed here.
        return false;
    }
}
