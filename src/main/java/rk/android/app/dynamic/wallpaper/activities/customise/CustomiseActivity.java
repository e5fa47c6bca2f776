/*
 * Lets the user build or edit a set of three wallpapers. Launched with a UUID extra, it loads that
 * record and its images; otherwise it starts a new record with a random identifier. Each slot has
 * its own gallery launcher, and a picked image is decoded in the background, stored in the shared
 * WallpaperSet by slot number and shown in the matching preview. Renaming changes only the
 * in-memory DynoWallpaper, and nothing is written until Save succeeds.
 */
package rk.android.app.dynamic.wallpaper.activities.customise;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.UUID;

import rk.android.app.dynamic.wallpaper.R;
import rk.android.app.dynamic.wallpaper.activities.customise.utils.WallsUtils;
import rk.android.app.dynamic.wallpaper.activities.wallpaper.adapter.WallpaperSet;
import rk.android.app.dynamic.wallpaper.constants.Constants;
import rk.android.app.dynamic.wallpaper.databinding.ActivityCustomiseBinding;
import rk.android.app.dynamic.wallpaper.helper.TaskRunner;
import rk.android.app.dynamic.wallpaper.helper.sync.ImageTask;
import rk.android.app.dynamic.wallpaper.manager.PreferenceManager;
import rk.android.app.dynamic.wallpaper.utils.LocalWallUtils;
import rk.android.app.dynamic.wallpaper.utils.SerializationTools;
import rk.android.app.dynamic.wallpaper.utils.WallpaperUtils;

public class CustomiseActivity extends AppCompatActivity {

    Context context;
    ActivityCustomiseBinding binding;
    ActivityResultLauncher<Intent> wall1Result;
    ActivityResultLauncher<Intent> wall2Result;
    ActivityResultLauncher<Intent> wall3Result;
    PreferenceManager preferenceManager;
    /**
     * Starts as a fresh record with the default name and no identifier; it is replaced when the
     * intent names an existing one.
     */
    DynoWallpaper dynoWallpaper = new DynoWallpaper();
    Toolbar toolbar;

    /**
     * Shared by the load, pick and save paths; holds the bitmaps by slot number 1 to 3.
     */
    WallpaperSet wallpaperSet = new WallpaperSet();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = ActivityCustomiseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        preferenceManager = new PreferenceManager(context);

        Bundle b = getIntent().getExtras();
        if (b != null) {
            if (b.containsKey(Constants.EXTRA_UUID)) {
                // The images are fetched with the identifier of the loaded record, not with the
                // extra string itself.
                dynoWallpaper = SerializationTools.getSerializedInfo(context, b.getString(Constants.EXTRA_UUID));
                wallpaperSet = LocalWallUtils.getWallpaperSet(context, dynoWallpaper.UUIDIdentifier);
            }
        }

        // A new record, or one loaded without an identifier, gets a random UUID here so it has a
        // key before anything is saved.
        if(dynoWallpaper.UUIDIdentifier == null)
            dynoWallpaper.UUIDIdentifier = UUID.randomUUID().toString();

        // initValues registers the result launchers, which the activity result API allows only
        // before the activity is started, so this call must stay in onCreate.
        setupToolbar();
        initViews();
        initValues();
        initListeners();
    }

    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.customise_title));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.menu_back);
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
    }

    private void initValues() {

        wall1Result = getWallResult(1);
        wall2Result = getWallResult(2);
        wall3Result = getWallResult(3);

        // Previews are filled from a loaded set only when it reports itself savable; otherwise
        // they are left untouched.
        if(wallpaperSet.isSavable()) {
            binding.viewWall.setWall1(wallpaperSet.getWallpaper(1));
            binding.viewWall.setWall2(wallpaperSet.getWallpaper(2));
            binding.viewWall.setWall3(wallpaperSet.getWallpaper(3));
        }

        binding.viewWall.setWallClickListener(
                v -> wall1Result.launch(WallpaperUtils.galleryIntent()),
                v -> wall2Result.launch(WallpaperUtils.galleryIntent()),
                v -> wall3Result.launch(WallpaperUtils.galleryIntent())
        );
    }

    private void initViews() {
        binding.label.setTitle(dynoWallpaper.name);
    }

    /**
     * Registers one gallery launcher bound to a slot number; page 2, for example, stores the
     * picked bitmap in slot 2 and refreshes the second preview. A cancelled pick or a missing
     * result Intent does nothing.
     */
    public ActivityResultLauncher<Intent> getWallResult(int page) {
        return registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            Uri selectedImage = data
                                    .getData();
                            context.grantUriPermission(context.getPackageName(), selectedImage, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            // Decoding runs through TaskRunner and ImageTask; the callback
                            // receives the decoded Bitmap, or null, in which case the slot keeps
                            // its previous image.
                            new TaskRunner().executeAsync(new ImageTask(
                                   getContentResolver(), selectedImage, new ImageTask.onDataFetched() {
                                @Override
                                public void setDataInPageWithResult(Object data) {

                                    if(data != null) {
                                        wallpaperSet.setWallpaper(page, (Bitmap) data);
                                        // A page outside 1 to 3 would still be stored in the set,
                                        // but no preview would change.
                                        switch (page) {
                                            case 1:
                                                binding.viewWall.setWall1(wallpaperSet.getWallpaper(page)); break;
                                            case 2:
                                                binding.viewWall.setWall2(wallpaperSet.getWallpaper(page)); break;
                                            case 3:
                                                binding.viewWall.setWall3(wallpaperSet.getWallpaper(page)); break;
                                        }
                                    }

                                }

                                @Override
                                public void showProgressBar() {
                                }

                                @Override
                                public void hideProgressBar() {
                                }
                            }));

                        }
                    }
                }
        );
    }

    private void initListeners() {

        // The new name is kept in memory and redrawn on the label; it is persisted only by a
        // successful save.
        binding.label.setOnClickListener(v
                -> WallsUtils.renameBar(context, getLayoutInflater(), dynoWallpaper.name, name -> {
            dynoWallpaper.name = name;
            initViews();
        }));

        // These buttons reuse the preview launchers, so either route fills the same slot.
        binding.wallpaper1.setOnClickListener(v -> wall1Result.launch(WallpaperUtils.galleryIntent()));
        binding.wallpaper2.setOnClickListener(v -> wall2Result.launch(WallpaperUtils.galleryIntent()));
        binding.wallpaper3.setOnClickListener(v -> wall3Result.launch(WallpaperUtils.galleryIntent()));
        binding.save.setOnClickListener(v -> {

            // Save writes the set and record, then closes the screen; when the set is not savable,
            // a warning toast is shown and editing continues.
            if(wallpaperSet.isSavable()) {

                SerializationTools.saveWallpaperSet(context, wallpaperSet, dynoWallpaper);
                finish();
            } else {
                Toast.makeText(context, getString(R.string.customise_warning), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
