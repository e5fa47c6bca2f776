/*
 * Foreground service that, while it runs, keeps a Receiver registered for the power-connected,
 * power-disconnected, battery-low and battery-okay broadcasts, so the wallpaper follows the
 * charging state. onCreate builds the receiver and sets a static running flag. onStartCommand
 * stores the enabled flag in preferences, registers the receiver, creates the notification channel
 * and promotes the service to the foreground. onDestroy unregisters the receiver and clears both
 * flags. The stored flag survives reboots and lets Receiver restart the service after boot, while
 * the static flag only reflects the current process.
 */
package rk.android.app.dynamic.wallpaper.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import rk.android.app.dynamic.wallpaper.BuildConfig;
import rk.android.app.dynamic.wallpaper.R;
import rk.android.app.dynamic.wallpaper.constants.Constants;
import rk.android.app.dynamic.wallpaper.manager.PreferenceManager;
import rk.android.app.dynamic.wallpaper.receiver.Receiver;

public class BroadcastService extends Service {
    // Class Elements
    private static boolean sRunning;
    /**
     * A single receiver per service instance, so the same object can later be passed to
     * unregisterReceiver.
     */
    Receiver receiver;

    @Override
    public void onCreate() {
        super.onCreate();
        // Initialize Objects
        receiver = new Receiver();
        // The static flag lives only as long as the process, so after the process is killed
        // isRunning reports false even though the stored preference may still say true.
        sRunning = true;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only; clients cannot bind to it.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        System.out.println("App Service Started");

        // Mark Service Started as true
        new PreferenceManager(getApplicationContext()).setService(true);

        // Start registering broadcasts
        registerBroadcasts();

        // Build Notification

        // Create Pending Intent to navigate to the channel settings
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS).putExtra(Settings.EXTRA_APP_PACKAGE, BuildConfig.APPLICATION_ID).putExtra(Settings.EXTRA_CHANNEL_ID, Constants.NOTIFICATION_CHANNEL_SERVICE),
                PendingIntent.FLAG_IMMUTABLE);

        // Create the channel the notification is posted on
        NotificationChannel channel = new NotificationChannel(Constants.NOTIFICATION_CHANNEL_SERVICE, getString(R.string.service_channel_title), NotificationManager.IMPORTANCE_LOW);
        // Creating a channel whose id already exists only updates its name and description and
        // leaves the user's importance setting in place, so repeating this on every start does not
        // reset it.
        channel.setDescription(getString(R.string.service_channel_info));
        getSystemService(NotificationManager.class).createNotificationChannel(channel);

        // Create notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, Constants.NOTIFICATION_CHANNEL_SERVICE)
                .setContentTitle(getString(R.string.service_notification_title))
                .setContentText(getString(R.string.service_notification_info))
                .setSmallIcon(R.drawable.icon_notification)
                .setColor(getColor(R.color.lightPrimary))
                .setContentIntent(pendingIntent);

        // Run as a foreground service with a notification
        startForeground(Constants.NOTIFICATION_SERVICE_ID, builder.build());

        // Start service not sticky
        return START_NOT_STICKY;
    }

    /**
     * Registered at runtime from the service, so these broadcasts only reach the receiver while
     * the service is alive.
     */
    private void registerBroadcasts() {
        // Define broadcasts to listen to
        IntentFilter filter = new IntentFilter();

        // These four actions match the Receiver cases that pick a battery-state wallpaper; boot
        // completion is not part of this filter.
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        filter.addAction(Intent.ACTION_BATTERY_OKAY);

        // Bind the above broadcasts with a broadcast receiver
        registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        System.out.println("App Service Destroyed");

        // unregisterReceiver throws IllegalArgumentException when the receiver was never
        // registered, for example if onStartCommand never ran, so the catch lets onDestroy still
        // reset the flags.
        try {
            if (receiver != null) {
                unregisterReceiver(receiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        sRunning = false;

        // Mark Service Started as false
        new PreferenceManager(getApplicationContext()).setService(false);

        super.onDestroy();
    }

    /**
     * Reports the in-process static flag, not the stored preference.
     */
    public static boolean isRunning() {
        return sRunning;
    }
}
