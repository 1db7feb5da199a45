/*
 * Shows the privacy policy page in a WebView with JavaScript on, and pads the root view so the
 * content clears the system bars.
 */
package com.alvolor.all.languages.image.voice.text.translator.views.activityes;

import kotlin.jvm.internal.Intrinsics;

import app.resources.ResIdBlockC;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.databinding.WebPageBinding;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class PrivacyPolicyActivity extends AppCompatActivity {
    /**
     * The padding equals the system-bar insets. The insets are returned unconsumed, so child views
     * still receive them.
     */
    public static final WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(insets, "insets");
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        Intrinsics.checkNotNullExpressionValue(systemBars, "getInsets(...)");
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    public WebPageBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = WebPageBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        WebView webView = this.binding.webView;
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://policy-pages.example/2024/09/privacy-policy.html");
        // privacy_root gets the inset padding each time insets are dispatched to it.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(ResIdBlockC.privacy_root), (view, insets) -> applyWindowInsets(view, insets));
    }
}
