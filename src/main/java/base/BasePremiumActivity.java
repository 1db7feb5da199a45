package base;

/**
 * Base of the premium screen.
 */
public abstract class BasePremiumActivity extends BaseActivity {
}
