package com.alvolor.all.languages.image.voice.text.translator.views.activityes;

import Q6.Intrinsics;

import S5.ResIdBlockC;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.databinding.WebPageBinding;

import x0.X_2;
import x0.w0_2;

public final class PrivacyPolicyActivity extends h.b_2 {
    /**
     * Pads the root by the system bar insets so the web page is not drawn under the status or
     * navigation bars; the insets are returned unconsumed.
     */
    public static final w0_2 applyWindowInsets(View v, w0_2 insets) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(insets, "insets");
        o0.f_2 systemBars = insets.f(w0_2.l_2.d());
        Intrinsics.checkNotNullExpressionValue(systemBars, "getInsets(...)");
        v.setPadding(systemBars.a, systemBars.b, systemBars.c, systemBars.d);
        return insets;
    }

    public WebPageBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebPageBinding it = WebPageBinding.inflate(getLayoutInflater());
        this.binding = it;
        WebPageBinding webPageBinding = it;
        WebPageBinding webPageBinding2 = null;
        // The binding was just assigned, so this null branch cannot run.
        if (webPageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            webPageBinding = null;
        }
        setContentView(webPageBinding.getRoot());
        WebPageBinding webPageBinding3 = this.binding;
        if (webPageBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            webPageBinding2 = webPageBinding3;
        }
        WebView webView = webPageBinding2.webView;
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://policy-pages.example/2024/09/privacy-policy.html");
        // Must run after setContentView so that findViewById finds the root.
        X_2.z0(findViewById(ResIdBlockC.privacy_root), (view, insets) -> applyWindowInsets(view, insets));
    }
}
