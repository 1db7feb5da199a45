package app.inject;

/**
 * Base of the splash screen.
 */
public abstract class BaseActivity2 extends InjectableActivity {
}
