package app.inject;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.SplashActivity;

/**
 * Declares the single injection entry point for the splash screen.
 */
public interface SplashComponent {
    void injectSplashActivity(SplashActivity splashActivity);
}
