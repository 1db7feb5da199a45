/*
 * Installed in the ad-loading coroutine's context, so any exception that escapes the load makes
 * the helper clear its ad state and reopen loading.
 */
package ads

import android.app.Activity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class NativeAdErrorHandler(
    private val nativeAdManager: NativeAdHelper,
    private val activity: Activity
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        nativeAdManager.resetNativeAdOnUi(activity)
    }
}
