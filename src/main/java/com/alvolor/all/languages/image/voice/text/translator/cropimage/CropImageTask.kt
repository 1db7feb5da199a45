/*
 * Loads an image from a Uri in the background, scales it to the screen and applies its EXIF
 * rotation before delivering it to a CropImageView. The constructor derives maxWidth and maxHeight
 * from display metrics. start() decodes and rotates on Dispatchers.Default, then cropImage
 * switches to the main thread to hand a CropResult to the view. The view is held weakly and
 * cancel() stops the launched job, so a bitmap with nowhere to go is recycled instead of
 * delivered. Errors become a CropResult carrying the exception and no bitmap.
 */
package com.alvolor.all.languages.image.voice.text.translator.cropimage

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext

class CropImageTask(private val context: Context,
                    cropImageView: CropImageView,
                    val uri: Uri) : CoroutineScope {

    /**
     * Read on each access, so after start() replaces job, this context refers to the launched job.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + job

    /**
     * Weak so a pending task does not keep a discarded view in memory.
     */
    private val cropImageViewRef: WeakReference<CropImageView> = WeakReference(cropImageView)

    private var job: Job = Job()

    private val maxWidth: Int
    private val maxHeight: Int

    init {
        // Scale the target size down on high-density screens.
        val displayMetrics = cropImageView.resources.displayMetrics
        // Example: density 3 with 1080x2340 pixels gives limits of 360x780; a density at or below
        // 1 leaves the pixel counts unchanged.
        val densityAdj = if (displayMetrics.density > 1) 1.0 / displayMetrics.density else 1.0
        maxWidth = (displayMetrics.widthPixels * densityAdj).toInt()
        maxHeight = (displayMetrics.heightPixels * densityAdj).toInt()
    }

    fun cancel() {
        job.cancel()
    }

    fun start() {
        job = launch(Dispatchers.Default) {
            try {
                // These isActive checks skip decoding and rotation once cancel() has run.
                if (isActive) {
                    val decodeResult = BitmapUtils.decodeSampledBitmap(this@CropImageTask.context, this@CropImageTask.uri, this@CropImageTask.maxWidth, this@CropImageTask.maxHeight)
                    if (isActive) {
                        val rotateResult = BitmapUtils.rotateBitmapByExif(decodeResult.bitmap, this@CropImageTask.context, this@CropImageTask.uri)
                        val cropResult = CropResult(this@CropImageTask.uri, rotateResult.bitmap,
                                decodeResult.sampleSize, rotateResult.degrees,
                                rotateResult.flipHorizontally, rotateResult.flipVertically, null)
                        cropImage(cropResult)
                    }
                }
            } catch (e: Exception) {
                // Failure result: no bitmap, sample size and degrees 0, with the exception
                // attached.
                val cropResult = CropResult(this@CropImageTask.uri, null, 0, 0, false, false, e)
                cropImage(cropResult)
            }
        }
    }

    suspend fun cropImage(result: CropResult) {
        withContext(Dispatchers.Main) {
            var isResultUsed = false
            // Only an active task with a live view delivers; otherwise the bitmap is recycled so
            // its pixel memory is released.
            if (isActive) {
                this@CropImageTask.cropImageViewRef.get()?.let { cropImageView ->
                    isResultUsed = true
                    cropImageView.onBitmapLoaded(result)
                }
            }
            if (!isResultUsed) {
                result.bitmap?.recycle()
            }
        }
    }


    /**
     * Hand-written value equality: bitmap and error are compared with equals, and hashCode folds
     * each field in with the factor 31, with null counting as 0.
     */
    class CropResult(val uri: Uri,
                                val bitmap: Bitmap?,
                                val loadSampleSize: Int,
                                val degreesRotated: Int,
                                val flipHorizontally: Boolean,
                                val flipVertically: Boolean,
                                val error: Exception?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CropResult) return false

            if (uri != other.uri) return false
            if (bitmap != other.bitmap) return false
            if (loadSampleSize != other.loadSampleSize) return false
            if (degreesRotated != other.degreesRotated) return false
            if (flipHorizontally != other.flipHorizontally) return false
            if (flipVertically != other.flipVertically) return false
            if (error != other.error) return false

            return true
        }

        override fun hashCode(): Int {
            var result = uri.hashCode()
            result = 31 * result + (bitmap?.hashCode() ?: 0)
            result = 31 * result + loadSampleSize
            result = 31 * result + degreesRotated
            result = 31 * result + flipHorizontally.hashCode()
            result = 31 * result + flipVertically.hashCode()
            result = 31 * result + (error?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // Prints under the name Result rather than CropResult.
            return "Result(uri=$uri, bitmap=$bitmap, loadSampleSize=$loadSampleSize, degreesRotated=$degreesRotated, flipHorizontally=$flipHorizontally, flipVertically=$flipVertically, error=$error)"
        }
    }
}
