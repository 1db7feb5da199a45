package utils

import android.os.Handler
import android.os.Looper

/**
 * Runs work on the main thread once what is queued there now has run.
 */
class DelayedRunner {
    fun execute(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }
}
