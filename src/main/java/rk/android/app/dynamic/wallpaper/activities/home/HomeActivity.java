/*
 * Runs the home screen, which keeps the splash up for a fixed time and shows the what's-new
 * dialog. It also offers controls to open the wallpaper list, toggle the broadcast service, choose
 * where the wallpaper is applied, and open the system battery saver settings. Turning the service
 * on and changing the apply-on choice both run a WallpaperTask on the shared TaskRunner, so the
 * wallpaper is reapplied at once. The switch state and the stored service flag are both taken from
 * BroadcastService.isRunning() whenever initViews runs.
 */
package rk.android.app.dynamic.wallpaper.activities.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.splashscreen.SplashScreen;

import rk.android.app.dynamic.wallpaper.R;
import rk.android.app.dynamic.wallpaper.activities.home.bottomsheet.SetWithSheetDialog;
import rk.android.app.dynamic.wallpaper.activities.wallpaper.WallpaperActivity;
import rk.android.app.dynamic.wallpaper.constants.Constants;
import rk.android.app.dynamic.wallpaper.databinding.ActivityHomeBinding;
import rk.android.app.dynamic.wallpaper.helper.TaskRunner;
import rk.android.app.dynamic.wallpaper.helper.sync.WallpaperTask;
import rk.android.app.dynamic.wallpaper.manager.PreferenceManager;
import rk.android.app.dynamic.wallpaper.service.BroadcastService;
import rk.android.app.dynamic.wallpaper.utils.Dialogs;
import rk.android.app.dynamic.wallpaper.utils.WallpaperUtils;

@SuppressWarnings("deprecation")
public class HomeActivity extends AppCompatActivity {

    ActivityHomeBinding binding;
    Context context;
    TaskRunner runner = new TaskRunner();
    PreferenceManager preferenceManager;

    /**
     * Read by the splash screen's keep-on-screen condition; it stays true until the delayed
     * runnable in onCreate clears it.
     */
    boolean showSplash = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The splash is installed before super.onCreate and stays visible for SPLASH_EXTEND_TIME
        // milliseconds after the handler posts its reset.
        SplashScreen.installSplashScreen(this).setKeepOnScreenCondition(() -> showSplash);
        new Handler().postDelayed(() -> showSplash = false, Constants.SPLASH_EXTEND_TIME);

        super.onCreate(savedInstanceState);

        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;

        preferenceManager = new PreferenceManager(context);

        initToolbar();
        initViews();
        initListeners();

        Dialogs.showWhatsNewDialog(context, getLayoutInflater(), preferenceManager,false);
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.app_name));
        setSupportActionBar(toolbar);
    }

    private void initViews() {
        // Syncs the stored flag with whether the service is really running, so a service stopped
        // outside the app is not reported as on.
        preferenceManager.setService(BroadcastService.isRunning());
        binding.batteryService.setSwitchState(BroadcastService.isRunning());

        // The icon and the label are both derived from the same stored apply-on value.
        binding.applyOn.setImageIcon(WallpaperUtils.getApplyOn(preferenceManager.getWallpaperApplyOn()));
        binding.applyOn.setInfo(WallpaperUtils.getApplyOn(context, preferenceManager.getWallpaperApplyOn()));
    }

    private void initListeners() {
        binding.selectWallpaper.setOnClickListener(view -> startActivity(new Intent(this, WallpaperActivity.class)));

        // Turning on starts the service and runs WallpaperTask right away rather than waiting for
        // a broadcast; turning off only stops the service and leaves the current wallpaper as it
        // is.
        binding.batteryService.setOnSwitchListener((b, state) -> {
            if (state) {
                startService(new Intent(context.getApplicationContext(), BroadcastService.class));
                runner.executeAsync(new WallpaperTask(context));
            } else
                stopService(new Intent(context.getApplicationContext(), BroadcastService.class));
        });
        // A tap anywhere on the row toggles the switch, which then reaches the switch listener
        // above.
        binding.batteryService.setOnClickListener(view -> binding.batteryService.performToggle());

        binding.applyOn.setOnClickListener(view -> {
            // type is the row position in SetWithAdapter (0 home screen, 1 lock screen, 2 both),
            // stored as is; initViews then refreshes the row's icon and label.
            new SetWithSheetDialog(context, type -> {
                preferenceManager.setWallpaperApplyOn(type);
                runner.executeAsync(new WallpaperTask(context));
                initViews();
            }).show(getSupportFragmentManager(), Constants.APPLY_ON_DIALOG);
        });

        binding.batterySettings.setOnClickListener(view -> {
            Intent intent = new Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS);
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redrawn on every resume, so the preview reflects a wallpaper picked in
        // WallpaperActivity.
        binding.viewWall.setWallpaper(context);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the live service state, not the switch's, so a restore shows whether the service
        // really runs.
        outState.putBoolean(Constants.SAVED_STATE_PROCESS_TOGGLE, BroadcastService.isRunning());
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        binding.batteryService.setSwitchState(savedInstanceState.getBoolean(Constants.SAVED_STATE_PROCESS_TOGGLE));
    }
}
