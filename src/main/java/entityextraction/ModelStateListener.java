package entityextraction;

/**
 * Callbacks that TextClassifierLoader uses to report loading and releasing of the TextClassifier.
 */
public abstract class ModelStateListener {
  /**
   * Called only after the classifier has been closed and cleared.
   */
  public abstract void onModelReleased(String modelName);

  /**
   * Called only after the new classifier has been stored.
   */
  public abstract void onModelLoaded(String modelName);
}
