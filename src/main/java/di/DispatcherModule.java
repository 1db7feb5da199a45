package di;

import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class DispatcherModule implements Provider {

    public static CoroutineScope provideCoroutineScope() {
        // Takes no inputs; a null scope from the factory throws at provision time.
        return Preconditions.checkNotNullFromProvides(ProviderFactories.factory.createCoroutineScope());
    }
}
