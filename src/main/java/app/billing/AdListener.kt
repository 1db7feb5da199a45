package app.billing

/**
 * What a screen hears about the native ad it waits for.
 */
interface AdListener {
    fun onAdLoaded()
    fun onAdUnavailable()
    /**
     * Called on the old listener when setAdListener replaces it.
     */
    fun onRemoved()
}
