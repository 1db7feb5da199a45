package di;

/**
 * Builder of the activity component, as hilt-android's managers ask for it.
 */
public interface ActivityComponentBuilder
        extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
}
