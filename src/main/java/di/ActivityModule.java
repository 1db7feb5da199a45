package di;

import android.content.Context;

import app.helper.ActivityHelper;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class ActivityModule implements Provider {

    public static ActivityHelper provideActivity(Context appContext) {
        // checkNotNullFromProvides throws if createActivity returns null, so injected
        // ActivityHelper fields are never null.
        return Preconditions.checkNotNullFromProvides(ActivityProvider.INSTANCE.createActivity(appContext));
    }
}
