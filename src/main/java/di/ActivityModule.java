package di;

import android.content.Context;

import app.dialogs.LoadingDialog;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class ActivityModule implements Provider {

    public static LoadingDialog provideLoadingDialog(Context context) {
        // checkNotNullFromProvides throws if createLoadingDialog returns null, so injected
        // LoadingDialog fields are never null.
        return Preconditions.checkNotNullFromProvides(ActivityProvider.INSTANCE.createLoadingDialog(context));
    }
}
