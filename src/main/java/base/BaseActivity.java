/*
 * Gives activities built on AppCompatActivity Hilt field injection from this shared base. A
 * listener set in the constructor calls injectActivity once a context exists, and injectActivity
 * hands the activity to the component method for its concrete class. onCreate and onDestroy
 * acquire and clear the SavedStateHandleHolder, and getComponentManager builds the component
 * manager on first use.
 */
package base;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.OCRCameraActivity;
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.PhrasesActivity;
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.PremiumActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import di.ActivityComponent;

/**
 * Injecting base of the screens built directly on AppCompatActivity: injection runs once through
 * the activity component when the context is available, and the component holder is released
 * when the activity is destroyed.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManager {

    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder componentHolder;
    public boolean injected = false;

    public BaseActivity() {
        // The listener fires inside ComponentActivity.onCreate, before a subclass's code after
        // super.onCreate, so injected fields are ready there.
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
        // Lets Hilt's factory build view models that take injected dependencies, keeping the
        // default factory for the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no generated application component there is no holder, so componentHolder stays
        // null and onDestroy skips the clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentHolder = getComponentManager().getSavedStateHandleHolder();
            if (componentHolder.isInvalid()) {
                // An invalid holder is given the activity's default creation extras so it can
                // create saved state handles.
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
        // The unlocked check is the fast path. The repeat check under componentLock means
        // concurrent first calls build only one manager, and volatile publishes it fully.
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
        // Repeat calls do nothing. PhrasesActivity and OCRCameraActivity are matched by type, and
        // every other subclass reaches the last branch, where the cast throws unless it is a
        // PremiumActivity.
        if (!injected) {
            injected = true;
            ActivityComponent component = (ActivityComponent) generatedComponent();
            if (this instanceof PhrasesActivity) {
                component.injectPhrasesActivity((PhrasesActivity) this);
            } else if (this instanceof OCRCameraActivity) {
                component.injectOCRCameraActivity((OCRCameraActivity) this);
            } else {
                component.injectPremiumActivity((PremiumActivity) this);
            }
        }
    }
}
