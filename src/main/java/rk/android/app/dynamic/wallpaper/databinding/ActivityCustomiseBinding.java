/*
 * Typed view binding for the activity_customise layout. inflate builds the layout and hands its
 * root to bind, which finds every required child by id and passes them to the private constructor,
 * or throws naming the first id it could not find. Each view is exposed as a final field: the
 * included toolbar through its own ToolbarBinding, and the root, which must be a
 * CoordinatorLayout, through getRoot.
 */
package rk.android.app.dynamic.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import rk.android.app.dynamic.wallpaper.R;
import rk.android.app.dynamic.wallpaper.views.SettingsView;
import rk.android.app.dynamic.wallpaper.views.WallpaperView;

public final class ActivityCustomiseBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView cardWall;

  @NonNull
  public final SettingsView label;

  @NonNull
  public final LinearLayout lyAdd;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Wraps the included toolbar layout, so its children are reached through this nested binding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final WallpaperView viewWall;

  @NonNull
  public final SettingsView wallpaper1;

  @NonNull
  public final SettingsView wallpaper2;

  @NonNull
  public final SettingsView wallpaper3;

  /**
   * Private, so bind is the only way to build one, and every field is non-null by then.
   */
  private ActivityCustomiseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView cardWall, @NonNull SettingsView label, @NonNull LinearLayout lyAdd,
      @NonNull MaterialButton save, @NonNull NestedScrollView scrollView,
      @NonNull ToolbarBinding toolbar, @NonNull WallpaperView viewWall,
      @NonNull SettingsView wallpaper1, @NonNull SettingsView wallpaper2,
      @NonNull SettingsView wallpaper3) {
    this.rootView = rootView;
    this.cardWall = cardWall;
    this.label = label;
    this.lyAdd = lyAdd;
    this.save = save;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.viewWall = viewWall;
    this.wallpaper1 = wallpaper1;
    this.wallpaper2 = wallpaper2;
    this.wallpaper3 = wallpaper3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attach; the root then gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityCustomiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, because true would return the parent instead of the
    // layout root that bind needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_customise, parent, false);
    // parent must be non-null when attachToParent is true, despite its annotation, or addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomiseBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // Every lookup first stores its id here, so after a break, id still names the view that was
    // not found.
    missingId: {
      id = R.id.card_wall;
      MaterialCardView cardWall = ViewBindings.findChildViewById(rootView, id);
      if (cardWall == null) {
        break missingId;
      }

      id = R.id.label;
      SettingsView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.ly_add;
      LinearLayout lyAdd = ViewBindings.findChildViewById(rootView, id);
      if (lyAdd == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and then bound, since ToolbarBinding.bind takes the included
      // layout's root.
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

      id = R.id.wallpaper1;
      SettingsView wallpaper1 = ViewBindings.findChildViewById(rootView, id);
      if (wallpaper1 == null) {
        break missingId;
      }

      id = R.id.wallpaper2;
      SettingsView wallpaper2 = ViewBindings.findChildViewById(rootView, id);
      if (wallpaper2 == null) {
        break missingId;
      }

      id = R.id.wallpaper3;
      SettingsView wallpaper3 = ViewBindings.findChildViewById(rootView, id);
      if (wallpaper3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityCustomiseBinding((CoordinatorLayout) rootView, cardWall, label, lyAdd, save,
          scrollView, binding_toolbar, viewWall, wallpaper1, wallpaper2, wallpaper3);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
