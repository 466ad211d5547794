/*
 * Displays the web page named by the "url" extra, with the "title" extra as its heading.
 */
package com.nt.yipan.app.ui.web;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.nt.yipan.app.R;

/**
 * Shows the web page of the "url" extra under the "title" extra.
 */
public class CommonWebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first; otherwise the findViewById calls below return null.
        setContentView(R.layout.activity_common_web);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        ((WebView) findViewById(R.id.web_view)).loadUrl(getIntent().getStringExtra("url"));
    }
}
