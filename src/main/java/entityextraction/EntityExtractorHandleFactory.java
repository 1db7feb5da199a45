/*
 * Assembles an EntityExtractorHandle from the container's EntityExtractor and ExtractorOptions,
 * plus the component r9.b gives for "entity-extraction", the same key the sibling factories use.
 */
package entityextraction;

import com.google.android.gms.internal.mlkit_entity_extraction.r9;

import components.DependencyContainer;
import components.DependencyFactory;

import mlcommon.ExtractorOptions;

public final class EntityExtractorHandleFactory
        implements DependencyFactory {

    public static final EntityExtractorHandleFactory INSTANCE = new EntityExtractorHandleFactory();

    /**
     * @return The {@link EntityExtractorHandle} instance.
     */
    @Override
    public final Object create(DependencyContainer componentContainer) {
        // Both lookups are cast unchecked, so the container must map these classes to objects of
        // these types, or ClassCastException is thrown.
        return new EntityExtractorHandle(
                (EntityExtractor) componentContainer.get(EntityExtractor.class),
                r9.b("entity-extraction"),
                (ExtractorOptions) componentContainer.get(ExtractorOptions.class));
    }
}
