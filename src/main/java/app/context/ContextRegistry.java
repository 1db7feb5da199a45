package app.context;

import util.KotlinIntrinsics;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextRegistry {
    public volatile Context context;
    /**
     * The copy-on-write set lets listeners be added during dispatch without breaking iteration,
     * and adding the same listener twice keeps one entry.
     */
    public final Set<ContextListener> listeners = new CopyOnWriteArraySet<>();

    // A listener added after a context is available is notified right away.
    public final void addListener(ContextListener listener) {
        KotlinIntrinsics.checkNotNullParameter(listener, "listener");
        this.listeners.add(listener);
        Context context2 = this.context;
        if (context2 != null) {
            listener.onContextChanged(context2);
        }
    }

    public final void clear() {
        // Only forgets the context; listeners stay registered and are not told.
        this.context = null;
    }

    public final void dispatchContext(Context context2) {
        KotlinIntrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
        for (ContextListener listener : this.listeners) {
            listener.onContextChanged(context2);
        }
    }
}
