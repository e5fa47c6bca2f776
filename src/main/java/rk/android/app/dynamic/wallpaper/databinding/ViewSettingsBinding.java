/*
 * Keeps typed references to the views of the view_settings layout so callers skip repeated id
 * lookups. Either inflate overload builds the layout and passes its root to bind. bind can also be
 * called on a root that is already inflated. It looks up sixteen child views by id and calls the
 * private constructor only after every lookup succeeds. So no field of a constructed binding is
 * ever null, and none can be reassigned.
 */
package rk.android.app.dynamic.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;

import rk.android.app.dynamic.wallpaper.R;

public final class ViewSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView info;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView option;

  @NonNull
  public final RelativeLayout rlOption;

  @NonNull
  public final RelativeLayout rlStart;

  @NonNull
  public final Slider slider;

  @NonNull
  public final ImageView sliderAdd;

  @NonNull
  public final ImageView sliderRemove;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final SwitchMaterial toggle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewRight;

  @NonNull
  public final View viewTop;

  /**
   * Only bind calls this, and only once all sixteen views plus the root are in hand.
   */
  private ViewSettingsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView icon, @NonNull TextView info, @NonNull RelativeLayout layout,
      @NonNull ImageView option, @NonNull RelativeLayout rlOption, @NonNull RelativeLayout rlStart,
      @NonNull Slider slider, @NonNull ImageView sliderAdd, @NonNull ImageView sliderRemove,
      @NonNull TextView text, @NonNull TextView title, @NonNull SwitchMaterial toggle,
      @NonNull View viewBottom, @NonNull View viewRight, @NonNull View viewTop) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.icon = icon;
    this.info = info;
    this.layout = layout;
    this.option = option;
    this.rlOption = rlOption;
    this.rlStart = rlStart;
    this.slider = slider;
    this.sliderAdd = sliderAdd;
    this.sliderRemove = sliderRemove;
    this.text = text;
    this.title = title;
    this.toggle = toggle;
    this.viewBottom = viewBottom;
    this.viewRight = viewRight;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, so the layout params declared on its XML root
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflating with true would return the parent
    // rather than the layout root. The parent is still passed so the root gets layout params that
    // suit it.
    View root = inflater.inflate(R.layout.view_settings, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup. When a lookup returns null and breaks out of the
    // labeled block, id still names the view that was missing. Lookups run in a fixed order and
    // stop at the first miss.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.option;
      ImageView option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      id = R.id.rl_option;
      RelativeLayout rlOption = ViewBindings.findChildViewById(rootView, id);
      if (rlOption == null) {
        break missingId;
      }

      id = R.id.rl_start;
      RelativeLayout rlStart = ViewBindings.findChildViewById(rootView, id);
      if (rlStart == null) {
        break missingId;
      }

      id = R.id.slider;
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.slider_add;
      ImageView sliderAdd = ViewBindings.findChildViewById(rootView, id);
      if (sliderAdd == null) {
        break missingId;
      }

      id = R.id.slider_remove;
      ImageView sliderRemove = ViewBindings.findChildViewById(rootView, id);
      if (sliderRemove == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchMaterial toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The cast throws ClassCastException if
      // the given root is not a LinearLayout.
      return new ViewSettingsBinding((LinearLayout) rootView, checkbox, icon, info, layout, option,
          rlOption, rlStart, slider, sliderAdd, sliderRemove, text, title, toggle, viewBottom,
          viewRight, viewTop);
    }
    // getResourceName turns the numeric id into its full resource name, such as package:id/slider
    // when the slider lookup failed, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
