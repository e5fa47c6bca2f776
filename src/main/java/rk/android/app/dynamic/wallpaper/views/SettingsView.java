/*
 * A reusable settings row that inflates one layout holding every possible child and then shows
 * only the children that a type attribute asks for. Each constructor stores its arguments and
 * calls initView, which inflates, binds the public child fields and passes the styled attributes
 * to setAttrsToView before recycling them. After construction, callers drive the row through the
 * public fields or the setters. The enabled flag, written by disable and enable, gates
 * performToggle, and only the slider type wires its plus and minus buttons.
 */
package rk.android.app.dynamic.wallpaper.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;

import rk.android.app.dynamic.wallpaper.R;
import rk.android.app.dynamic.wallpaper.utils.Utils;
import rk.android.app.dynamic.wallpaper.views.helper.RepeatListener;

public class SettingsView extends RelativeLayout {
	
	public static final String SETTINGS_ALIAS = "#ALIAS#";
	
	/**
	 * Values of the settings_type attribute, matched against the switch in setAttrsToView.
	 */
	public static final int SETTINGS_TEXT = 0;
	public static final int SETTINGS_ICON = 1;
	public static final int SETTINGS_ICON_WITH_OPTION = 2;
	public static final int SETTINGS_SLIDER = 3;
	public static final int SETTINGS_TOGGLE = 4;
	public static final int SETTINGS_TOGGLE_WITH_ICON = 5;
	public static final int SETTINGS_CHECKBOX = 6;
	public static final int SETTINGS_CHECKBOX_WITH_ICON = 7;
	public static final int SETTINGS_SWITCH_COLORED = 8;
	public static final int SETTINGS_TEXT_WITH_OPTION = 9;
	
	/**
	 * Alpha written to the row container by disable and enable.
	 */
	public static final float SETTINGS_DISABLE_ALPHA = 0.5f;
	public static final float SETTINGS_ENABLE_ALPHA = 1.0f;
	public static final int SLIDER_FIX_VALUE = 250;
	
	/**
	 * Bound once in initView and left public, so callers can reach any child directly as well as
	 * through the setters.
	 */
	public TextView text;
	public ImageView icon;
	public TextView title;
	public TextView info;
	public ImageView option;
	public SwitchMaterial toggle;
	public CheckBox checkBox;
	public Slider slider;
	public ImageView slider_add;
	public ImageView slider_remove;
	public View divider_top;
	public View divider_bottom;
	public View divider_right;
	public RelativeLayout layout;
	
	/**
	 * Mirrors the last call to disable or enable; only performToggle reads it.
	 */
	public boolean enabled = true;
	
	/**
	 * With the one-argument constructor, attrs stays null and styleAttr stays 0, so
	 * obtainStyledAttributes yields only defaults.
	 */
	Context context;
	AttributeSet attrs;
	int styleAttr;

	public SettingsView(Context context) {
		super(context);
		this.context = context;
		initView();
	}
	
	public SettingsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.attrs = attrs;
		initView();
	}
	
	public SettingsView(Context context, AttributeSet attrs, int styleAttr) {
		super(context, attrs, styleAttr);
		this.context = context;
		this.attrs = attrs;
		this.styleAttr = styleAttr;
		initView();
	}

	/**
	 * The inflate must come first so that findViewById finds the children, and the fields must be
	 * bound before setAttrsToView, because every case writes to them.
	 */
	private void initView() {
		View.inflate(context, R.layout.view_settings, this);
		// The style attribute passed to the constructor serves as the default style attribute; no
		// default style resource is given.
		TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SettingsView, styleAttr, 0);
		layout = findViewById(R.id.layout);
		title = findViewById(R.id.title);
		info = findViewById(R.id.info);
		text = findViewById(R.id.text);
		icon = findViewById(R.id.icon);
		option = findViewById(R.id.option);
		toggle = findViewById(R.id.toggle);
		checkBox = findViewById(R.id.checkbox);
		slider = findViewById(R.id.slider);
		slider_add = findViewById(R.id.slider_add);
		slider_remove = findViewById(R.id.slider_remove);
		divider_top = findViewById(R.id.view_top);
		divider_bottom = findViewById(R.id.view_bottom);
		divider_right = findViewById(R.id.view_right);
		setAttrsToView(attributes);
		// Once recycled, the TypedArray must not be read again, so setAttrsToView cannot keep it
		// for later.
		attributes.recycle();
	}
	
	/**
	 * Each case writes only the children it lists, and info is hidden only by the slider and
	 * coloured-switch types. If this public method is called again with a different array, info
	 * therefore keeps whatever visibility an earlier call gave it.
	 */
	public void setAttrsToView(TypedArray attr) {
		// A missing type attribute falls back to SETTINGS_ICON, so an unconfigured view (including
		// one built from code with no attributes) lays out as an icon row. A value outside 0 to 9 hits
		// default, which leaves every child as the layout inflated it and only applies the
		// dividers.
		switch (attr.getInt(R.styleable.SettingsView_settings_type, SETTINGS_ICON)) {
			
			case SETTINGS_TEXT:
				title.setText(attr.getText(R.styleable.SettingsView_settings_title));
				info.setText(attr.getText(R.styleable.SettingsView_settings_info));
				text.setVisibility(GONE);
				icon.setVisibility(GONE);
				slider.setVisibility(GONE);
				slider_add.setVisibility(GONE);
				slider_remove.setVisibility(GONE);
				option.setVisibility(GONE);
				toggle.setVisibility(GONE);
				checkBox.setVisibility(GONE);
				break;
				
			case SETTINGS_ICON:
				title.setText(attr.getText(R.styleable.SettingsView_settings_title));
				info.setText(attr.getText(R.styleable.SettingsView_settings_info));
				text.setVisibility(GONE);
				icon.setVisibility(VISIBLE);
				icon.setImageDrawable(attr.getDrawable(R.styleable.SettingsView_settings_icon));
				// The icon tint is applied only when settings_color_enable is true. If the flag is
				// set but settings_icon_color is missing, the theme's colorPrimary is used.
				if (attr.getBoolean(R.styleable.SettingsView_settings_color_enable, false)) {
					icon.setImageTintList(ColorStateList.valueOf(attr.getColor(R.styleable.SettingsView_settings_icon_color, Utils.getAttrColor(context, R.attr.colorPrimary))));
				}
				slider.setVisibility(GONE);
				slider_add.setVisibility(GONE);
				slider_remove.setVisibility(GONE);
				option.setVisibility(GONE);
				toggle.setVisibility(GONE);
				checkBox.setVisibility(GONE);
				break;
				
			// Unlike the icon, the option image is always tinted, with no flag; it falls back to
			// colorPrimary.
			case SETTINGS_ICON_WITH_OPTION:
				title.setText(attr.getText(R.styleable.SettingsView_settings_title));
				info.setText(attr.getText(R.styleable.SettingsView_settings_info));
				text.setVisibility(GONE);
				icon.setVisibility(VISIBLE);
				icon.setImageDrawable(attr.getDrawable(R.styleable.SettingsView_settings_icon));
				if (attr.getBoolean(R.styleable.SettingsView_settings_color_enable, false)) {
					icon.setImageTintList(ColorStateList.valueOf(attr.getColor(R.styleable.SettingsView_settings_icon_color, Utils.getAttrColor(context, R.attr.colorPrimary))));
				}
				slider.setVisibility(GONE);
				slider_add.setVisibility(GONE);
				slider_remove.setVisibility(GONE);
				option.setImageDrawable(attr.getDrawable(R.styleable.SettingsView_settings_option_icon));
				option.setImageTintList(ColorStateList.valueOf(attr.getColor(R.styleable.SettingsView_settings_option_icon_color, Utils.getAttrColor(context, R.attr.colorPrimary))));
				option.setVisibility(VISIBLE);
				toggle.setVisibility(GONE);
				checkBox.setVisibility(GONE);
				break;
				
			case SETTINGS_SLIDER:
				title.setText(attr.getText(R.styleable.SettingsView_settings_title));
				// The value is shown in text, so the info line is hidden and settings_info is never
				// read for this type.
				info.setVisibility(GONE);
				text.setVisibility(VISIBLE);
				icon.setVisibility(GONE);
				slider.setVisibility(VISIBLE);
				slider_add.setVisibility(VISIBLE);
				slider_remove.setVisibility(VISIBLE);
				// Only the lower bound, the value and the step are read, in that order, so valueTo
				// keeps whatever the inflated layout gives it. A step of 0 leaves the slider
				// continuous, and sliderStep then moves it by 1.
				slider.setValueFrom(attr.getFloat(R.styleable.SettingsView_settings_slider_min, 0f));
				slider.setValue(attr.getFloat(R.styleable.SettingsView_settings_slider_value, 0f));
				slider.setStepSize(attr.getFloat(R.styleable.SettingsView_settings_slider_step, 0f));
				option.setVisibility(GONE);
				toggle.setVisibility(GONE);
				checkBox.setVisibility(GONE);
				// Only this type attaches the plus and minus handlers, so those buttons do nothing
				// for other types.
				initSliderListeners();
				break;
				
			case SETTINGS_TOGGLE:
				title.setText(attr.getText(R.styleable.SettingsView_settings_title));
				info.setText(attr.getText(R.styleable.SettingsView_settings_info));
				text.setVisibility(GONE);
				icon.setVisibility(GONE);
				slider.setVisibility(GONE);
				slider_add.setVisibility(GONE);
				slider_remove.setVisibility(GONE);
				option.setVisibility(GONE);
				toggle.setVisibility(VISIBLE);
				checkBox.setVisibility(GONE);
				break;
			
			case SETTINGS_TOGGLE_WITH_ICON:
				title.setText(attr.getText(R.styleable.SettingsView_settings_title));
				info.setText(attr.getText(R.styleable.SettingsView_settings_info));
				text.setVisibility(GONE);
				icon.setVisibility(VISIBLE);
				icon.setImageDrawable(attr.getDrawable(R.styleable.SettingsView_settings_icon));
				if (attr.getBoolean(R.styleable.SettingsView_settings_color_enable, false)) {
					icon.setImageTintList(ColorStateList.valueOf(attr.getColor(R.styleable.SettingsView_settings_icon_color, Utils.getAttrColor(context, R.attr.colorPrimary))));
				}
				slider.setVisibility(GONE);
				slider_add.setVisibility(GONE);
				slider_remove.setVisibility(GONE);
				option.setVisibility(GONE);
				toggle.setVisibility(VISIBLE);
				checkBox.setVisibility(GONE);
				break;
				
			case SETTINGS_CHECKBOX:
				title.setText(attr.getText(R.styleable.SettingsView_settings_title));
				info.setText(attr.getText(R.styleable.SettingsView_settings_info));
				text.setVisibility(GONE);
				icon.setVisibility(GONE);
				slider.setVisibility(GONE);
				slider_add.setVisibility(GONE);
				slider_remove.setVisibility(GONE);
				option.setVisibility(GONE);
				toggle.setVisibility(GONE);
				checkBox.setVisibility(VISIBLE);
				break;
			
			case SETTINGS_CHECKBOX_WITH_ICON:
				title.setText(attr.getText(R.styleable.SettingsView_settings_title));
				info.setText(attr.getText(R.styleable.SettingsView_settings_info));
				text.setVisibility(GONE);
				icon.setVisibility(VISIBLE);
				icon.setImageDrawable(attr.getDrawable(R.styleable.SettingsView_settings_icon));
				if (attr.getBoolean(R.styleable.SettingsView_settings_color_enable, false)) {
					icon.setImageTintList(ColorStateList.valueOf(attr.getColor(R.styleable.SettingsView_settings_icon_color, Utils.getAttrColor(context, R.attr.colorPrimary))));
				}
				slider.setVisibility(GONE);
				slider_add.setVisibility(GONE);
				slider_remove.setVisibility(GONE);
				option.setVisibility(GONE);
				toggle.setVisibility(GONE);
				checkBox.setVisibility(VISIBLE);
				break;
				
			case SETTINGS_SWITCH_COLORED:
				title.setText(attr.getText(R.styleable.SettingsView_settings_title));
				// settings_color_enable does double duty: elsewhere it enables the icon tint, here it
				// enables the title colour from settings_title_color.
				if (attr.getBoolean(R.styleable.SettingsView_settings_color_enable, false)) {
					title.setTextColor(ColorStateList.valueOf(attr.getColor(R.styleable.SettingsView_settings_title_color, Utils.getAttrColor(context, R.attr.colorPrimaryText))));
				}
				// The size is read as a plain float and applied in sp, defaulting to 16.
				title.setTextSize(TypedValue.COMPLEX_UNIT_SP, attr.getFloat(R.styleable.SettingsView_settings_title_size, 16f));
				info.setVisibility(GONE);
				text.setVisibility(GONE);
				icon.setVisibility(GONE);
				slider.setVisibility(GONE);
				slider_add.setVisibility(GONE);
				slider_remove.setVisibility(GONE);
				option.setVisibility(GONE);
				toggle.setVisibility(VISIBLE);
				checkBox.setVisibility(GONE);
				break;
			
			case SETTINGS_TEXT_WITH_OPTION:
				title.setText(attr.getText(R.styleable.SettingsView_settings_title));
				info.setText(attr.getText(R.styleable.SettingsView_settings_info));
				// Only this type switches info to the condensed sans-serif face.
				info.setTypeface(Typeface.create("sans-serif-condensed", Typeface.NORMAL));
				text.setVisibility(GONE);
				icon.setVisibility(GONE);
				slider.setVisibility(GONE);
				slider_add.setVisibility(GONE);
				slider_remove.setVisibility(GONE);
				option.setImageDrawable(attr.getDrawable(R.styleable.SettingsView_settings_option_icon));
				option.setImageTintList(ColorStateList.valueOf(attr.getColor(R.styleable.SettingsView_settings_option_icon_color, Utils.getAttrColor(context, R.attr.colorPrimary))));
				option.setVisibility(VISIBLE);
				toggle.setVisibility(GONE);
				checkBox.setVisibility(GONE);
				break;
				
			default:
				break;
		}
		
		// The dividers are set after the switch for every type, including the default case, and
		// each one is hidden unless its attribute is true.
		if (attr.getBoolean(R.styleable.SettingsView_setting_top_divider, false)) divider_top.setVisibility(VISIBLE);
		else divider_top.setVisibility(GONE);
		if (attr.getBoolean(R.styleable.SettingsView_setting_bottom_divider, false)) divider_bottom.setVisibility(VISIBLE);
		else divider_bottom.setVisibility(GONE);
		if (attr.getBoolean(R.styleable.SettingsView_setting_right_divider, false)) divider_right.setVisibility(VISIBLE);
		else divider_right.setVisibility(GONE);
	}
	
	private void initSliderListeners() {
		// The click handler is wrapped in a RepeatListener, built with 400 and 100, and installed
		// as a touch listener rather than as a click listener.
		slider_add.setOnTouchListener(new RepeatListener(400, 100, new View.OnClickListener() {
			@Override
            public void onClick(View view) {
                // Each press moves by one step and stops at the bounds. Neither button updates
                // text.
                if (slider.getValue() < slider.getValueTo()) {
					// Example: with value 9.5, step 1 and valueTo 10, min(10.5, 10) gives 10, and
					// the next press is skipped because 10 is not below 10.
					slider.setValue(Math.min(slider.getValue() + sliderStep(), slider.getValueTo()));
				}
            }
        }));
		
		slider_remove.setOnTouchListener(new RepeatListener(400, 100, new View.OnClickListener() {
			@Override
            public void onClick(View view) {
                if (slider.getValue() > slider.getValueFrom()) {
					// Example: with value 0.5, step 1 and valueFrom 0, max(-0.5, 0) gives 0, so
					// the value never goes below the lower bound.
					slider.setValue(Math.max(slider.getValue() - sliderStep(), slider.getValueFrom()));
				}
            }
        }));
	}
	
	/**
	 * The slider's step, or 1 on a slider without steps, read at each press.
	 */
	private float sliderStep() {
		return slider.getStepSize() > 0 ? slider.getStepSize() : 1;
	}
	
	public void setTitle(String tit){
		title.setText(tit);
	}
	
	public void setInfo(String inf){
		info.setText(inf);
	}
	
	/**
	 * Each setImageIcon overload replaces the icon's padding with Utils.getDP(context, 5) on all
	 * four sides. setAttrsToView never touches the padding.
	 */
	public void setImageIcon(Icon ic) {
		icon.setImageIcon(ic);
		int padDP = Utils.getDP(context, 5);
		icon.setPadding(padDP, padDP, padDP, padDP);
	}
	
	public void setImageIcon(Bitmap ic) {
		icon.setImageBitmap(ic);
		int padDP = Utils.getDP(context, 5);
		icon.setPadding(padDP, padDP, padDP, padDP);
	}
	
	public void setImageIcon(Drawable ic) {
		icon.setImageDrawable(ic);
		int padDP = Utils.getDP(context, 5);
		icon.setPadding(padDP, padDP, padDP, padDP);
	}
	
	public void setImageIcon(int ic) {
		icon.setImageResource(ic);
		int padDP = Utils.getDP(context, 5);
		icon.setPadding(padDP, padDP, padDP, padDP);
	}
	
	/**
	 * This overrides any tint set from attributes, whatever the settings_color_enable flag said.
	 */
	public void setImageTint(int color){
		icon.setImageTintList(ColorStateList.valueOf(color));
	}
	
	/**
	 * A null tint list removes the tint, so the drawable shows its own colours.
	 */
	public void clearImageTint() {
		icon.setImageTintList(null);
	}
	
	/**
	 * The same int is both the slider position and the label, so 7 shows as "7".
	 */
	public void setProgress(int prog){
		slider.setValue(prog);
		text.setText(String.valueOf(prog));
	}
	
	/**
	 * prog is both the slider value and the index into items, whose entries text.setText(int)
	 * treats as string resource ids. items must be longer than prog; a negative or too-large prog
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public void setProgress(int prog, int [] items){
		slider.setValue(prog);
		text.setText(items[prog]);
	}
	
	public void setOnSliderListener(Slider.OnChangeListener listener) {
		// addOnChangeListener adds to the listeners already present, so repeated calls stack. The
		// switch and checkbox setters below replace their single listener instead.
		slider.addOnChangeListener(listener);
	}
	
	public void setSwitchState(boolean bool) {
		toggle.setChecked(bool);
	}
	
	public void setOnSwitchListener(CompoundButton.OnCheckedChangeListener listener) {
		toggle.setOnCheckedChangeListener(listener);
	}
	
	public void setCheckBoxState(boolean bool) {
		checkBox.setChecked(bool);
	}
	
	public void setCheckBoxListener(CompoundButton.OnCheckedChangeListener listener) {
		checkBox.setOnCheckedChangeListener(listener);
	}
	
	/**
	 * Both the switch and the checkbox are clicked whatever their visibility, so the hidden one
	 * also flips its checked state and runs its listener.
	 */
	public void performToggle() {
		if (enabled) {
			toggle.performClick();
			checkBox.performClick();
		}
	}
	
	/**
	 * Only the container, the switch and the checkbox are disabled; the slider and its plus and
	 * minus buttons keep their enabled state.
	 */
	public void disable() {
		layout.setAlpha(SETTINGS_DISABLE_ALPHA);
		layout.setEnabled(false);
		toggle.setEnabled(false);
		checkBox.setEnabled(false);
		enabled = false;
	}
	
	public void enable() {
		layout.setAlpha(SETTINGS_ENABLE_ALPHA);
		layout.setEnabled(true);
		toggle.setEnabled(true);
		checkBox.setEnabled(true);
		enabled = true;
	}
	
}
