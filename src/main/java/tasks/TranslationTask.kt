package tasks

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.AppUtils

/**
 * Translates text from one language code into another off the main thread and reports the result
 * to the listener on the main thread ("" when the service can't answer). With the "json" format
 * the translation is taken out of the service's JSON answer; any other format hands back the raw
 * answer. When the context is a screen, the task ends with it.
 */
class TranslationTask(
    private val context: Context,
    private val text: String,
    private val fromCode: String,
    private val toCode: String,
    private val format: String,
) {
    private var onResult: ((String) -> Unit)? = null

    fun setOnResultListener(listener: (String) -> Unit) {
        onResult = listener
    }

    fun execute() {
        // A LifecycleOwner context cancels the work when it is destroyed. Any other context gets a
        // main-thread scope that nothing cancels.
        val scope = (context as? LifecycleOwner)?.lifecycleScope ?: CoroutineScope(Dispatchers.Main)
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                // AppUtils takes the target code before the source code.
                if (format == "json") AppUtils.translateText(text, toCode, fromCode)
                else AppUtils.translate(text, toCode, fromCode)
            }
            // The listener is read only when the result arrives, so one set after execute() still
            // gets it. With none set, the result is dropped.
            onResult?.invoke(result)
        }
    }
}
