package com.norsalix.art.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixvonix.lib.ActionRouter;
import com.ixvonix.lib.ChannelFactory;
import com.norsalix.art.coloring.color.number.paint.animal.R;

/**
 * Shows the questionnaire page named by the "extra_url" extra inside the app; its back view
 * finishes it (ActionRouter kind 17).
 */
public class QuestionnaireActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questionnaire);
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links inside the form stay in this view.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("extra_url");
        if (url != null) {
            webView.loadUrl(url);
        }
        ChannelFactory.setOnThrottledClickListener(200L, findViewById(R.id.iv_back), new ActionRouter(this, 17));
    }
}
