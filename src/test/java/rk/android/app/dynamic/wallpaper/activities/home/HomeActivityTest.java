/*
 * Robolectric tests of HomeActivity as started from the launcher: its rows and default previews,
 * the what's-new dialog, the battery service switch, the apply-on sheet, and the rows that open
 * other screens. Battery state is faked with TestSupport.battery before launch. The wallpaper that
 * the service or sheet applies is read back from the shadow WallpaperManager. A started service is
 * kept in a field so that the @After method destroys it even when an assertion fails.
 */
package rk.android.app.dynamic.wallpaper.activities.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static rk.android.app.dynamic.wallpaper.TestSupport.app;
import static rk.android.app.dynamic.wallpaper.TestSupport.await;
import static rk.android.app.dynamic.wallpaper.TestSupport.awaitPreviews;
import static rk.android.app.dynamic.wallpaper.TestSupport.battery;
import static rk.android.app.dynamic.wallpaper.TestSupport.color;
import static rk.android.app.dynamic.wallpaper.TestSupport.drawable;
import static rk.android.app.dynamic.wallpaper.TestSupport.wallpaper;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.BatteryManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import rk.android.app.dynamic.wallpaper.R;
import rk.android.app.dynamic.wallpaper.activities.home.bottomsheet.SetWithSheetDialog;
import rk.android.app.dynamic.wallpaper.activities.wallpaper.WallpaperActivity;
import rk.android.app.dynamic.wallpaper.manager.PreferenceManager;
import rk.android.app.dynamic.wallpaper.receiver.Receiver;
import rk.android.app.dynamic.wallpaper.service.BroadcastService;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private ServiceController<BroadcastService> service;

    @After
    public void stopService() {
        // The field is null when no service was started or the test has already destroyed it.
        if (service != null) service.destroy();
    }

    static HomeActivity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // Confirms that the manifest's launcher intent points at HomeActivity before the activity
        // is built with that intent.
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void startsFromTheLauncherWithTitleRowsAndTheDefaultSet() {
        HomeActivity home = launch();

        assertEquals(home.getString(R.string.app_name), ((Toolbar) home.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(home.getString(R.string.setup_change_wallpaper), text(home.binding.selectWallpaper.title));
        assertEquals(home.getString(R.string.setup_your_wallpaper), text(home.binding.batteryService.title));
        assertEquals(home.getString(R.string.apply_on), text(home.binding.applyOn.title));
        assertEquals(home.getString(R.string.apply_on_homescreen), text(home.binding.applyOn.info));
        assertEquals(home.getString(R.string.battery_settings), text(home.binding.batterySettings.title));
        assertEquals("Version 1.2", text(home.findViewById(R.id.versionText)));
        // The default set's previews must show the three pasha_color drawables, compared by their
        // top-left pixel.
        awaitPreviews(home.binding.viewWall, color(drawable(R.drawable.wall_pasha_color1)),
                color(drawable(R.drawable.wall_pasha_color2)), color(drawable(R.drawable.wall_pasha_color3)));
    }

    @Test
    public void whatsNewShowsOnceForEachNewVersion() {
        launch();
        // The first launch shows the what's-new dialog, and OK closes it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.button_ok).performClick();
        assertFalse(dialog.isShowing());

        launch();
        // A second launch adds no dialog, so the count of dialogs shown so far stays 1.
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // After 6 is stored as the version number, the next launch shows the dialog again.
        new PreferenceManager(app()).setVersionNumber(6);
        launch();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void serviceSwitchRunsTheServiceThatAppliesTheWallpaper() {
        // Charging at 50 percent is set before launch, so the service sees it when it applies the
        // wallpaper.
        battery(BatteryManager.BATTERY_STATUS_CHARGING, 50);
        HomeActivity home = launch();
        // The switch starts off because no service is running yet.
        assertFalse(home.binding.batteryService.toggle.isChecked());

        home.binding.batteryService.performClick();
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(BroadcastService.class.getName(), started.getComponent().getClassName());
        // Robolectric does not run a started service by itself. The test builds the service from
        // the captured intent and calls onCreate and onStartCommand with flags 0 and start id 1.
        service = Robolectric.buildService(BroadcastService.class, started).create().startCommand(0, 1);

        // The service must have gone to the foreground with a notification on channel "100", whose
        // name and description come from strings.
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("100", notification.getChannelId());
        NotificationChannel channel = app().getSystemService(NotificationManager.class).getNotificationChannel("100");
        assertEquals(app().getString(R.string.service_channel_title), channel.getName().toString());
        assertEquals(app().getString(R.string.service_channel_info), channel.getDescription());
        // Each of the four power and battery actions must have a Receiver registered for it.
        for (String action : new String[]{Intent.ACTION_POWER_CONNECTED, Intent.ACTION_POWER_DISCONNECTED, Intent.ACTION_BATTERY_LOW, Intent.ACTION_BATTERY_OKAY})
            assertTrue(action, shadowOf(app()).getReceiversForIntent(new Intent(action)).stream().anyMatch(receiver -> receiver instanceof Receiver));
        await(() -> wallpaper(WallpaperManager.FLAG_SYSTEM) != null);
        // While charging, the system wallpaper must be the set's third image, wall_pasha_color3.
        assertTrue(wallpaper(WallpaperManager.FLAG_SYSTEM).sameAs(drawable(R.drawable.wall_pasha_color3)));
        // A fresh launch reads the running state, so its switch shows as on.
        assertTrue(launch().binding.batteryService.toggle.isChecked());

        home.binding.batteryService.performClick();
        // A second click on the row stops the service.
        assertEquals(BroadcastService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
        // Stopping does not destroy the service in Robolectric, so the test does it. Clearing the
        // field keeps @After from destroying the service twice.
        service.destroy();
        service = null;
        assertFalse(BroadcastService.isRunning());
        assertFalse(launch().binding.batteryService.toggle.isChecked());
    }

    @Test
    public void applyOnLockScreenIsStoredShownAndApplied() {
        // Discharging at 50 percent is set, so the okay image is expected below.
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING, 50);
        HomeActivity home = launch();
        home.binding.applyOn.performClick();
        // Idling lets the sheet's fragment transaction run before the sheet is looked up.
        shadowOf(home.getMainLooper()).idle();

        SetWithSheetDialog sheet = (SetWithSheetDialog) home.getSupportFragmentManager().findFragmentByTag("apply.on");
        RecyclerView list = sheet.getView().findViewById(R.id.list);
        // The sheet lists home screen, lock screen and both, in that order.
        assertEquals(3, list.getChildCount());
        assertEquals(home.getString(R.string.apply_on_homescreen), text(list.getChildAt(0).findViewById(R.id.title)));
        assertEquals(home.getString(R.string.apply_on_lockscreen), text(list.getChildAt(1).findViewById(R.id.title)));
        assertEquals(home.getString(R.string.apply_on_both), text(list.getChildAt(2).findViewById(R.id.title)));
        list.getChildAt(1).performClick();

        // The lock-screen row, second in the list, stores 1 and updates the row's text and icon.
        assertEquals(1, new PreferenceManager(home).getWallpaperApplyOn());
        assertEquals(home.getString(R.string.apply_on_lockscreen), text(home.binding.applyOn.info));
        assertEquals(R.drawable.icon_lock, shadowOf(home.binding.applyOn.icon.getDrawable()).getCreatedFromResId());
        await(() -> wallpaper(WallpaperManager.FLAG_LOCK) != null);
        // At 50 percent while discharging, only the lock screen gets the okay image,
        // wall_pasha_color2.
        assertTrue(wallpaper(WallpaperManager.FLAG_LOCK).sameAs(drawable(R.drawable.wall_pasha_color2)));
        // The home screen wallpaper stays unset.
        assertNull(wallpaper(WallpaperManager.FLAG_SYSTEM));

        // Turning the screen recreates the sheet without the listener it had, so it closes.
        ActivityController<HomeActivity> turned = Robolectric.buildActivity(HomeActivity.class).setup();
        // A separate controller is used so that its activity can be recreated with the sheet open.
        turned.get().binding.applyOn.performClick();
        shadowOf(home.getMainLooper()).idle();
        // Recreation rebuilds the activity as a configuration change does; afterwards no fragment
        // with the apply.on tag may remain.
        turned.recreate();
        shadowOf(home.getMainLooper()).idle();
        assertNull(turned.get().getSupportFragmentManager().findFragmentByTag("apply.on"));
    }

    @Test
    public void rowsOpenBatterySaverSettingsAndTheWallpaperList() {
        HomeActivity home = launch();
        home.binding.batterySettings.performClick();
        // Each row starts its intent, and getNextStartedActivity takes the started intents in the
        // order they were started.
        assertEquals(Settings.ACTION_BATTERY_SAVER_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        home.binding.selectWallpaper.performClick();
        assertEquals(WallpaperActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
