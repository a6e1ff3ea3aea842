package com.norsalix.art.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.ixvonix.lib.ClickDispatcher3;
import com.norsalix.art.coloring.color.number.paint.animal.R;

/**
 * A module's theme page: its title (extra "extra_module_title") and a close button that ends it.
 */
public class ModuleThemeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_theme);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("extra_module_title"));
        findViewById(R.id.iv_close).setOnClickListener(new ClickDispatcher3(this, 4));
    }
}
