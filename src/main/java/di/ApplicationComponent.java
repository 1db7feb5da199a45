package di;

import com.alvolor.all.languages.image.voice.text.translator.base.MyAppClass;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The singleton component's parent: the entry points hilt-android's managers look up on the
 * application's component.
 */
public abstract class ApplicationComponent implements SingletonComponent, GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * Called once from BaseApplication.onCreate, before super.onCreate. The application's injected
     * fields are therefore set before its own onCreate body runs.
     */
    public abstract void injectMyAppClass(MyAppClass myAppClass);
}
