package app.inject;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alvolor.all.languages.image.voice.text.translator.views.activityes.CameraActivity;

import x6.g_2;

/**
 * Base for the camera activity that runs injection once through the generated component and
 * releases the component holder when the activity is destroyed.
 */
public abstract class InjectableCameraActivity extends h.b_2 implements z6.b_2 {

    public final Object componentLock = new Object();
    /**
     * Volatile so the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    public volatile x6.a_2 componentManager;
    public g_2 componentHolder;

    /**
     * Guards against injecting twice if the context callback fires more than once.
     */
    public boolean injected = false;

    public InjectableCameraActivity() {
        // Registering in the constructor ensures the callback exists before any context becomes
        // available.
        registerInjector();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return w6.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        // The superclass must finish onCreate before the holder reads view-model creation extras.
        super.onCreate(savedInstanceState);
        initComponentHolder();
    }

    @Override
    public void onDestroy(){

        super.onDestroy();

        // The holder is set only when the application implements z6.b_2, so it may still be null
        // here.
        if (componentHolder != null) {
            componentHolder.a();
        }
    }

    public final void registerInjector() {
        // Injects this activity once a context is available
        K(new d.b_2() {
            @Override
            public void a(Context context) {
                InjectableCameraActivity.this.injectActivity();
            }
        });
    }

    /**
     * Double-checked locking: the lock is taken only on first access, and the second null check
     * stops two threads from creating separate managers.
     */
    public final x6.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public x6.a_2 createComponentManager() {
        return new x6.a_2(this);
    }

    public final void initComponentHolder() {
        // When the application does not implement z6.b_2, no holder is created and onDestroy skips
        // cleanup.
        if (getApplication() instanceof z6.b_2) {
            componentHolder = getComponentManager().b();
            if (componentHolder.b()) {
                componentHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public void injectActivity(){
        // The flag is set before injecting, so a reentrant call during inject will not inject
        // again.
        if (!injected) {
            injected = true;
            ((CameraComponent)generatedComponent()).inject((CameraActivity) z6.d_2.a(this));
        }
    }
}
