package di;

import android.app.Activity;
import android.content.Context;

import app.dialogs.LoadingDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityProvider {

    public static final ActivityProvider INSTANCE = new ActivityProvider();

    /**
     * Create an instance of LoadingDialog.
     *
     * @param appContext The context, which must be an Activity.
     * @return An instance of LoadingDialog.
     */
    public final LoadingDialog createLoadingDialog(Context appContext) {
        // Throws a NullPointerException naming "appContext" when it is null, before the cast is
        // reached.
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        // The cast throws ClassCastException when appContext is not an Activity, so callers must
        // pass the activity itself, not the application context.
        return new LoadingDialog((Activity) appContext);
    }
}
