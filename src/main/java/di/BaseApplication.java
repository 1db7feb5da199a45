package di;

import android.app.Application;

import com.alvolor.all.languages.image.voice.text.translator.base.MyAppClass;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the application: builds the singleton component and injects the application before its
 * own onCreate runs.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * Makes injection happen at most once per instance, even if onCreate is called again.
     */
    private boolean injected = false;

    /**
     * The component receives this application as its context module.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> AppComponent.builder().setAppModule(new ApplicationContextModule(BaseApplication.this)).build());

    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection comes first, so the subclass's onCreate finds its fields set.
        if (!injected) {
            // The flag is set before injecting. The unchecked cast below assumes the running
            // application is a MyAppClass.
            injected = true;
            ((ApplicationComponent) generatedComponent()).injectMyAppClass(UnsafeCasts.<MyAppClass>unsafeCast(this));
        }
        super.onCreate();
    }
}
