/*
 * Looks up a row's title and icon views once, when the holder is created, and keeps them in public
 * fields for the code that binds the row. findViewById gives null for a field whose id is absent
 * from the row's layout.
 */
package rk.android.app.dynamic.wallpaper.activities.home.bottomsheet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import rk.android.app.dynamic.wallpaper.R;

/**
 * One row of list_set_with: its label and icon.
 */
public class SetWithViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public ImageView icon;

    public SetWithViewHolder(@NonNull View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.title);
        icon = itemView.findViewById(R.id.icon);
    }
}
