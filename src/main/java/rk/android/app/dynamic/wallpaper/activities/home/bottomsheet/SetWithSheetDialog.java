/*
 * Shows the apply-on choices in a bottom sheet, reports the tapped row's position to its listener
 * and then closes. The listener and the layout manager arrive only through the two-argument
 * constructor. For that reason, a sheet that the fragment manager recreates closes itself in
 * onCreate before it builds any view.
 */
package rk.android.app.dynamic.wallpaper.activities.home.bottomsheet;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import rk.android.app.dynamic.wallpaper.R;
import rk.android.app.dynamic.wallpaper.activities.home.bottomsheet.adapter.SetWithAdapter;

public class SetWithSheetDialog extends BottomSheetDialogFragment {

    Context context;
    LinearLayoutManager linearLayoutManager;
    PackageManager packageManager;
    BottomSheetListener listener;

    /**
     * Must be the constructor used to show the sheet, since it is the only place the listener is
     * set.
     */
    public SetWithSheetDialog(Context context, BottomSheetListener bottomSheetListener) {
        this.context = context;
        linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        packageManager = context.getPackageManager();
        listener = bottomSheetListener;
    }

    /**
     * The fragment manager recreates the sheet with this constructor, after the screen turns, and
     * the listener is gone.
     */
    public SetWithSheetDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated sheet has nothing to report to, so it closes.
        if (listener == null) dismiss();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_list, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.list);
        recyclerView.setLayoutManager(linearLayoutManager);
        SetWithAdapter adapter = new SetWithAdapter(getContext());
        // The clicked position is forwarded unchanged, and the sheet is dismissed after the
        // listener has run.
        adapter.setListener(position -> {
            listener.onSelection(position);
            dismiss();
        });
        recyclerView.setAdapter(adapter);
        // The three rows are filled only after the adapter is attached to the list.
        adapter.clearList();
        adapter.setList();
        return view;
    }

    /**
     * position is 0, 1 or 2, in the order SetWithAdapter.setList adds its rows.
     */
    public interface BottomSheetListener {
        void onSelection(int position);
    }

}
