/*
 * Builds two modal dialogs from inflated layouts, a delete confirmation and a name entry, and
 * formats a color int as an ARGB hex string. Each dialog method inflates its layout and shows it
 * through a Material builder. It then swaps the window background for a transparent one, so only
 * the inflated layout is drawn. Finally it wires the layout's buttons to one of the two nested
 * callback interfaces. Results reach callers only through those callbacks, and every button that
 * accepts input runs its callback before dismissing the dialog.
 */
package rk.android.app.dynamic.wallpaper.activities.customise.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;

import rk.android.app.dynamic.wallpaper.R;
import rk.android.app.dynamic.wallpaper.activities.customise.DynoWallpaper;
import rk.android.app.dynamic.wallpaper.constants.Constants;

public class WallsUtils {

    /**
     * Shows a confirmation that names the wallpaper. onSubmit runs only from the yes button, so
     * closing with back or an outside tap deletes nothing.
     */
    public static void deleteBar(Context context, LayoutInflater inflater, DynoWallpaper wallpaper, OnDeleteDialog onDeleteDialog) {
        View view = inflater.inflate(R.layout.dialog_confirm,null);

        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setView(view)
                .setCancelable(true)
                .show();

        // getWindow() is read after show() has created the dialog's window.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        MaterialButton yes = view.findViewById(R.id.button_Yes);
        MaterialButton no = view.findViewById(R.id.button_no);

        TextView title = view.findViewById(R.id.alertTitle);
        TextView message = view.findViewById(R.id.alertInfo);

        // Both texts come from string resources that carry the DEFAULT_ALIAS placeholder, which is
        // replaced with the wallpaper's name.
        title.setText(context.getResources().getString(R.string.dialog_delete_title).replace(Constants.DEFAULT_ALIAS,wallpaper.name));
        message.setText(context.getResources().getString(R.string.dialog_delete_desc).replace(Constants.DEFAULT_ALIAS,wallpaper.name));

        no.setOnClickListener(view1 -> dialog.dismiss());

        yes.setOnClickListener(view1 -> {
            onDeleteDialog.onSubmit();
            dialog.dismiss();
        });

    }

    /**
     * name must not be null, because equals is called on it; DEFAULT_STRING counts as no name and
     * leaves the field empty.
     */
    public static void renameBar(Context context, LayoutInflater inflater, String name, OnDialog onDialog) {
        View view = inflater.inflate(R.layout.dialog_name,null);

        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setView(view)
                .setCancelable(true)
                .show();

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        MaterialButton done = view.findViewById(R.id.button_done);
        MaterialButton cancel = view.findViewById(R.id.button_cancel);
        TextInputEditText editText = view.findViewById(R.id.name_edit_text);

        if (name.equals(Constants.DEFAULT_STRING))
            editText.setText("");
        else
            editText.setText(name);

        cancel.setOnClickListener(view1 -> dialog.dismiss());

        done.setOnClickListener(view1 -> {
            // Empty input just closes the dialog without calling onSubmit, so the caller keeps its
            // old name; whitespace-only text still passes.
            if (editText.getText() != null && !editText.getText().toString().equals(""))
                onDialog.onSubmit(editText.getText().toString());
            dialog.dismiss();
        });

    }

    /**
     * Each channel from 0 to 255 is padded to two upper-case hex digits in AARRGGBB order, so
     * opaque red 0xFFFF0000 gives "#FFFF0000" and alpha 10 gives "0A".
     */
    public static String getHexString(int color) {
        return "#"+String.format("%02x",Color.alpha(color)).toUpperCase()+
                String.format("%02x",Color.red(color)).toUpperCase()+
                String.format("%02x",Color.green(color)).toUpperCase()+
                String.format("%02x",Color.blue(color)).toUpperCase();
    }

    /**
     * Receives the entered text, which is never empty when called from renameBar.
     */
    public interface OnDialog {
        void onSubmit(String name);
    }

    public interface OnDeleteDialog {
        void onSubmit();
    }
}
