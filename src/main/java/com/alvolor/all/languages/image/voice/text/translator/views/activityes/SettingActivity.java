/*
 * Settings menu screen: onCreate inflates the layout and binds each option row to a static handler
 * that takes the activity and the clicked view. Most handlers start another screen of this app.
 * The more-apps row opens a store search page through a VIEW intent, one row shares the app, and
 * the rate row shows a bottom sheet whose answer chooses between the app's store page and a thanks
 * toast. Only the language handler finishes this screen.
 */
package com.alvolor.all.languages.image.voice.text.translator.views.activityes;

import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.EdgeToEdge;
import kotlin.Unit;

import ui.ItemClickListener;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.databinding.DetailBinding;

import com.alvolor.all.languages.image.voice.text.translator.views.bottomsheets.RateUsBottomSheet;

import utils.AppUtils;

public final class SettingActivity extends AppCompatActivity {
    /**
     * Finishing here means back from the language list skips this menu. The other screens opened
     * from here keep it on the stack.
     */
    public static final void openLanguages(SettingActivity settingActivity, View view) {
        Intent intent = new Intent(settingActivity, LanguagesActivity.class);
        settingActivity.startActivity(intent);
        settingActivity.finish();
    }

    public static final void openFavorites(SettingActivity settingActivity, View view) {
        Intent intent = new Intent(settingActivity, FavoritesActivity.class);
        settingActivity.startActivity(intent);
    }

    public static final void openHistory(SettingActivity settingActivity, View view) {
        Intent intent = new Intent(settingActivity, HistoryActivity.class);
        settingActivity.startActivity(intent);
    }

    public static final void openDeveloperPage(SettingActivity settingActivity, View view) {
        // Any app that handles VIEW for this https link may open it. If none is installed,
        // startActivity throws ActivityNotFoundException.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/search?q=pub%3ASampleDevStudio&c=apps"));
        settingActivity.startActivity(intent);
    }

    public static final void onBackClick(SettingActivity settingActivity, View view) {
        settingActivity.onBackPressed();
    }

    /**
     * The sheet reports a Boolean through ItemClickListener, and the tag names the fragment in the
     * support fragment manager.
     */
    public static final void showRateDialog(SettingActivity settingActivity, View view) {
        new RateUsBottomSheet(new ItemClickListener() {
            public void onResult(Boolean resultGot) {
                SettingActivity.onRateResult(settingActivity, resultGot.booleanValue());
            }
        }).show(settingActivity.getSupportFragmentManager(), "rateUsBottom");
    }

    /**
     * true opens this app's store listing by package name, and false only shows a short thanks
     * toast.
     */
    public static final Unit onRateResult(SettingActivity settingActivity, boolean resultGot) {
        if (resultGot) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.alvolor.all.languages.image.voice.text.translator"));
            settingActivity.startActivity(intent);
        } else {
            Toast.makeText(settingActivity, "Thanks", Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }

    public static final void shareApp(SettingActivity settingActivity, View view) {
        AppUtils.INSTANCE.shareApp(settingActivity);
    }

    public static final void openPrivacyPolicy(SettingActivity settingActivity, View view) {
        Intent intent = new Intent(settingActivity, PrivacyPolicyActivity.class);
        settingActivity.startActivity(intent);
    }

    public static final void openPremium(SettingActivity settingActivity, View view) {
        settingActivity.startActivity(new Intent(settingActivity, PremiumActivity.class));
    }

    public DetailBinding binding;

    /**
     * Throws an uninitialized-property exception if read before onCreate sets the binding.
     */
    public final DetailBinding getBinding() {
        DetailBinding detailBinding = this.binding;
        if (detailBinding != null) {
            return detailBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(DetailBinding detailBinding) {
        Intrinsics.checkNotNullParameter(detailBinding, "<set-?>");
        this.binding = detailBinding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(DetailBinding.inflate(getLayoutInflater()));
        EdgeToEdge.enable(this);
        setContentView(getBinding().getRoot());
        SettingActivity activity = this;
        DetailBinding detailBinding = getBinding();
        // Each row's listener passes the activity and the clicked view to the matching static
        // handler above.
        detailBinding.languageOption.setOnClickListener(v -> {
            openLanguages(activity, v);
        });
        detailBinding.favoritesOption.setOnClickListener(v -> {
            openFavorites(activity, v);
        });
        detailBinding.historyOption.setOnClickListener(v -> {
            openHistory(activity, v);
        });
        detailBinding.moreAppsOption.setOnClickListener(v -> {
            openDeveloperPage(activity, v);
        });
        // The back arrow acts like the system back action.
        detailBinding.backArrow.setOnClickListener(v -> {
            onBackClick(activity, v);
        });
        detailBinding.rateUsOption.setOnClickListener(v -> {
            showRateDialog(activity, v);
        });
        detailBinding.shareAppOption.setOnClickListener(v -> {
            shareApp(activity, v);
        });
        detailBinding.privacyPolicyOption.setOnClickListener(v -> {
            openPrivacyPolicy(activity, v);
        });
        // The footer card opens the premium screen without finishing this one.
        detailBinding.footerCard.setOnClickListener(v -> {
            openPremium(activity, v);
        });
    }
}
