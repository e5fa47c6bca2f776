/*
 * Static helpers that each take a Context: opening a link in a viewing activity, reading a colour
 * from the current theme, and converting density-independent pixels to whole pixels.
 */
package rk.android.app.dynamic.wallpaper.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;

public class Utils {

    public static void openLink(Context context, String link) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /**
     * Resolves a colour attribute of the context's theme, such as R.attr.colorPrimary.
     */
    public static int getAttrColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, a reference is followed to its final value, so data holds the
        // colour itself rather than a resource id.
        context.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }

    public static int getDP(Context context, int dp) {
        // applyDimension multiplies by the display density, and the cast drops any fraction. For
        // example, 3 dp at density 1.5 gives 4.5, which becomes 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
