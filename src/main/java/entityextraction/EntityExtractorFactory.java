/*
 * Builds a new EntityExtractor on each create call from the container's Context and the component
 * that r9.b returns for "entity-extraction". INSTANCE is shared and holds no state.
 */
package entityextraction;

import android.content.Context;

import com.google.android.gms.internal.mlkit_entity_extraction.r9;

import components.DependencyContainer;
import components.DependencyFactory;

public final class EntityExtractorFactory
        implements DependencyFactory {

    public static final EntityExtractorFactory INSTANCE = new EntityExtractorFactory();

    @Override
    public final Object create(DependencyContainer componentContainer) {
        return new EntityExtractor(
                (Context) componentContainer.get(Context.class),
                r9.b("entity-extraction"));
    }
}
