/*
 * Keeps the latest dispatched Context and a set of listeners. dispatchContext stores the context
 * and then notifies every registered listener, while addListener registers a listener and notifies
 * it at once if a context is already held. clear forgets the context but keeps the listeners, so
 * they fire again on the next dispatch.
 */
package app.context;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextRegistry {
    public volatile Context context;
    public final Set<OnContextAvailableListener> listeners = new CopyOnWriteArraySet<>();

    // A listener added after a context is available is notified right away.
    public final void addListener(OnContextAvailableListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listeners.add(listener);
        // Reading the volatile field once keeps the null check and the callback on the same value.
        Context context = this.context;
        if (context != null) {
            listener.onContextAvailable(context);
        }
    }

    public final void clear() {
        this.context = null;
    }

    public final void dispatchContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        for (OnContextAvailableListener listener : this.listeners) {
            listener.onContextAvailable(context);
        }
    }
}
