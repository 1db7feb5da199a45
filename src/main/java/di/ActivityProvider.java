package di;

import android.app.Activity;
import android.content.Context;

import app.dialogs.LoadingDialog;

public final class ActivityProvider {

    public static final ActivityProvider INSTANCE = new ActivityProvider();

    /**
     * Create an instance of LoadingDialog.
     *
     * @param context The context, which must be an Activity.
     * @return An instance of LoadingDialog.
     */
    public final LoadingDialog createLoadingDialog(Context context) {
        // The cast throws ClassCastException when context is not an Activity, so callers must
        // pass the activity itself, not the application context.
        return new LoadingDialog((Activity) context);
    }
}
