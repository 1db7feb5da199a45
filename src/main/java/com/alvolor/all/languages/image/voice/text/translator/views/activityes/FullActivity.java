/*
 * Shows one passed-in text in a header layout with back, share, copy and speak buttons, and can
 * read that text aloud. The intent extras "text" and "langPos" fill text and langPosition in
 * onCreate, and langPosition indexes AppPrefs' voice-code array. Speaking builds a URL with
 * AppUtils.getTtsUrl and streams it through a MediaPlayer that is prepared asynchronously and
 * started from its prepared callback. isSpeaking and mediaPlayer are the shared playback state:
 * speak sets them, and stopSpeaking clears them. Copy, share, playback completion and onPause all
 * call stopSpeaking first. setBinding must run in onCreate before any getBinding call.
 */
package com.alvolor.all.languages.image.voice.text.translator.views.activityes;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alvolor.all.languages.image.voice.text.translator.R;

import app.databinding.HeaderBinding;
import helpers.AppPrefs;
import app.inject.InjectableFullActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import utils.AppUtils;
import utils.CommonUtils;
import utils.InternetChecker;
import utils.ViewUtils;

public final class FullActivity extends InjectableFullActivity {
    public HeaderBinding binding;
    public boolean isSpeaking;
    public int langPosition;
    public MediaPlayer mediaPlayer;
    public InternetChecker internetConnection;
    public String text = "";

    /**
     * Pads the view by the system-bar insets so edge-to-edge content is not drawn under the status
     * or navigation bars, then returns the insets unchanged.
     */
    private static final WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(insets, "insets");
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        Intrinsics.checkNotNullExpressionValue(systemBars, "getInsets(...)");
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    public static final void onBackClick(FullActivity fullActivity, View view) {
        fullActivity.onBackPressed();
    }

    /**
     * Copies whatever titleText currently shows, untrimmed, rather than the text field.
     */
    public static final void onCopyClick(FullActivity fullActivity, View view) {
        fullActivity.stopSpeaking();
        AppUtils.INSTANCE.copyText(fullActivity.getBinding().titleText.getText().toString(), fullActivity);
    }

    public static final void onPlaybackComplete(FullActivity fullActivity, MediaPlayer mediaPlayer) {
        fullActivity.stopSpeaking();
    }

    public static final void onShareClick(FullActivity fullActivity, View view) {
        fullActivity.stopSpeaking();
        // Trimming means whitespace-only content counts as empty and produces the nothing_to_share
        // toast instead of a share sheet.
        String shareText = StringsKt.trim((CharSequence) fullActivity.getBinding().titleText.getText().toString()).toString();
        if (!Intrinsics.areEqual(shareText, "")) {
            AppUtils.INSTANCE.shareText(shareText, fullActivity);
            return;
        }
        String string = fullActivity.getString(R.string.nothing_to_share);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ViewUtils.showToast(fullActivity, string);
    }

    public static final void onSpeakClick(FullActivity fullActivity, View view) {
        // Uses the trimmed displayed text and the langPosition read in onCreate; speak itself
        // handles empty text and the stop-on-second-tap case.
        fullActivity.speak(StringsKt.trim((CharSequence) fullActivity.getBinding().titleText.getText().toString()).toString(), fullActivity.langPosition);
    }

    /**
     * Installed as the prepared listener, so playback begins only after prepareAsync has finished
     * loading the stream.
     */
    public static final void startPlayback(MediaPlayer mediaPlayer) {
        Intrinsics.checkNotNullParameter(mediaPlayer, "obj");
        mediaPlayer.start();
    }

    /**
     * Throws if binding has not been set yet; the trailing return null is never reached.
     */
    public final HeaderBinding getBinding() {
        HeaderBinding headerBinding = this.binding;
        if (headerBinding != null) {
            return headerBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final InternetChecker getInternetConnection() {
        InternetChecker internetChecker = this.internetConnection;
        if (internetChecker != null) {
            return internetChecker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("internetConnection");
        return null;
    }

    /**
     * Releases any earlier player first, so at most one MediaPlayer is held in the mediaPlayer
     * field. Any exception from these steps is caught and dropped here.
     */
    public final void playAudio(String text, String languageCode) {
        try {
            releasePlayer();
            ViewUtils.showToast(this, "Preparing please wait");
            this.mediaPlayer = new MediaPlayer();
            String url = AppUtils.INSTANCE.getTtsUrl(text, languageCode);
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.setDataSource(this, Uri.parse(url));
            }
            try {
                MediaPlayer mediaPlayer2 = this.mediaPlayer;
                if (mediaPlayer2 != null) {
                    // When the audio ends, stopSpeaking restores the speaker icon and releases
                    // this player.
                    mediaPlayer2.setOnCompletionListener(player -> onPlaybackComplete(this, player));
                }
                MediaPlayer mediaPlayer3 = this.mediaPlayer;
                if (mediaPlayer3 != null) {
                    mediaPlayer3.setOnPreparedListener(player -> startPlayback(player));
                }
                MediaPlayer mediaPlayer4 = this.mediaPlayer;
                if (mediaPlayer4 != null) {
                    // Returns at once; startPlayback runs later from the prepared callback.
                    mediaPlayer4.prepareAsync();
                }
            } catch (Exception e) {
            }
        } catch (Exception e) {
        }
    }

    /**
     * Nulls the field after releasing, so later calls see no player; it does nothing when none
     * exists.
     */
    private final void releasePlayer() {
        try {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                CommonUtils.release(mediaPlayer);
                this.mediaPlayer = null;
            }
        } catch (Exception e) {
        }
    }

    private final void resetSpeakIcon() {
        this.isSpeaking = false;
        ImageView imageView = getBinding().speekIv;
        Intrinsics.checkNotNullExpressionValue(imageView, "speekIv");
        AppUtils.setIcon(R.drawable.ic_speaker, imageView);
    }

    public final void setBinding(HeaderBinding headerBinding) {
        Intrinsics.checkNotNullParameter(headerBinding, "<set-?>");
        this.binding = headerBinding;
    }

    /**
     * Checks run in this order: empty text, a language with no voice code, no connectivity, then
     * the play or stop toggle. languageIndex must be a valid index into the code array, or the
     * lookup throws and the outer catch drops the error silently.
     */
    public final void speak(String text, int languageIndex) {
        try {
            if (Intrinsics.areEqual(text, "")) {
                ViewUtils.showToast(this, "No text to speak");
                return;
            }
            AppPrefs appPrefs = AppPrefs.INSTANCE;
            String languageCode = appPrefs.getTtsLanguageCodes()[languageIndex];
            // An empty audio code means the language has no voice output
            if (Intrinsics.areEqual(languageCode, "")) {
                ViewUtils.showToast(this, "Voice output isn't available for " + appPrefs.languageNames()[languageIndex]);
            } else if (getInternetConnection().isConnected()) {
                // A tap while speaking stops playback instead of starting it again.
                if (this.isSpeaking) {
                    stopSpeaking();
                    return;
                }
                // The flag and stop icon are set before playAudio, so a tap during the network
                // preparation already counts as a stop.
                this.isSpeaking = true;
                ImageView imageView = getBinding().speekIv;
                Intrinsics.checkNotNullExpressionValue(imageView, "speekIv");
                AppUtils.setIcon(R.drawable.ic_stop_speaker, imageView);
                playAudio(text, languageCode);
            } else {
                String string = getString(R.string.no_internet);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ViewUtils.showToast(this, string);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing unless isSpeaking is set, so calling it from several paths is harmless.
     */
    public final void stopSpeaking() {
        if (this.isSpeaking) {
            resetSpeakIcon();
            releasePlayer();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        setBinding(HeaderBinding.inflate(getLayoutInflater()));
        setContentView(getBinding().getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (view, insets) -> applyWindowInsets(view, insets));
        // Without extras, text stays "" and langPosition stays 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.text = extras.getString("text");
            this.langPosition = extras.getInt("langPos");
        }
        // The speaker icon shows from the start whether this language has a voice code. An empty
        // code gets the off icon, matching the refusal in speak.
        if (Intrinsics.areEqual(AppPrefs.INSTANCE.getTtsLanguageCodes()[this.langPosition], "")) {
            ImageView imageView = getBinding().speekIv;
            Intrinsics.checkNotNullExpressionValue(imageView, "speekIv");
            AppUtils.setIcon(R.drawable.ic_speaker_off, imageView);
        } else {
            ImageView imageView2 = getBinding().speekIv;
            Intrinsics.checkNotNullExpressionValue(imageView2, "speekIv");
            AppUtils.setIcon(R.drawable.ic_speaker, imageView2);
        }
        if (Intrinsics.areEqual(this.text, "")) {
            String string2 = getString(R.string.no_text_found);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            ViewUtils.showToast(this, string2);
        } else {
            // On the empty-text branch above, only a toast is shown and titleText is left as the
            // layout defines it.
            getBinding().titleText.setText(this.text);
        }
        HeaderBinding binding = getBinding();
        // The button wiring is logoView to back, micButton to share, menuButton to copy, and
        // speekIv to speak.
        binding.logoView.setOnClickListener(view -> onBackClick(this, view));
        binding.micButton.setOnClickListener(view -> onShareClick(this, view));
        binding.menuButton.setOnClickListener(view -> onCopyClick(this, view));
        binding.speekIv.setOnClickListener(view -> onSpeakClick(this, view));
    }

    @Override
    public void onDestroy() {
        // Releases the player whether or not isSpeaking is set.
        releasePlayer();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Stops playback and resets the icon when the screen leaves the foreground.
        stopSpeaking();
        super.onPause();
    }
}
