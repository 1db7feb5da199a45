package base;

/**
 * Base of the live OCR screen.
 */
public abstract class BaseOcrCameraActivity extends BaseActivity {
}
