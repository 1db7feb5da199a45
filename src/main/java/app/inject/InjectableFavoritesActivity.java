/*
 * Base for the favorites screen that has the Hilt activity component inject a FavoritesActivity.
 * Its constructor registers a context-available listener that runs injectActivity. That method
 * pulls the component from getComponentManager, which creates the ActivityComponentManager once
 * and caches it, and injects a single time. onCreate retrieves the saved-state holder, and
 * onDestroy clears it.
 */
package app.inject;

import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.appcompat.app.AppCompatActivity;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.FavoritesActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class InjectableFavoritesActivity extends AppCompatActivity implements GeneratedComponentManager {

    public SavedStateHandleHolder componentHolder;
    /**
     * Used by getComponentManager so that only one thread creates the manager; the volatile field
     * publishes it to the rest.
     */
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;

    /**
     * Prevents a second injectFavoritesActivity call on the same instance.
     */
    public boolean injected = false;

    public InjectableFavoritesActivity() {
        // Must happen at construction so the listener is registered before the context becomes
        // available.
        registerInjector();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        initComponentHolder();
    }

    @Override
    public void onDestroy(){

        super.onDestroy();

        // The holder stays null when the application does not implement GeneratedComponentManager.
        if (componentHolder != null) {
            componentHolder.clear();
        }
    }

    private void registerInjector() {
        // Injects this activity once a context is available
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                InjectableFavoritesActivity.this.injectActivity();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        // The lock is entered only while the field is null, and the recheck inside it keeps a
        // racing thread from replacing an existing manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Not final, so a subclass may return a different manager; it runs at most once per instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    private void initComponentHolder() {
        // When the application does not implement GeneratedComponentManager, no holder is created and onDestroy skips
        // cleanup.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentHolder = getComponentManager().getSavedStateHandleHolder();
            if (componentHolder.isInvalid()) {
                componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public void injectActivity(){
        // The component must implement FavoritesComponent or a ClassCastException is thrown; the
        // unchecked cast assumes a FavoritesActivity.
        if (!injected) {
            injected = true;
            ((FavoritesComponent)generatedComponent()).injectFavoritesActivity(UnsafeCasts.<FavoritesActivity>unsafeCast(this));
        }
    }
}
