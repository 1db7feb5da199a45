package di;

/**
 * Builder of the activity-retained component, as hilt-android's managers ask for it.
 */
public interface ActivityRetainedComponentBuilder
        extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
}
