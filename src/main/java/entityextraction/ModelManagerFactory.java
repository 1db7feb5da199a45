/*
 * Creates a new ModelManager on each call from the container's Context and ModelOptions, so
 * ModelOptions must be available there. ModelOptionsFactory builds such options for
 * "entity-extraction".
 */
package entityextraction;

import android.content.Context;

import components.DependencyContainer;
import components.DependencyFactory;

import modelmanagement.ModelManager;
import modelmanagement.ModelOptions;

public final class ModelManagerFactory implements DependencyFactory {

    public static final ModelManagerFactory INSTANCE = new ModelManagerFactory();

    @Override
    public final Object create(DependencyContainer componentContainer) {
        return new ModelManager(
                (Context) componentContainer.get(Context.class),
                (ModelOptions)
                        componentContainer.get(ModelOptions.class));
    }
}
