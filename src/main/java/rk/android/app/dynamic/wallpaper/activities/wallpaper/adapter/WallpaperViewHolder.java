/*
 * Looks up the views of one list_wallpaper_preview row once, when the holder is created, so the
 * adapter can bind data and attach listeners without searching the view tree again. The three
 * image views take the low battery, okay battery and charging thumbnails.
 */
package rk.android.app.dynamic.wallpaper.activities.wallpaper.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import rk.android.app.dynamic.wallpaper.R;

public class WallpaperViewHolder extends RecyclerView.ViewHolder {
    public MaterialCardView background;
    public RelativeLayout wallCard;
    public ImageView wall_low, wall_okay, wall_charging;
    public ImageView twitter, export;
    public TextView dev, title;

    public WallpaperViewHolder(@NonNull View itemView) {
        super(itemView);

        // Every id must exist in the inflated row, since findViewById returns null for an id it
        // does not find and the field would stay null.
        background = itemView.findViewById(R.id.background);
        wallCard = itemView.findViewById(R.id.ly_walls);

        wall_low = itemView.findViewById(R.id.wallpaper_low);
        wall_okay = itemView.findViewById(R.id.wallpaper_okay);
        wall_charging = itemView.findViewById(R.id.wallpaper_charging);

        twitter = itemView.findViewById(R.id.icon_twitter);
        export = itemView.findViewById(R.id.icon_export);

        dev = itemView.findViewById(R.id.text_dev);
        title = itemView.findViewById(R.id.text_title);
    }
}
