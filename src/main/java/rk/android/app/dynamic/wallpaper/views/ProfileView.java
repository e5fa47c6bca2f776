package rk.android.app.dynamic.wallpaper.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import rk.android.app.dynamic.wallpaper.BuildConfig;
import rk.android.app.dynamic.wallpaper.R;
import rk.android.app.dynamic.wallpaper.utils.Utils;

/**
 * Profile card with a version label and two link buttons. All three constructors end in initView,
 * so the layout is inflated once per instance.
 */
public class ProfileView extends LinearLayout {

    TextView version;
    ImageView twitter, telegram;

    Context context;
    AttributeSet attrs;
    int defaultStyleAttr;

    public ProfileView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        initView();
    }

    public ProfileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.attrs = attrs;
        this.defaultStyleAttr = defStyleAttr;
        initView();
    }

    /**
     * The inflated layout must contain versionText, button_twitter and button_telegram. Without
     * them findViewById returns null and the calls below throw.
     */
    private void initView(){
        inflate(context, R.layout.view_profile, this);

        version = findViewById(R.id.versionText);
        twitter = findViewById(R.id.button_twitter);
        telegram = findViewById(R.id.button_telegram);

        String mText = context.getString(R.string.profile_version);
        // The result is the label text, a space, then the version name, for example "1.2".
        mText = mText + " " + BuildConfig.VERSION_NAME;
        version.setText(mText);

        telegram.setOnClickListener(v -> Utils.openLink(context, "https://telegram.example/channel"));
        twitter.setOnClickListener(v -> Utils.openLink(context, "https://twitter.example/designer"));
    }
}
