/*
 * Keyed factory that keeps the Context and component given to its constructor.
 */
package entityextraction;

import android.content.Context;

import com.google.android.gms.internal.mlkit_entity_extraction.i9;

import mlcommon.KeyedFactory;

import support.Checks;

public final class EntityExtractor extends KeyedFactory {
    public EntityExtractor(Context context,
                           i9 component) {
        super();
        this.context = context;
        this.component = component;
    }

    @Override
    public final Object create(Object input) {
        // Reading ENTITY_TYPES next triggers TextClassifierLoader's static initializer if it has
        // not run yet.
        Checks.checkNotNull(input);
        Object entityTypes = TextClassifierLoader.ENTITY_TYPES;
        throw null;
    }

    public final Context context;
    public final i9 component;

}
