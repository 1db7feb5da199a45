package app.inject;

/**
 * Base of the home and translator screens.
 */
public abstract class AppBaseActivity extends InjectableActivity {
}
