package app.inject;

/**
 * Base of the splash screen.
 */
public abstract class InjectableSplashActivity extends InjectableActivity {
}
