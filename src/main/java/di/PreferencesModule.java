/*
 * Provides the SharedPreferences that PrefHelper wraps, built by ProviderFactories.factory from
 * the context; a null result throws.
 */
package di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class PreferencesModule implements Provider {

    public static SharedPreferences providePreferences(Context context) {
        return Preconditions.checkNotNullFromProvides(ProviderFactories.factory.createSharedPreferences(context));
    }
}
