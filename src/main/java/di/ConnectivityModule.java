/*
 * Supplies the ConnectivityManager binding by delegating to ProviderFactories.factory and throwing
 * if it returns null, so InternetChecker never receives null.
 */
package di;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class ConnectivityModule implements Provider {

    public static ConnectivityManager provideConnectivityManager(Context context) {
        return Preconditions.checkNotNullFromProvides(ProviderFactories.factory.createConnectivityManager(context));
    }
}
