package di;

/**
 * Builder of the fragment component, as hilt-android's managers ask for it.
 */
public interface FragmentComponentBuilder
        extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
}
