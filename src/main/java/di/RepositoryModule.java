/*
 * Builds the HistoryDatabase from the context through ProviderFactories.factory, throwing when the
 * factory yields null.
 */
package di;

import android.content.Context;

import app.history.HistoryDatabase;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class RepositoryModule implements Provider {

    public static HistoryDatabase provideHistoryDatabase(Context context) {
        return Preconditions.checkNotNullFromProvides(ProviderFactories.factory.createHistoryDatabase(context));
    }
}
