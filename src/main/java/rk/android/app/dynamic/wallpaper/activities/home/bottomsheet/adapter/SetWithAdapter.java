/*
 * Adapts the fixed list of apply-on choices to a RecyclerView. setList fills three rows,
 * onBindViewHolder copies each row's title and icon into its holder, and a click on a row reports
 * that row's binding position to ItemListener. The list only changes through setList and
 * clearList, and both refresh the whole view.
 */
package rk.android.app.dynamic.wallpaper.activities.home.bottomsheet.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import rk.android.app.dynamic.wallpaper.R;

public class SetWithAdapter extends RecyclerView.Adapter<SetWithViewHolder> {

    List<SetWith> list = new ArrayList<>();
    ItemListener listener;
    Context context;

    public SetWithAdapter(Context context) {
        this.context = context;
    }

    @Override
    public SetWithViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_set_with, viewGroup, false);
        SetWithViewHolder holder = new SetWithViewHolder(view);
        // The listener is read at click time, so setListener may be called after the holder is
        // created, but it must be set before any tap. getBindingAdapterPosition returns
        // NO_POSITION (-1) for a holder that is no longer bound.
        view.setOnClickListener(v -> listener.onItemClick(holder.getBindingAdapterPosition()));
        return holder;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Clears first, so repeated calls never duplicate rows; the add order fixes the positions
     * callers store: 0 home screen, 1 lock screen, 2 both.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setList() {
        list.clear();
        list.add(new SetWith(R.drawable.icon_image, context.getString(R.string.apply_on_homescreen)));
        list.add(new SetWith(R.drawable.icon_lock, context.getString(R.string.apply_on_lockscreen)));
        list.add(new SetWith(R.drawable.icon_image_lock, context.getString(R.string.apply_on_both)));
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearList() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SetWithViewHolder holder, int position) {
        SetWith setWith = getItem(position);
        holder.title.setText(setWith.title);
        holder.icon.setImageResource(setWith.icon);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Throws IndexOutOfBoundsException for any position outside 0 to size-1.
     */
    public SetWith getItem(int position) {
        return list.get(position);
    }

    public void setListener(ItemListener itemListener) {
        listener = itemListener;
    }


    public interface ItemListener {
        void onItemClick(int position);
    }

}
