/*
 * Wires the app's objects together as a tree of components: AppComponentImpl holds app-wide
 * singletons, ActivityRetainedComponentImpl comes from it through retainedComponentBuilder,
 * ActivityComponentImpl from that through activityComponentBuilder, and FragmentComponentImpl from
 * the activity component. Each level has its own builder, which checks that its required inputs
 * (context module, saved-state holder, activity, fragment, or view model handle and lifecycle)
 * were set before build. Objects are made on demand by switching providers that pick a constructor
 * or module method by an integer id and read sibling providers from their component, so one get()
 * can pull in a whole chain of dependencies. The inject methods then copy these objects into
 * activity, fragment and application fields through the injector helper classes.
 */
package di;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import ads.NativeAdHelper;
import app.billing.BillingManager;
import app.billing.ConsentManager;
import appopen.AppOpenManager;
import app.dao.ConversationDao;
import app.dao.PhraseDao;
import kotlinx.coroutines.CoroutineScope;
import app.dialogs.LoadingDialog;
import app.history.HistoryDatabase;
import app.inject.CameraInjector;
import app.inject.CameraTranslationInjector;
import app.inject.ConversationInjector;
import app.inject.CropImageInjector;
import app.inject.DictionaryInjector;
import app.inject.FavoritesInjector;
import app.inject.FullInjector;
import app.inject.HistoryInjector;
import app.inject.MainInjector;
import app.inject.OCRCameraInjector;
import app.inject.PhrasesActivityInjector;
import app.inject.PremiumInjector;
import app.inject.SplashInjector;
import app.inject.TranslationMainInjector;
import utils.InternetChecker;
import prefs.PrefHelper;
import app.splash.ExitDialogHelper;
import app.splash.SplashAdManager;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.alvolor.all.languages.image.voice.text.translator.base.MyAppClass;
import com.alvolor.all.languages.image.voice.text.translator.db.MyAppDatabase;
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.CameraActivity;
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.CameraTranslationActivity;
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.ConversationActivity;
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.CropImageActivity;
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.DictionaryActivity;
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.FavoritesActivity;
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.FullActivity;
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.HistoryActivity;
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.LanguagesActivity;
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.MainActivity;
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.OCRCameraActivity;
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.PhrasesActivity;
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.PhrasesMainActivity;
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.PremiumActivity;
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.SplashActivity;
import com.alvolor.all.languages.image.voice.text.translator.views.activityes.TranslationMainActivity;
import com.alvolor.all.languages.image.voice.text.translator.views.bottomsheets.LanguageSelectionBottomSheet;
import com.alvolor.all.languages.image.voice.text.translator.views.bottomsheets.LanguageSelectionBottomSheet_MembersInjector;

import java.util.Map;
import java.util.Set;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds only static members and nested classes; builder() is the single way in.
 */
public abstract class AppComponent {

    /**
     * Returns a fresh builder on every call, and nothing is shared between builders, so two graphs
     * built from two builders have separate singletons.
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    public static final class AppComponentBuilder {
        /**
         * Required input; build() fails while this is still null.
         */
        private ApplicationContextModule appModule;

        /**
         * Null is rejected here at once with NullPointerException rather than at build(); calling
         * it twice keeps the last module.
         */
        public AppComponentBuilder setAppModule(ApplicationContextModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Throws IllegalStateException if setAppModule was never called. Each call returns a new
         * AppComponentImpl, so each call starts a separate set of app-scoped singletons.
         */
        public ApplicationComponent build() {
            Preconditions.checkBuilderRequirement(appModule, ApplicationContextModule.class);
            return new AppComponentImpl(appModule);
        }
    }

    /**
     * Builds a retained component bound to the app component fixed at construction; only the
     * saved-state holder is required.
     */
    private static final class ActivityRetainedComponentBuilder
            implements di.ActivityRetainedComponentBuilder {
        private final AppComponentImpl appComponent;

        /**
         * Stays null until savedStateHandleHolder() is called, and build() checks it.
         */
        private SavedStateHandleHolder savedStateHandleHolder;

        private ActivityRetainedComponentBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(
                SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            // Fails with IllegalStateException when the holder was never set.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedComponentImpl(appComponent, savedStateHandleHolder);
        }
    }

    /**
     * Bound to one retained component: every ActivityComponentImpl it builds shares that retained
     * component but gets its own activity-level providers.
     */
    private static final class ActivityComponentBuilder
            implements di.ActivityComponentBuilder {
        private final AppComponentImpl appComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        /**
         * Set once per builder; the built component keeps it as the context for its LoadingDialog.
         */
        private Activity activity;

        private ActivityComponentBuilder(AppComponentImpl appComponent,
                                         ActivityRetainedComponentImpl activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            // Null fails here with NullPointerException, so build() only ever sees a missing call,
            // never a null value.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            // Fails with IllegalStateException when activity() was not called.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(appComponent, activityRetainedComponent, activity);
        }
    }

    /**
     * Carries all three ancestor components so the fragment component can reach app providers and
     * the activity's view model factory.
     */
    private static final class FragmentComponentBuilder
            implements di.FragmentComponentBuilder {
        private final AppComponentImpl appComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private final ActivityComponentImpl activityComponent;

        private Fragment fragment;

        private FragmentComponentBuilder(AppComponentImpl appComponent,
                                         ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            // Fails with IllegalStateException when fragment() was not called.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
        }
    }

    /**
     * Needs both a SavedStateHandle and a ViewModelLifecycle before build().
     */
    private static final class ViewModelComponentBuilder
            implements di.ViewModelComponentBuilder {
        private final AppComponentImpl appComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private SavedStateHandle savedStateHandle;

        private ViewModelLifecycle viewModelLifecycle;

        private ViewModelComponentBuilder(AppComponentImpl appComponent,
                                          ActivityRetainedComponentImpl activityRetainedComponent) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // The handle is checked first, so when both are missing the error names
            // SavedStateHandle.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelComponentImpl(appComponent, activityRetainedComponent, savedStateHandle,
                    viewModelLifecycle);
        }
    }

    /**
     * Binds no view models: both maps it hands out are empty.
     */
    private static final class ViewModelComponentImpl extends ViewModelComponent {
        private final AppComponentImpl appComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private final ViewModelComponentImpl viewModelComponentImpl = this;

        private ViewModelComponentImpl(AppComponentImpl appComponent,
                                       ActivityRetainedComponentImpl activityRetainedComponent,
                                       SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public Map getHiltViewModelMap() {
            // ImmutableMap.of() is an immutable empty map, so callers cannot add entries to it.
            return ImmutableMap.of();
        }

        @Override
        public Map getHiltViewModelAssistedMap() {
            return ImmutableMap.of();
        }
    }

    /**
     * Middle level between the app component and each activity component; it owns the
     * retained-lifecycle provider and creates activity builders.
     */
    private static final class ActivityRetainedComponentImpl extends ActivityRetainedComponent {
        private final AppComponentImpl appComponent;

        /**
         * Self reference handed to the switching provider and to child builders so they all point
         * at this exact component.
         */
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

        /**
         * Assigned in initialize during construction, so it is non-null by the time any public
         * method can be called.
         */
        private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

        private ActivityRetainedComponentImpl(AppComponentImpl appComponent,
                                              SavedStateHandleHolder savedStateHandleHolderParam) {
            this.appComponent = appComponent;

            initialize(savedStateHandleHolderParam);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
            // DoubleCheck makes the lifecycle a single object per retained component: the first
            // get() creates it through id 0 and later calls return the same one.
            this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<ActivityRetainedLifecycle>(appComponent, activityRetainedComponentImpl, 0));
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Each call makes a new builder, and so a new activity component on build, all sharing
            // this retained component.
            return new ActivityComponentBuilder(appComponent, activityRetainedComponentImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The first call creates the lifecycle; later calls return the cached instance.
            return provideActivityRetainedLifecycleProvider.get();
        }

        /**
         * Only id 0 is defined here; the id is fixed at construction and checked on each get().
         */
        private static final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {
            private final AppComponentImpl appComponent;

            private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

            /**
             * Chooses the binding inside get(); it never changes for a given provider instance.
             */
            private final int id;

            ActivityRetainedSwitchingProvider(AppComponentImpl appComponent,
                                              ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
                this.appComponent = appComponent;
                this.activityRetainedComponentImpl = activityRetainedComponentImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Any other id throws AssertionError carrying the id, so a wrong id fails on first
                // use instead of returning an object of the wrong type.
                if (id != 0) {
                    throw new AssertionError(id);
                }
                return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            }
        }
    }

    /**
     * One per built activity; holds that activity plus two activity-level providers and fills
     * activity fields from them and from the app component.
     */
    private static final class ActivityComponentImpl extends ActivityComponent {
        private final AppComponentImpl appComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private final ActivityComponentImpl activityComponentImpl = this;

        private final Activity activity;

        /**
         * Scoped to this component by initialize.
         */
        private Provider<LoadingDialog> provideLoadingDialogProvider;

        /**
         * Unscoped: each get() on it builds a new NativeAdHelper.
         */
        private Provider<NativeAdHelper> nativeAdHelperProvider;

        private ActivityComponentImpl(AppComponentImpl appComponent,
                                      ActivityRetainedComponentImpl activityRetainedComponent,
                                      Activity activityParam) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activity = activityParam;

            initialize(activityParam);


        }

        @SuppressWarnings("unchecked")
        private void initialize(final Activity activityParam) {
            // Scoped with DoubleCheck, so one LoadingDialog is created per activity component and
            // reused by every injector below.
            this.provideLoadingDialogProvider = DoubleCheck.provider(new ActivitySwitchingProvider<LoadingDialog>(appComponent, activityRetainedComponent, activityComponentImpl, 0));
            // Left without DoubleCheck, so each get() constructs a new NativeAdHelper; the inject
            // methods wrap it in DoubleCheck.lazy, which gives each injected activity at most one
            // instance, built on its first Lazy.get().
            this.nativeAdHelperProvider = new ActivitySwitchingProvider<NativeAdHelper>(appComponent, activityRetainedComponent, activityComponentImpl, 1);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // The fragment builder carries this component so fragments reach the same activity and
            // its view model factory.
            return new FragmentComponentBuilder(appComponent, activityRetainedComponent, activityComponentImpl);
        }

        /**
         * Each method ending in 2 sets fields and returns the same instance; the matching public
         * inject method calls it and drops the return value.
         */
        private CameraActivity injectCameraActivity2(CameraActivity instance) {
            // The first get() in this component creates the dialog; later calls, from this or
            // other injectors, return that same dialog.
            CameraInjector.injectLoadingDialog(instance, provideLoadingDialogProvider.get());
            CameraInjector.injectPreferencesHelper(instance, appComponent.preferenceHelperProvider.get());
            return instance;
        }

        private CameraTranslationActivity injectCameraTranslationActivity2(
                CameraTranslationActivity instance) {
            // Consent, network and preferences are app singletons fetched eagerly, while the
            // native-ad and exit-dialog helpers are injected as Lazy and built only when the
            // activity first calls get().
            BaseActivityInjector.injectConsentManager(instance, appComponent.consentManagerProvider.get());
            BaseActivityInjector.injectNetworkHelper(instance, appComponent.networkHelperProvider.get());
            BaseActivityInjector.injectPreferenceHelper(instance, appComponent.preferenceHelperProvider.get());
            BaseActivityInjector.injectNativeAdHelper(instance, DoubleCheck.lazy(nativeAdHelperProvider));
            // exitDialogHelperProvider is app scoped, so every activity's Lazy resolves to the
            // same ExitDialogHelper.
            BaseActivityInjector.injectExitDialogHelper(instance, DoubleCheck.lazy(appComponent.exitDialogHelperProvider));
            // Same LoadingDialog object any other injector in this component would receive.
            CameraTranslationInjector.injectLoadingDialog(instance, provideLoadingDialogProvider.get());
            return instance;
        }

        private ConversationActivity injectConversationActivity2(ConversationActivity instance) {
            ConversationInjector.injectPreferenceHelper(instance, appComponent.preferenceHelperProvider.get());
            // Getting the DAO first creates MyAppDatabase (id 10) if no earlier call has, since
            // the DAO is read from it.
            ConversationInjector.injectConversationDao(instance, appComponent.conversationDaoProvider.get());
            ConversationInjector.injectNetworkHelper(instance, appComponent.networkHelperProvider.get());
            return instance;
        }

        private CropImageActivity injectCropImageActivity2(CropImageActivity instance) {
            CropImageInjector.injectLoadingDialog(instance, provideLoadingDialogProvider.get());
            return instance;
        }

        private DictionaryActivity injectDictionaryActivity2(DictionaryActivity instance) {
            DictionaryInjector.injectLoadingDialog(instance, provideLoadingDialogProvider.get());
            DictionaryInjector.injectNetworkHelper(instance, appComponent.networkHelperProvider.get());
            // PhraseDao comes from the same cached MyAppDatabase as ConversationDao.
            DictionaryInjector.injectPhraseDao(instance, appComponent.phraseDaoProvider.get());
            DictionaryInjector.injectPreferencesHelper(instance, appComponent.preferenceHelperProvider.get());
            return instance;
        }

        private FavoritesActivity injectFavoritesActivity2(FavoritesActivity instance) {
            // HistoryDatabase is cached at app level, so this screen, the history screen and the
            // application object all get the same database object.
            FavoritesInjector.injectDatabase(instance, appComponent.historyDatabaseProvider.get());
            return instance;
        }

        private FullActivity injectFullActivity2(FullActivity instance) {
            FullInjector.injectNetworkHelper(instance, appComponent.networkHelperProvider.get());
            return instance;
        }

        private HistoryActivity injectHistoryActivity2(HistoryActivity instance) {
            HistoryInjector.injectDatabase(instance, appComponent.historyDatabaseProvider.get());
            return instance;
        }

        /**
         * Each DoubleCheck.lazy here wraps the unscoped provider afresh, so this activity's
         * NativeAdHelper is separate from other activities' helpers.
         */
        private LanguagesActivity injectLanguagesActivity2(LanguagesActivity instance) {
            BaseActivityInjector.injectConsentManager(instance, appComponent.consentManagerProvider.get());
            BaseActivityInjector.injectNetworkHelper(instance, appComponent.networkHelperProvider.get());
            BaseActivityInjector.injectPreferenceHelper(instance, appComponent.preferenceHelperProvider.get());
            BaseActivityInjector.injectNativeAdHelper(instance, DoubleCheck.lazy(nativeAdHelperProvider));
            BaseActivityInjector.injectExitDialogHelper(instance, DoubleCheck.lazy(appComponent.exitDialogHelperProvider));
            return instance;
        }

        private MainActivity injectMainActivity2(MainActivity instance) {
            BaseActivityInjector.injectConsentManager(instance, appComponent.consentManagerProvider.get());
            BaseActivityInjector.injectNetworkHelper(instance, appComponent.networkHelperProvider.get());
            BaseActivityInjector.injectPreferenceHelper(instance, appComponent.preferenceHelperProvider.get());
            BaseActivityInjector.injectNativeAdHelper(instance, DoubleCheck.lazy(nativeAdHelperProvider));
            BaseActivityInjector.injectExitDialogHelper(instance, DoubleCheck.lazy(appComponent.exitDialogHelperProvider));

            // billingManagerProvider yields the app-wide BillingManager singleton, shared with the
            // premium and splash screens.
            MainInjector.injectBillingManager(instance, appComponent.billingManagerProvider.get());
            return instance;
        }

        private OCRCameraActivity injectOCRCameraActivity2(OCRCameraActivity instance) {
            OCRCameraInjector.injectPrefHelper(instance, appComponent.preferenceHelperProvider.get());
            // The scope from id 13 is cached at app level, so every OCRCameraActivity receives the
            // same CoroutineScope object.
            OCRCameraInjector.injectCoroutineScope(instance, appComponent.coroutineScopeProvider.get());
            OCRCameraInjector.injectHistoryDatabase(instance, appComponent.historyDatabaseProvider.get());
            return instance;
        }

        private PhrasesActivity injectPhrasesActivity2(PhrasesActivity instance) {
            PhrasesActivityInjector.injectLoadingDialog(instance, provideLoadingDialogProvider.get());
            PhrasesActivityInjector.injectNetworkHelper(instance, appComponent.networkHelperProvider.get());
            PhrasesActivityInjector.injectPrefHelper(instance, appComponent.preferenceHelperProvider.get());
            return instance;
        }

        private PhrasesMainActivity injectPhrasesMainActivity2(PhrasesMainActivity instance) {
            BaseActivityInjector.injectConsentManager(instance, appComponent.consentManagerProvider.get());
            BaseActivityInjector.injectNetworkHelper(instance, appComponent.networkHelperProvider.get());
            BaseActivityInjector.injectPreferenceHelper(instance, appComponent.preferenceHelperProvider.get());
            BaseActivityInjector.injectNativeAdHelper(instance, DoubleCheck.lazy(nativeAdHelperProvider));
            BaseActivityInjector.injectExitDialogHelper(instance, DoubleCheck.lazy(appComponent.exitDialogHelperProvider));
            return instance;
        }

        private PremiumActivity injectPremiumActivity2(PremiumActivity instance) {
            // The first BillingManager get() also creates the InternetChecker and PrefHelper it
            // depends on (ids 4 and 1) if they are not cached yet.
            PremiumInjector.injectBillingManager(instance, appComponent.billingManagerProvider.get());
            return instance;
        }

        private SplashActivity injectSplashActivity2(SplashActivity instance) {
            BaseActivityInjector.injectConsentManager(instance, appComponent.consentManagerProvider.get());
            BaseActivityInjector.injectNetworkHelper(instance, appComponent.networkHelperProvider.get());
            BaseActivityInjector.injectPreferenceHelper(instance, appComponent.preferenceHelperProvider.get());
            BaseActivityInjector.injectNativeAdHelper(instance, DoubleCheck.lazy(nativeAdHelperProvider));
            BaseActivityInjector.injectExitDialogHelper(instance, DoubleCheck.lazy(appComponent.exitDialogHelperProvider));
            // splashAdManagerProvider is scoped, so this Lazy and ExitDialogHelper (id 7) share
            // one SplashAdManager whichever is created first.
            SplashInjector.injectSplashAdManager(instance, DoubleCheck.lazy(appComponent.splashAdManagerProvider));
            SplashInjector.injectBillingManager(instance, appComponent.billingManagerProvider.get());
            return instance;
        }

        private TranslationMainActivity injectTranslationMainActivity2(
                TranslationMainActivity instance) {
            BaseActivityInjector.injectConsentManager(instance, appComponent.consentManagerProvider.get());
            BaseActivityInjector.injectNetworkHelper(instance, appComponent.networkHelperProvider.get());
            BaseActivityInjector.injectPreferenceHelper(instance, appComponent.preferenceHelperProvider.get());
            BaseActivityInjector.injectNativeAdHelper(instance, DoubleCheck.lazy(nativeAdHelperProvider));
            BaseActivityInjector.injectExitDialogHelper(instance, DoubleCheck.lazy(appComponent.exitDialogHelperProvider));
            // Same HistoryDatabase object the favorites, history and OCR camera screens receive.
            TranslationMainInjector.injectHistoryDatabase(instance, appComponent.historyDatabaseProvider.get());
            return instance;
        }

        /**
         * The activity passes itself in, so the instance returned by the helper is not needed
         * here.
         */
        @Override
        public void injectCameraActivity(CameraActivity cameraActivity) {
            injectCameraActivity2(cameraActivity);
        }

        @Override
        public void injectCameraTranslationActivity(CameraTranslationActivity cameraTranslationActivity) {
            injectCameraTranslationActivity2(cameraTranslationActivity);
        }

        @Override
        public void injectConversationActivity(ConversationActivity conversationActivity) {
            injectConversationActivity2(conversationActivity);
        }

        @Override
        public void injectCropImageActivity(CropImageActivity cropImageActivity) {
            injectCropImageActivity2(cropImageActivity);
        }

        @Override
        public void injectDictionaryActivity(DictionaryActivity dictionaryActivity) {
            injectDictionaryActivity2(dictionaryActivity);
        }

        @Override
        public void injectFavoritesActivity(FavoritesActivity favoritesActivity) {
            injectFavoritesActivity2(favoritesActivity);
        }

        @Override
        public void injectFullActivity(FullActivity fullActivity) {
            injectFullActivity2(fullActivity);
        }

        @Override
        public void injectHistoryActivity(HistoryActivity historyActivity) {
            injectHistoryActivity2(historyActivity);
        }

        @Override
        public void injectLanguagesActivity(LanguagesActivity languagesActivity) {
            injectLanguagesActivity2(languagesActivity);
        }

        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            injectMainActivity2(mainActivity);
        }

        @Override
        public void injectOCRCameraActivity(OCRCameraActivity ocrCameraActivity) {
            injectOCRCameraActivity2(ocrCameraActivity);
        }

        @Override
        public void injectPhrasesActivity(PhrasesActivity phrasesActivity) {
            injectPhrasesActivity2(phrasesActivity);
        }

        @Override
        public void injectPhrasesMainActivity(PhrasesMainActivity phrasesMainActivity) {
            injectPhrasesMainActivity2(phrasesMainActivity);
        }

        @Override
        public void injectPremiumActivity(PremiumActivity premiumActivity) {
            injectPremiumActivity2(premiumActivity);
        }

        @Override
        public void injectSplashActivity(SplashActivity splashActivity) {
            injectSplashActivity2(splashActivity);
        }

        @Override
        public void injectTranslationMainActivity(TranslationMainActivity translationMainActivity) {
            injectTranslationMainActivity2(translationMainActivity);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Builds a new factory on each call from an empty map and a fresh
            // ViewModelComponentBuilder tied to this activity's retained component, so view model
            // components share app and retained state but not the activity.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ImmutableMap.of(), new ViewModelComponentBuilder(appComponent, activityRetainedComponent));
        }

        /**
         * Chooses what to build by id: 0 is the LoadingDialog and 1 is NativeAdHelper; whether a
         * result is reused depends on the wrapper chosen in initialize, not on this class.
         */
        private static final class ActivitySwitchingProvider<T> implements Provider<T> {
            private final AppComponentImpl appComponent;

            private final ActivityRetainedComponentImpl activityRetainedComponent;

            private final ActivityComponentImpl activityComponentImpl;

            /**
             * Either 0 or 1; anything else fails in get().
             */
            private final int id;

            ActivitySwitchingProvider(AppComponentImpl appComponent,
                                      ActivityRetainedComponentImpl activityRetainedComponent,
                                      ActivityComponentImpl activityComponentImpl, int id) {
                this.appComponent = appComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.activityComponentImpl = activityComponentImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                switch (id) {
                    // Uses the activity stored in this component, which is typed Activity, so the
                    // cast to Activity in ActivityProvider succeeds and the dialog belongs to this
                    // activity.
                    case 0:
                        // provideLoadingDialog
                        return (T) ActivityModule.provideLoadingDialog(activityComponentImpl.activity);

                    case 1:
                        // Takes three app singletons; since its provider is unscoped, each call
                        // wraps the same three shared objects in a new helper.
                        return (T) new NativeAdHelper(appComponent.networkHelperProvider.get(), appComponent.preferenceHelperProvider.get(), appComponent.consentManagerProvider.get());

                    default:
                        // Ids other than 0 and 1 throw AssertionError carrying the id.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Child of one activity component; it builds nothing of its own and reuses the activity's view
     * model factory and the app's PrefHelper.
     */
    private static final class FragmentComponentImpl extends FragmentComponent {
        private final AppComponentImpl appComponent;

        private final ActivityRetainedComponentImpl activityRetainedComponent;

        private final ActivityComponentImpl activityComponent;

        private final FragmentComponentImpl fragmentComponentImpl = this;

        private FragmentComponentImpl(AppComponentImpl appComponent,
                                      ActivityRetainedComponentImpl activityRetainedComponent,
                                      ActivityComponentImpl activityComponent,
                                      Fragment fragmentParam) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;


        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates, so a fragment and its host activity get factories built the same way.
            return activityComponent.getHiltInternalFactoryFactory();
        }

        @Override
        public void injectLanguageSelectionBottomSheet(
                LanguageSelectionBottomSheet languageSelectionBottomSheet) {
            injectLanguageSelectionBottomSheet2(languageSelectionBottomSheet);
        }

        private LanguageSelectionBottomSheet injectLanguageSelectionBottomSheet2(
                LanguageSelectionBottomSheet instance) {
            // PrefHelper is cached at app level, so the sheet and the activities work through one
            // helper object.
            LanguageSelectionBottomSheet_MembersInjector.injectPrefHelper(instance, appComponent.preferenceHelperProvider.get());
            return instance;
        }
    }

    /**
     * Root component with fourteen providers, each wrapped in DoubleCheck, so each dependency is
     * built at most once per AppComponentImpl.
     */
    private static final class AppComponentImpl extends ApplicationComponent {
        private final ApplicationContextModule appModule;

        /**
         * Self reference handed to every AppSwitchingProvider and to retained builders.
         */
        private final AppComponentImpl appComponentImpl = this;

        private Provider<HistoryDatabase> historyDatabaseProvider;

        private Provider<SharedPreferences> preferencesProvider;

        private Provider<PrefHelper> preferenceHelperProvider;

        private Provider<ConsentManager> consentManagerProvider;

        private Provider<ConnectivityManager> connectivityManagerProvider;

        private Provider<InternetChecker> networkHelperProvider;

        private Provider<AppOpenManager> appOpenManagerProvider;

        private Provider<SplashAdManager> splashAdManagerProvider;

        private Provider<ExitDialogHelper> exitDialogHelperProvider;

        private Provider<ConversationDao> conversationDaoProvider;

        private Provider<MyAppDatabase> databaseProvider;

        private Provider<PhraseDao> phraseDaoProvider;

        private Provider<BillingManager> billingManagerProvider;

        private Provider<CoroutineScope> coroutineScopeProvider;

        /**
         * initialize runs before the constructor returns, so every provider field is set before
         * any caller can reach this component.
         */
        private AppComponentImpl(ApplicationContextModule appModuleParam) {
            this.appModule = appModuleParam;
            initialize(appModuleParam);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final ApplicationContextModule appModuleParam) {
            // Assignment order does not matter because switching providers read sibling fields
            // only inside get(). Ids do not follow field order: preferences is id 2 while
            // PrefHelper is id 1.
            this.historyDatabaseProvider = DoubleCheck.provider(new AppSwitchingProvider<HistoryDatabase>(appComponentImpl, 0));
            this.preferencesProvider = DoubleCheck.provider(new AppSwitchingProvider<SharedPreferences>(appComponentImpl, 2));
            // PrefHelper wraps the SharedPreferences from id 2; both are cached, so the first
            // PrefHelper get() creates the preferences too.
            this.preferenceHelperProvider = DoubleCheck.provider(new AppSwitchingProvider<PrefHelper>(appComponentImpl, 1));
            this.connectivityManagerProvider = DoubleCheck.provider(new AppSwitchingProvider<ConnectivityManager>(appComponentImpl, 5));
            this.networkHelperProvider = DoubleCheck.provider(new AppSwitchingProvider<InternetChecker>(appComponentImpl, 4));
            this.consentManagerProvider = DoubleCheck.provider(new AppSwitchingProvider<ConsentManager>(appComponentImpl, 6));
            this.appOpenManagerProvider = DoubleCheck.provider(new AppSwitchingProvider<AppOpenManager>(appComponentImpl, 3));
            this.splashAdManagerProvider = DoubleCheck.provider(new AppSwitchingProvider<SplashAdManager>(appComponentImpl, 8));
            this.exitDialogHelperProvider = DoubleCheck.provider(new AppSwitchingProvider<ExitDialogHelper>(appComponentImpl, 7));
            // Caching here means the conversation and phrase DAOs (ids 9 and 11) both come from
            // one MyAppDatabase.
            this.databaseProvider = DoubleCheck.provider(new AppSwitchingProvider<MyAppDatabase>(appComponentImpl, 10));
            this.conversationDaoProvider = DoubleCheck.provider(new AppSwitchingProvider<ConversationDao>(appComponentImpl, 9));
            this.phraseDaoProvider = DoubleCheck.provider(new AppSwitchingProvider<PhraseDao>(appComponentImpl, 11));
            this.billingManagerProvider = DoubleCheck.provider(new AppSwitchingProvider<BillingManager>(appComponentImpl, 12));
            this.coroutineScopeProvider = DoubleCheck.provider(new AppSwitchingProvider<CoroutineScope>(appComponentImpl, 13));
        }

        /**
         * Fills the application object's fields, so application injection already builds the
         * history database, PrefHelper and the AppOpenManager together with its own dependencies.
         */
        private MyAppClass injectMyAppClass2(MyAppClass instance) {
            MyAppClass_MembersInjector.injectHistoryDatabase(instance, historyDatabaseProvider.get());
            MyAppClass_MembersInjector.injectPrefHelper(instance, preferenceHelperProvider.get());
            MyAppClass_MembersInjector.injectAppOpenManager(instance, appOpenManagerProvider.get());
            return instance;
        }

        @Override
        public void injectMyAppClass(MyAppClass myAppClass) {
            injectMyAppClass2(myAppClass);
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // Returns an empty immutable set; no Boolean values are contributed.
            return ImmutableSet.<Boolean>of();
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // New retained builder on each call; every retained component shares this app
            // component's singletons.
            return new ActivityRetainedComponentBuilder(appComponentImpl);
        }

        /**
         * One class serves every app binding: the id picked in initialize selects the case, and T
         * is only an unchecked cast, so pairing an id with the wrong field type would show up as
         * ClassCastException where the value is used.
         */
        private static final class AppSwitchingProvider<T> implements Provider<T> {
            private final AppComponentImpl appComponent;

            private final int id;

            AppSwitchingProvider(AppComponentImpl appComponent, int id) {
                this.appComponent = appComponent;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Each case builds a new object; reuse comes from the DoubleCheck wrapper, so
                // calling get() on this class directly would create a second instance.
                switch (id) {
                    // The context comes from the ApplicationContextModule given to the builder,
                    // the same one for ids 0, 2, 5, 6, 10 and 12.
                    case 0:
                        // provideHistoryDatabase
                        return (T) RepositoryModule.provideHistoryDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule));

                    case 1:
                        // Reads through preferencesProvider rather than calling case 2 directly,
                        // so PrefHelper gets the cached SharedPreferences.
                        return (T) new PrefHelper(appComponent.preferencesProvider.get());

                    case 2:
                        // providePreferences
                        return (T) PreferencesModule.providePreferences(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule));

                    case 3:
                        // Needs ids 4, 1 and 6. The first AppOpenManager get() therefore also creates
                        // the connectivity manager (id 5) and the shared preferences (id 2).
                        return (T) new AppOpenManager(appComponent.networkHelperProvider.get(), appComponent.preferenceHelperProvider.get(), appComponent.consentManagerProvider.get());

                    case 4:
                        // The connectivity manager comes from id 5 through its cached provider.
                        return (T) new InternetChecker(appComponent.connectivityManagerProvider.get());

                    case 5:
                        // provideConnectivityManager
                        return (T) ConnectivityModule.provideConnectivityManager(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule));

                    case 6:
                        // Depends only on the context, so creating it never triggers another
                        // provider.
                        return (T) new ConsentManager(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule));

                    case 7:
                        // Needs ids 4, 1, 6 and 8, and SplashAdManager (id 8) itself needs 4, 1
                        // and 6; because those are cached, the shared helpers are built once even
                        // though both ask for them.
                        return (T) new ExitDialogHelper(appComponent.networkHelperProvider.get(), appComponent.preferenceHelperProvider.get(), appComponent.consentManagerProvider.get(), appComponent.splashAdManagerProvider.get());

                    case 8:
                        return (T) new SplashAdManager(appComponent.networkHelperProvider.get(), appComponent.preferenceHelperProvider.get(), appComponent.consentManagerProvider.get());

                    // The first call here creates the database through id 10 before the DAO is
                    // taken from it.
                    case 9:
                        // provideConversationDao
                        return (T) TranslationDaoModule.provideConversationDao(appComponent.databaseProvider.get());

                    case 10:
                        // provideDatabase
                        return (T) DatabaseModule.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule));

                    case 11:
                        // providePhraseDao
                        return (T) PhraseDaoModule.providePhraseDao(appComponent.databaseProvider.get());

                    case 12:
                        // The first call builds InternetChecker (id 4, which pulls id 5) and
                        // PrefHelper (id 1, which pulls id 2) if they are not cached yet.
                        return (T) new BillingManager(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule), appComponent.networkHelperProvider.get(), appComponent.preferenceHelperProvider.get());

                    // Takes no inputs; caching keeps one scope per app component.
                    case 13:
                        // provideCoroutineScope
                        return (T) DispatcherModule.provideCoroutineScope();

                    default:
                        // Ids outside 0 to 13 throw AssertionError carrying the id.
                        throw new AssertionError(id);
                }
            }
        }
    }
}
