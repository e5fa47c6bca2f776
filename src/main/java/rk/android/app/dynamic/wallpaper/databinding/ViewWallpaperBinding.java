/*
 * Keeps typed references to the view_wallpaper layout: three cards, three image views and an inner
 * layout under a RelativeLayout root. inflate builds the layout and hands its root to bind. bind
 * resolves the seven child views by id and constructs the binding only when all are present.
 * Otherwise it throws an exception naming the first missing id.
 */
package rk.android.app.dynamic.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import rk.android.app.dynamic.wallpaper.R;

public final class ViewWallpaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardCharging;

  @NonNull
  public final MaterialCardView cardLow;

  @NonNull
  public final MaterialCardView cardOkay;

  @NonNull
  public final RelativeLayout lyWalls;

  @NonNull
  public final ImageView wallpaperCharging;

  @NonNull
  public final ImageView wallpaperLow;

  @NonNull
  public final ImageView wallpaperOkay;

  private ViewWallpaperBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardCharging, @NonNull MaterialCardView cardLow,
      @NonNull MaterialCardView cardOkay, @NonNull RelativeLayout lyWalls,
      @NonNull ImageView wallpaperCharging, @NonNull ImageView wallpaperLow,
      @NonNull ImageView wallpaperOkay) {
    this.rootView = rootView;
    this.cardCharging = cardCharging;
    this.cardLow = cardLow;
    this.cardOkay = cardOkay;
    this.lyWalls = lyWalls;
    this.wallpaperCharging = wallpaperCharging;
    this.wallpaperLow = wallpaperLow;
    this.wallpaperOkay = wallpaperOkay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached, and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root and not the parent. Passing
    // the parent still gives the root matching layout params.
    View root = inflater.inflate(R.layout.view_wallpaper, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWallpaperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so breaking out on the first null leaves it pointing at the
    // missing view for the message below.
    missingId: {
      id = R.id.card_charging;
      MaterialCardView cardCharging = ViewBindings.findChildViewById(rootView, id);
      if (cardCharging == null) {
        break missingId;
      }

      id = R.id.card_low;
      MaterialCardView cardLow = ViewBindings.findChildViewById(rootView, id);
      if (cardLow == null) {
        break missingId;
      }

      id = R.id.card_okay;
      MaterialCardView cardOkay = ViewBindings.findChildViewById(rootView, id);
      if (cardOkay == null) {
        break missingId;
      }

      id = R.id.ly_walls;
      RelativeLayout lyWalls = ViewBindings.findChildViewById(rootView, id);
      if (lyWalls == null) {
        break missingId;
      }

      id = R.id.wallpaper_charging;
      ImageView wallpaperCharging = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperCharging == null) {
        break missingId;
      }

      id = R.id.wallpaper_low;
      ImageView wallpaperLow = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperLow == null) {
        break missingId;
      }

      id = R.id.wallpaper_okay;
      ImageView wallpaperOkay = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperOkay == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. A root that is not a RelativeLayout makes this
      // cast throw ClassCastException.
      return new ViewWallpaperBinding((RelativeLayout) rootView, cardCharging, cardLow, cardOkay,
          lyWalls, wallpaperCharging, wallpaperLow, wallpaperOkay);
    }
    // Converts the numeric id into its full resource name so the exception names the view, for
    // example package:id/card_low.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
