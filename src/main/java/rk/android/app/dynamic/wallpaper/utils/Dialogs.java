package rk.android.app.dynamic.wallpaper.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import rk.android.app.dynamic.wallpaper.R;
import rk.android.app.dynamic.wallpaper.manager.PreferenceManager;

public class Dialogs {
    /**
     * Shows a "What's New" dialog.
     * To be shown after app update.
     *
     * @param context       Context activity where to show the dialog
     * @param inflater      LayoutInflater to inflate views
     * @param manager       PreferenceManager holding the last shown version
     * @param forceShow     Force show the dialog
     */
    public static void showWhatsNewDialog(Context context, LayoutInflater inflater, PreferenceManager manager,  boolean forceShow) {

        // Set versionCheck
        int versionCheck = 1;

        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCheck = pInfo.versionCode;
        } catch (Exception ignored) {}

        // Get the last stored version number
        int versionNumber = manager.getVersionNumber();

        if ((versionCheck > versionNumber) || (forceShow)){
            // Stored before the dialog is built, so it appears once per update even if it is
            // dismissed or fails to show. A forced show also records the current version.
            manager.setVersionNumber(versionCheck);

            // Define layout for the dialog
            View rView = inflater.inflate(R.layout.dialog_release, null);

            // Create a dialog instance
            AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                    .setView(rView)
                    .setCancelable(true)
                    .show();

            // Find all the views
            MaterialButton button_ok = rView.findViewById(R.id.button_ok);

            button_ok.setOnClickListener(view -> dialog.dismiss());

            // Transparent window background so only the layout's own background is visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }


}
