/*
 * Holds one bottom-sheet row: a drawable resource id and its label text.
 */
package rk.android.app.dynamic.wallpaper.activities.home.bottomsheet.adapter;

public class SetWith {

    public int icon;
    public String title;

    public SetWith(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }
}
