package com.norsalix.art.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.ixvonix.lib.AdNetworkRegistry;
import com.ixvonix.lib.AdSource;
import com.ixvonix.lib.ClickDispatcher3;
import com.norsalix.art.coloring.color.number.paint.animal.R;

/**
 * A module's theme page: its title (extra "extra_module_title") and a close button that ends it.
 */
public class ModuleThemeActivity extends BaseActivity {
    /** The default the openers read under these names. */
    public static final int DEFAULT_INDEX = 0;
    public static final int stable = DEFAULT_INDEX;

    /** The ad shown before a theme of the page opens. */
    public final AdSource adSource = AdNetworkRegistry.themeInter.getValue();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_theme);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("extra_module_title"));
        findViewById(R.id.iv_close).setOnClickListener(new ClickDispatcher3(this, 4));
    }
}
