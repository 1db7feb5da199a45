package com.alvolor.all.languages.image.voice.text.translator.views.bottomsheets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import hiltcontext.HiltContextHelper;
import hiltinternal.GeneratedComponentProvider;
import hiltinternal.HiltPreconditions;
import hiltinternal.HiltUnsafeCasts;
import hiltlifecycle.HiltViewModelFactoryHelper;
import hiltmanagers.HiltComponentManager;

public abstract class Hilt_LanguageSelectionBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentProvider {
    private ContextWrapper componentContext;
    private volatile HiltComponentManager componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_LanguageSelectionBottomSheet() {
    }

    public Hilt_LanguageSelectionBottomSheet(int i) {
        super(i);
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Built once from the host context; later attaches reuse this wrapper so injected
            // objects keep the same context.
            this.componentContext = HiltComponentManager.createContextWrapper(super.getContext(), this);
            // Read once together with the wrapper, so the flag tracks the first context seen.
            this.disableGetContextFix = HiltContextHelper.isGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentProvider componentManager() {
        return componentManagerInternal();
    }

    public HiltComponentManager createComponentManager() {
        return new HiltComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach the base context is null; unless the fix is disabled, callers get null
        // rather than a wrapper over a missing context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactoryHelper.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Guarded by a flag because both onAttach overloads can run for one attach; fields are
     * injected only once per instance.
     */
    public void inject() {
        if (!this.injected) {
            // Set before injecting, so a reentrant call during injection does not inject twice.
            this.injected = true;
            ((LanguageSelectionBottomSheet_GeneratedInjector) generatedComponent()).injectLanguageSelectionBottomSheet((LanguageSelectionBottomSheet) HiltUnsafeCasts.cast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a Hilt context lets views inflated by this fragment reach the
        // component.
        return onGetLayoutInflater.cloneInContext(HiltComponentManager.createInflaterContext(onGetLayoutInflater, this));
    }

    public final HiltComponentManager componentManagerInternal() {
        // Double-checked locking; the field is volatile so a fully built manager is seen by other
        // threads.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The fragment must not be reattached to a different activity, as the wrapper and injected
        // objects belong to the first one.
        HiltPreconditions.checkState(contextWrapper == null || HiltComponentManager.unwrapActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
