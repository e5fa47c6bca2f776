/*
 * Binds wallpaper sets to rows of a RecyclerView, each showing a title, an author line and three
 * thumbnails, with the card stroke colored to mark the set stored as current in PreferenceManager.
 * Two lists are kept: originalList holds every set loaded through setDataList or addDataList, and
 * list holds the rows shown. The filter reads originalList and replaces list, so clearing a search
 * brings back the full set. Clicks are forwarded by row position to the ItemClickListener, which
 * must be set through setListener before any row is tapped.
 */
package rk.android.app.dynamic.wallpaper.activities.wallpaper.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import rk.android.app.dynamic.wallpaper.R;
import rk.android.app.dynamic.wallpaper.constants.Constants;
import rk.android.app.dynamic.wallpaper.helper.TaskRunner;
import rk.android.app.dynamic.wallpaper.helper.sync.ThumbTask;
import rk.android.app.dynamic.wallpaper.manager.PreferenceManager;
import rk.android.app.dynamic.wallpaper.utils.Utils;

public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperViewHolder> implements Filterable {

    /**
     * Rows currently displayed. getItem, getItemCount and onBindViewHolder all read this list, so
     * positions reported to the listener index into the filtered rows, not the full set.
     */
    List<WallpaperSet> list = new ArrayList<>();
    /**
     * Unfiltered source for the filter; publishing filter results replaces only list, never this
     * one.
     */
    List<WallpaperSet> originalList = new ArrayList<>();

    Context context;
    PreferenceManager preferenceManager;
    ItemClickListener listener;

    public WallpaperAdapter(Context context, PreferenceManager preferenceManager){
        this.context = context;
        this.preferenceManager = preferenceManager;
    }

    @NonNull
    @Override
    public WallpaperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_wallpaper_preview, parent, false);
        WallpaperViewHolder holder = new WallpaperViewHolder(view);

        // The position is read when the click happens, not when the holder is built, so a recycled
        // holder reports the row it now shows. The listener is dereferenced here, so a click
        // before setListener throws.
        holder.wallCard.setOnClickListener(v -> listener.onItemClick(holder.getBindingAdapterPosition()));

        holder.twitter.setOnClickListener(v -> listener.onTwitterClick(holder.getBindingAdapterPosition()));

        holder.export.setOnClickListener(v -> listener.onExportClick(holder.getBindingAdapterPosition()));

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull WallpaperViewHolder holder, int position) {
        WallpaperSet model = list.get(position);

        holder.title.setText(model.title);

        // User sets load drawable resource ids directly. Local sets, whose title LocalWallUtils read
        // from their serialized info, build their thumbnails off the main thread, from slots 1 to 3
        // of the uuid.
        if (model.type == WallpaperSet.TYPE_USER){
            holder.dev.setText(context.getString(R.string.wallpaper_dev_prefix) + model.dev);
            holder.twitter.setImageResource(R.drawable.profile_twitter);
            // No thumbnail task of a set this row showed before may fill these views now
            holder.wall_low.setTag(null);
            holder.wall_okay.setTag(null);
            holder.wall_charging.setTag(null);
            // default wallpaperSet
            Glide.with(context).load(model.wall_low).placeholder(R.drawable.ic_monochrome).into(holder.wall_low);
            Glide.with(context).load(model.wall_okay).placeholder(R.drawable.ic_monochrome).into(holder.wall_okay);
            Glide.with(context).load(model.wall_charging).placeholder(R.drawable.ic_monochrome).into(holder.wall_charging);

        } else {
            holder.dev.setText(context.getString(R.string.wallpaper_local));
            // local wallpapers
            holder.twitter.setImageResource(R.drawable.icon_edit);

            setWallpaperThumb(model.uuid, 1, holder.wall_low, R.drawable.ic_monochrome);
            setWallpaperThumb(model.uuid, 2, holder.wall_okay, R.drawable.ic_monochrome);
            setWallpaperThumb(model.uuid, 3, holder.wall_charging, R.drawable.ic_monochrome);
        }

        // Highlights the active set. When no preset id is stored (INVALID_ID), the match is by the
        // stored uuid. Otherwise the stored id is compared with a built-in set's id.
        if ((preferenceManager.getWallpaper() == Constants.INVALID_ID && preferenceManager.getWallpaperId().equals(model.uuid)) || (model.type == WallpaperSet.TYPE_USER && preferenceManager.getWallpaper() == model.id))
            holder.background.setStrokeColor(ColorStateList.valueOf(Utils.getAttrColor(context, R.attr.colorPrimary)));
        else
            holder.background.setStrokeColor(ColorStateList.valueOf(Utils.getAttrColor(context, R.attr.colorBackground)));
    }

    /**
     * Until the task delivers its bitmap, the view keeps whatever image it last showed, because
     * Glide is only called from the callback. wallpaperIndex is handed to ThumbTask as the slot to
     * read.
     */
    public void setWallpaperThumb(String uuid, int wallpaperIndex, ImageView view, int placeholder){
        TaskRunner runner = new TaskRunner();
        // Each call creates its own runner. The callback hands the finished bitmap to Glide, which
        // places it in the given view with the same placeholder, unless the view has been bound to
        // another set since.
        view.setTag(uuid);
        // The tag set just above is what the callback compares against. If the row is rebound to
        // set B before set A's bitmap arrives, the tag holds B's uuid or null, and A's bitmap is
        // dropped.
        ThumbTask task = new ThumbTask(context, wallpaperIndex, uuid, bitmap -> {
            if (uuid.equals(view.getTag())) Glide.with(context).load((Bitmap) bitmap).placeholder(placeholder).into(view);
        });

        runner.executeAsync(task);
    }

    public WallpaperSet getItem(int position){
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        if (list != null)
            return list.size();
        return 0;
    }

    public void clearList(){
        list.clear();
        originalList.clear();
        notifyDataSetChanged();
    }

    public void setDataList(List<WallpaperSet> items){
        // Each field gets its own copy, so the caller changing items, or the filter replacing
        // list, leaves the other list untouched.
        list = new ArrayList<>(items);
        originalList = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    /**
     * Appends to both lists, so the new sets show at once and are also found by later searches.
     */
    public void addDataList(List<WallpaperSet> items){
        list.addAll(items);
        originalList.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Reflects the displayed list, so it is true when a search matches nothing even though
     * originalList still has sets.
     */
    public boolean isEmpty(){
        return list.isEmpty();
    }

    public void setListener(ItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public Filter getFilter() {
        // A fresh Filter is made on each call. Android's Filter runs performFiltering on a worker
        // thread and publishResults on the UI thread, so only publishResults touches list.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                List<WallpaperSet> filteredList = new ArrayList<>();

                // A null or empty query restores a copy of every set.
                if (constraint == null || constraint.length() == 0 || constraint.toString().isEmpty()){
                    results.count = originalList.size();
                    results.values = new ArrayList<>(originalList);
                } else {
                    // Case-insensitive substring match on title or the dev field. For example, the
                    // query "Sun" becomes "sun" and keeps a set titled "Sunset". The dev field is
                    // matched, not the text shown in the row.
                    String filter = constraint.toString().toLowerCase();

                    for (WallpaperSet walls : originalList){
                        if (walls.title.toLowerCase().contains(filter) || walls.dev.toLowerCase().contains(filter)){
                            filteredList.add(walls);
                        }
                    }

                    results.count = filteredList.size();
                    results.values = filteredList;
                }
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Swapping the reference and notifying redraws every row from the new list.
                list = (List<WallpaperSet>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Each method gets the adapter position of the clicked row; getItem turns it into the set as
     * currently displayed.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
        void onTwitterClick(int position);
        void onExportClick(int position);
    }
}
