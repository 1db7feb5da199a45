package ui;

/**
 * The answer of a bottom sheet: true for its confirming action, false otherwise.
 */
public interface ItemClickListener {
    /**
     * A boxed Boolean: unboxing a null result into a boolean throws.
     */
    void onResult(Boolean result);
}
