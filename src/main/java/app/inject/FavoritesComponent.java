/*
 * Declares the method the activity component uses to inject a FavoritesActivity.
 */
package app.inject;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.FavoritesActivity;

public interface FavoritesComponent {
    void injectFavoritesActivity(FavoritesActivity favoritesActivity);
}
