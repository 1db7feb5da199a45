/*
 * Groups an EntityExtractor, a component and ExtractorOptions in final fields that the constructor
 * sets once. EntityExtractorHandleFactory fills them from the dependency container.
 */
package entityextraction;

import com.google.android.gms.internal.mlkit_entity_extraction.i9;

import mlcommon.ExtractorOptions;

public class EntityExtractorHandle {
    public final EntityExtractor extractor;
    public final i9 component;
    public final ExtractorOptions options;

    public EntityExtractorHandle(EntityExtractor extractor,
                                 i9 component,
                                 ExtractorOptions options) {
        this.extractor = extractor;
        this.component = component;
        this.options = options;
    }
}
