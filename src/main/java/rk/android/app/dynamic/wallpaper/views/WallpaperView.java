/*
 * Shows three wallpaper thumbnails that are either loaded with Glide from the set returned by
 * LocalWallUtils.getThumbWallpaperSet or set directly as bitmaps. initView inflates the layout and
 * binds the three ImageViews, and setWallpaper picks which three fields of the set to load
 * according to the set's type.
 */
package rk.android.app.dynamic.wallpaper.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import rk.android.app.dynamic.wallpaper.R;
import rk.android.app.dynamic.wallpaper.activities.wallpaper.adapter.WallpaperSet;
import rk.android.app.dynamic.wallpaper.utils.LocalWallUtils;

public class WallpaperView extends RelativeLayout {
	
	/**
	 * Bound in initView to wallpaper_low, wallpaper_okay and wallpaper_charging, in that order.
	 */
	ImageView wall1;
	ImageView wall2;
	ImageView wall3;
	
	Context context;
	AttributeSet attrs;
	int styleAttr;
	
	public WallpaperView(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	public WallpaperView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.attrs = attrs;
		initView();
	}
	
	public WallpaperView(Context context, AttributeSet attrs, int styleAttr) {
		super(context, attrs, styleAttr);
		this.context = context;
		this.attrs = attrs;
		this.styleAttr = styleAttr;
		initView();
	}
	
	private void initView() {
		View.inflate(context, R.layout.view_wallpaper, this);
		wall1 = findViewById(R.id.wallpaper_low);
		wall2 = findViewById(R.id.wallpaper_okay);
		wall3 = findViewById(R.id.wallpaper_charging);
	}
	
	/**
	 * The Context passed in, not the stored one, scopes the Glide requests. A TYPE_LOCAL set loads
	 * wallpaper1 to wallpaper3, any other type loads wall_low, wall_okay and wall_charging, and
	 * each view shows ic_monochrome until its load completes.
	 */
	public void setWallpaper(Context context) {
		WallpaperSet wall = LocalWallUtils.getThumbWallpaperSet(context);
		if (wall.type != WallpaperSet.TYPE_LOCAL) {
			Glide.with(context)
				.load(wall.wall_low)
				.placeholder(R.drawable.ic_monochrome).into(wall1);
			Glide.with(context)
				.load(wall.wall_okay)
				.placeholder(R.drawable.ic_monochrome).into(wall2);
			Glide.with(context)
				.load(wall.wall_charging)
				.placeholder(R.drawable.ic_monochrome).into(wall3);
		} else {
			Glide.with(context)
				.load(wall.wallpaper1)
				.placeholder(R.drawable.ic_monochrome).into(wall1);
			Glide.with(context)
				.load(wall.wallpaper2)
				.placeholder(R.drawable.ic_monochrome).into(wall2);
			Glide.with(context)
				.load(wall.wallpaper3)
				.placeholder(R.drawable.ic_monochrome).into(wall3);
		}
	}
	
	/**
	 * listener[0] goes to wall1, listener[1] to wall2 and listener[2] to wall3. Fewer than three
	 * arguments throw ArrayIndexOutOfBoundsException, and any extra arguments are ignored.
	 */
	public void setWallClickListener(View.OnClickListener... listener) {
		wall1.setOnClickListener(listener[0]);
		wall2.setOnClickListener(listener[1]);
		wall3.setOnClickListener(listener[2]);
	}
	
	/**
	 * These setters write the bitmap straight into one view, bypassing Glide.
	 */
	public void setWall1(Bitmap bitmap) {
		wall1.setImageBitmap(bitmap);
	}
	
	public void setWall2(Bitmap bitmap) {
		wall2.setImageBitmap(bitmap);
	}
	
	public void setWall3(Bitmap bitmap) {
		wall3.setImageBitmap(bitmap);
	}
	
}
