package di;

/**
 * Builder of the view-model component, as hilt-android's managers ask for it.
 */
public interface ViewModelComponentBuilder
        extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
}
