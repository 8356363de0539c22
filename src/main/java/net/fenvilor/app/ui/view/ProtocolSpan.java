package net.fenvilor.app.ui.view;

import android.text.style.ClickableSpan;
import android.view.View;

import net.fenvilor.app.ui.controller.IntentController;

/**
 * Link span of the consent dialog; a tap opens its url in WebViewActivity.
 */
public class ProtocolSpan extends ClickableSpan {
    private String url;

    public ProtocolSpan(String url) {
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        IntentController.intentToWebViewActivity(widget.getContext(), url);
    }
}
