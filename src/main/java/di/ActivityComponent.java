/*
 * Declares one abstract activity-level component that implements hilt's activity component and
 * every screen's component interface, so a single generated component serves all activities.
 * Hilt-android's managers cast it to the entry points it implements to get fragment component
 * builders and default view-model factories. It also declares an injection method for
 * PhrasesActivity.
 */
package di;

import app.inject.CameraComponent;
import app.inject.CameraTranslationComponent;
import app.inject.ConversationComponent;
import app.inject.CropImageComponent;
import app.inject.DictionaryComponent;
import app.inject.FavoritesComponent;
import app.inject.FullComponent;
import app.inject.HistoryComponent;
import app.inject.LanguagesComponent;
import app.inject.MainComponent;
import app.inject.OCRCameraComponent;
import app.inject.PhrasesMainComponent;
import app.inject.PremiumComponent;
import app.inject.SplashComponent;
import app.inject.TranslationMainComponent;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.PhrasesActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Parent of the activity component: every screen's injection entry point, and what hilt-android
 * looks up to build fragment components and view-model factories.
 */
public abstract class ActivityComponent
        implements dagger.hilt.android.components.ActivityComponent, GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        DefaultViewModelFactories.ActivityEntryPoint, CameraComponent, CameraTranslationComponent,
        ConversationComponent, CropImageComponent, DictionaryComponent, FavoritesComponent,
        FullComponent, HistoryComponent, LanguagesComponent, MainComponent, OCRCameraComponent,
        PhrasesMainComponent, PremiumComponent, SplashComponent, TranslationMainComponent {
    /**
     * Fills the injected members of the given PhrasesActivity from this component.
     */
    public abstract void injectPhrasesActivity(PhrasesActivity phrasesActivity);
}
