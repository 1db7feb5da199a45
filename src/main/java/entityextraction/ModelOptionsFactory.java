/*
 * Produces ModelOptions for the component r9.b returns under "entity-extraction" and ignores the
 * container. ModelManagerFactory then reads these options back from the container.
 */
package entityextraction;

import com.google.android.gms.internal.mlkit_entity_extraction.r9;

import components.DependencyContainer;
import components.DependencyFactory;

import modelmanagement.ModelOptions;

public final class ModelOptionsFactory
        implements DependencyFactory {

    public static final ModelOptionsFactory INSTANCE = new ModelOptionsFactory();

    @Override
    public final Object create(DependencyContainer componentContainer) {
        return new ModelOptions(r9.b("entity-extraction"));
    }
}
