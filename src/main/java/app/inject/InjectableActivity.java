/*
 * Gives its subclasses Hilt field injection without generated bases of their own. The constructor
 * registers a listener that calls injectActivity once a context exists. injectActivity casts the
 * activity component and calls the injector method matching the concrete class. onCreate and
 * onDestroy acquire and clear the SavedStateHandleHolder, and getComponentManager creates the
 * component manager lazily and only once.
 */
package app.inject;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.alvolor.all.languages.image.voice.text.translator.base.BaseActivity;
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.MainActivity;
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.PhrasesMainActivity;
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.SplashActivity;
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.TranslationMainActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import di.ActivityComponent;

/**
 * Injecting base of the screens built on BaseActivity that have no base of their own: injection
 * runs once through the activity component when the context is available, and the component
 * holder is released when the activity is destroyed.
 */
public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentManager {

    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder componentHolder;
    public boolean injected = false;

    public InjectableActivity() {
        // Context-available listeners run during ComponentActivity.onCreate, before a subclass's
        // own code after its super call, so injected fields are set by then.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can create the activity's injected view models,
        // falling back to the default factory for the others.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an application with a generated component has the holder. Otherwise componentHolder
        // stays null, which onDestroy checks.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentHolder = getComponentManager().getSavedStateHandleHolder();
            // A new holder needs the creation extras before saved state handles can be made from
            // it.
            if (componentHolder.isInvalid()) {
                componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (componentHolder != null) {
            componentHolder.clear();
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the second check under componentLock stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public void injectActivity() {
        // The flag makes repeat calls do nothing. The first matching type wins, and any other
        // subclass reaches the last branch, where the cast throws unless it is a
        // TranslationMainActivity.
        if (!injected) {
            injected = true;
            ActivityComponent component = (ActivityComponent) generatedComponent();
            if (this instanceof PhrasesMainActivity) {
                component.injectPhrasesMainActivity((PhrasesMainActivity) this);
            } else if (this instanceof SplashActivity) {
                component.injectSplashActivity((SplashActivity) this);
            } else if (this instanceof MainActivity) {
                component.injectMainActivity((MainActivity) this);
            } else {
                component.injectTranslationMainActivity((TranslationMainActivity) this);
            }
        }
    }
}
