/*
 * Typed view binding for the activity_wallpaper layout, which holds a RecyclerView, a SearchView,
 * a SwipeRefreshLayout, an add button and further image, text and layout views. inflate produces
 * the tree, and bind resolves each required child by id into a final field, wrapping the included
 * toolbar in a ToolbarBinding. The first lookup that fails aborts binding with an exception naming
 * that id.
 */
package rk.android.app.dynamic.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import rk.android.app.dynamic.wallpaper.R;
import rk.android.app.dynamic.wallpaper.views.SearchView;

public final class ActivityWallpaperBinding implements ViewBinding {
  /**
   * Root kept private and exposed through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton buttonAdd;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView textEmpty;

  /**
   * Toolbar exposed through its own binding, so its children are typed too.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Only bind calls this, once all eight child views have been found.
   */
  private ActivityWallpaperBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton buttonAdd, @NonNull ImageView imageEmpty,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlEmpty,
      @NonNull SearchView searchView, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TextView textEmpty, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.imageEmpty = imageEmpty;
    this.recyclerView = recyclerView;
    this.rlEmpty = rlEmpty;
    this.searchView = searchView;
    this.swipeToRefresh = swipeToRefresh;
    this.textEmpty = textEmpty;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent with attach false; no parent layout params apply to the
   * root.
   */
  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, which bind needs; with
    // true it would return the parent.
    View root = inflater.inflate(R.layout.activity_wallpaper, parent, false);
    // parent must not be null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // id is set ahead of each lookup, so on a break it holds the id that was not found.
    missingId: {
      id = R.id.button_add;
      MaterialButton buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.image_empty;
      ImageView imageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.text_empty;
      TextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View so ToolbarBinding.bind can bind its children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Casting the root throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityWallpaperBinding((CoordinatorLayout) rootView, buttonAdd, imageEmpty,
          recyclerView, rlEmpty, searchView, swipeToRefresh, textEmpty, binding_toolbar);
    }
    // Resolves the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
