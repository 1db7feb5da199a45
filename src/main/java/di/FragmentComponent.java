package di;

import com.alvolor.all.languages.image.voice.text.translator.views.bottomsheets.LanguageSelectionBottomSheet_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Parent of the fragment component: the language sheet's injection and the fragment's view-model
 * factory.
 */
public abstract class FragmentComponent
        implements dagger.hilt.android.components.FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint, LanguageSelectionBottomSheet_GeneratedInjector {
}
