/*
 * Tests SettingsView, a settings row whose type attribute decides which child views it shows. The
 * tests also check that the slider's plus and minus buttons step and keep repeating while held,
 * always stopping at the slider's bounds, and that a disabled row ignores toggles. row() builds
 * each view from a synthetic attribute set, and shown() turns the visible children into a string
 * for comparison.
 */
package rk.android.app.dynamic.wallpaper.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static rk.android.app.dynamic.wallpaper.TestSupport.app;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import rk.android.app.dynamic.wallpaper.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsViewTest {

    /**
     * The themed wrapper supplies the theme attributes the view's layout needs. A step of 1 makes
     * each button press move the value by one.
     */
    private static SettingsView row(String type, String value) {
        return new SettingsView(new ContextThemeWrapper(app(), R.style.AppTheme), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.settings_type, type)
                .addAttribute(R.attr.settings_title, "Title")
                .addAttribute(R.attr.settings_info, "Info")
                .addAttribute(R.attr.settings_icon, "@drawable/icon_image")
                .addAttribute(R.attr.settings_option_icon, "@drawable/icon_open_up")
                .addAttribute(R.attr.settings_slider_value, value)
                .addAttribute(R.attr.settings_slider_step, "1")
                .build());
    }

    private static String shown(SettingsView row) {
        List<String> shown = new ArrayList<>();
        // Children are listed in a fixed order, so each expected string names them in that order.
        View[] children = {row.text, row.icon, row.slider, row.slider_add, row.slider_remove, row.option, row.toggle, row.checkBox, row.info};
        String[] names = {"text", "icon", "slider", "add", "remove", "option", "toggle", "checkbox", "info"};
        for (int i = 0; i < children.length; i++) if (children[i].getVisibility() == View.VISIBLE) shown.add(names[i]);
        return String.join(" ", shown);
    }

    @Test
    public void eachTypeShowsItsChildrenTitleAndInfo() {
        // Each pair gives a type and its visible children. The slider shows its text in place of
        // info, and switch_colored and text show no other child besides the noted one.
        String[][] types = {
                {"text", "info"}, {"icon", "icon info"}, {"icon_with_option", "icon option info"},
                {"slider", "text slider add remove"}, {"toggle", "toggle info"}, {"toggle_with_icon", "icon toggle info"},
                {"checkbox", "checkbox info"}, {"checkbox_with_icon", "icon checkbox info"},
                {"switch_colored", "toggle"}, {"text_with_option", "option info"}};
        for (String[] type : types) {
            SettingsView row = row(type[0], "0");
            assertEquals(type[0], type[1], shown(row));
            assertEquals(type[0], "Title", row.title.getText().toString());
            if (type[1].contains("info")) assertEquals(type[0], "Info", row.info.getText().toString());
        }
    }

    /**
     * Presses, lets the clock run for millis while held, releases, and then idles one more second
     * so that any repeat continuing after the release would show up.
     */
    private static void hold(View button, long millis) {
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void sliderButtonsStepWhileHeldWithinTheSlidersRange() {
        SettingsView row = row("slider", "50");
        // A tap moves one step, and holding adds more: 400 ms ends 2 higher, 600 ms 4 higher, and
        // 500 ms on minus 3 lower, so 50 ends at 54.
        hold(row.slider_add, 0);
        assertEquals(51, row.slider.getValue(), 0);
        hold(row.slider_add, 400);
        assertEquals(53, row.slider.getValue(), 0);
        hold(row.slider_add, 600);
        assertEquals(57, row.slider.getValue(), 0);
        hold(row.slider_remove, 500);
        assertEquals(54, row.slider.getValue(), 0);

        // From 99 a 600 ms hold would add 4 but stops at valueTo, and from 1 minus stops at
        // valueFrom.
        row.slider.setValue(99);
        hold(row.slider_add, 600);
        assertEquals(row.slider.getValueTo(), row.slider.getValue(), 0);
        row.slider.setValue(1);
        hold(row.slider_remove, 600);
        assertEquals(row.slider.getValueFrom(), row.slider.getValue(), 0);

        // A press moves one step of the slider, and no further than its bound.
        row.slider.setStepSize(5);
        // With step size 5, one press from the lower bound lands on 5.
        hold(row.slider_add, 0);
        assertEquals(5, row.slider.getValue(), 0);
        // Step size 0 means a continuous slider. A press from 99.5 still ends exactly on valueTo.
        row.slider.setStepSize(0);
        row.slider.setValue(99.5f);
        hold(row.slider_add, 0);
        assertEquals(row.slider.getValueTo(), row.slider.getValue(), 0);
    }

    @Test
    public void disabledRowIgnoresToggles() {
        SettingsView row = row("toggle", "0");
        // While the row is disabled, performToggle leaves the switch unchecked. After enable() the
        // same call checks it.
        row.disable();
        row.performToggle();
        assertFalse(row.toggle.isChecked());
        row.enable();
        row.performToggle();
        assertTrue(row.toggle.isChecked());
    }
}
