/*
 * Typed view binding for the activity_home layout. inflate creates the view tree and passes its
 * root to bind, which resolves each required child by id into a final field and wraps the included
 * toolbar in a ToolbarBinding. The binding is built only when every lookup succeeds; a missing
 * view stops binding with an exception that names its resource.
 */
package rk.android.app.dynamic.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import rk.android.app.dynamic.wallpaper.R;
import rk.android.app.dynamic.wallpaper.views.SettingsView;
import rk.android.app.dynamic.wallpaper.views.WallpaperView;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The root is private and handed out only by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SettingsView applyOn;

  @NonNull
  public final SettingsView batteryService;

  @NonNull
  public final SettingsView batterySettings;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final SettingsView selectWallpaper;

  /**
   * Nested binding for the included toolbar layout rather than a raw view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final WallpaperView viewWall;

  /**
   * Private constructor; instances come only from bind, after every view was found.
   */
  private ActivityHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull SettingsView applyOn,
      @NonNull SettingsView batteryService, @NonNull SettingsView batterySettings,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull SettingsView selectWallpaper, @NonNull ToolbarBinding toolbar,
      @NonNull WallpaperView viewWall) {
    this.rootView = rootView;
    this.applyOn = applyOn;
    this.batteryService = batteryService;
    this.batterySettings = batterySettings;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.selectWallpaper = selectWallpaper;
    this.toolbar = toolbar;
    this.viewWall = viewWall;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent, not the layout root that bind
    // expects, so attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // id is updated before each lookup, so when a break leaves this block it still holds the id
    // that failed.
    missingId: {
      id = R.id.apply_on;
      SettingsView applyOn = ViewBindings.findChildViewById(rootView, id);
      if (applyOn == null) {
        break missingId;
      }

      id = R.id.battery_service;
      SettingsView batteryService = ViewBindings.findChildViewById(rootView, id);
      if (batteryService == null) {
        break missingId;
      }

      id = R.id.battery_settings;
      SettingsView batterySettings = ViewBindings.findChildViewById(rootView, id);
      if (batterySettings == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.select_wallpaper;
      SettingsView selectWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (selectWallpaper == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because ToolbarBinding.bind binds from the include's root.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.view_wall;
      WallpaperView viewWall = ViewBindings.findChildViewById(rootView, id);
      if (viewWall == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout root is not a CoordinatorLayout.
      return new ActivityHomeBinding((CoordinatorLayout) rootView, applyOn, batteryService,
          batterySettings, collapsingToolbarLayout, selectWallpaper, binding_toolbar, viewWall);
    }
    // Converts the id into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
