/*
 * Opens a screen that loads one page in a WebView. The header shows the page title as the page
 * reports it, and the back button ends the activity. The page address comes from the launching
 * intent's "url" extra.
 */
package net.fenvilor.app.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;

import net.fenvilor.app.R;
import net.fenvilor.app.util.statubar.StatusBarCompat;

/**
 * Shows the page given in the "url" extra (see IntentController.intentToWebViewActivity); back
 * closes it.
 */
public class WebViewActivity extends BaseActivity {
    private WebView webView;
    private TextView tvTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // The status bar is coloured before the views are looked up.
        StatusBarCompat.setStatusBarColor(mInstance, getResources().getColor(R.color.main_color));
        tvTitle = findViewById(R.id.tvTitle);
        webView = findViewById(R.id.webView);
        // This screen does not use the header's right icon, so it is removed from the layout.
        findViewById(R.id.right_icon).setVisibility(View.GONE);
        findViewById(R.id.flBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Links open inside this page, and the page title becomes the bar's title.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                tvTitle.setText(title);
            }
        });
        // Runs after both clients are set, so the first page load already goes through them.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
