/*
 * Declares the method the activity component uses to inject a PremiumActivity.
 */
package app.inject;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.PremiumActivity;

public interface PremiumComponent {
    void injectPremiumActivity(PremiumActivity premiumActivity);
}
