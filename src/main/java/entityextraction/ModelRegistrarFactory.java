/*
 * Registers EntityModel with ModelRegistry by pairing its class with a ModelManager provider,
 * taken from getProvider rather than an instance fetched with get.
 */
package entityextraction;

import components.DependencyContainer;
import components.DependencyFactory;

import entitymodels.EntityModel;

import modelmanagement.ModelManager;

import modelregistry.ModelRegistry;

public final class ModelRegistrarFactory implements DependencyFactory {

    public static final ModelRegistrarFactory INSTANCE = new ModelRegistrarFactory();

    @Override
    public final Object create(DependencyContainer componentContainer) {
        return new ModelRegistry.Registration(EntityModel.class, componentContainer.getProvider(ModelManager.class));
    }
}
