package recognition

import android.graphics.Bitmap
import android.util.Log
import com.alvolor.all.languages.image.voice.text.translator.base.MyAppClass
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.text.TextRecognizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reads the text in a bitmap with the Vision text recognizer off the main thread, then hands the
 * text of its blocks, one block a line ("" when it holds none), to the callback on the main thread.
 */
class ImageTextRecognizer(private val callback: (String) -> Unit, private val bitmap: Bitmap) {

    fun recognize() {
        // The scope is tied to no lifecycle, so the callback runs even when the screen that asked
        // has gone.
        CoroutineScope(Dispatchers.Default).launch {
            val text = try {
                val recognizer = TextRecognizer.Builder(MyAppClass.appContext).build()
                try {
                    val blocks = recognizer.detect(Frame.Builder().setBitmap(bitmap).build())
                    (0 until blocks.size()).joinToString("\n") { blocks.valueAt(it).value }
                } finally {
                    // Released in finally, so the recognizer is freed whether detection succeeds
                    // or throws.
                    recognizer.release()
                }
            } catch (e: Exception) {
                // Any failure, building the recognizer included, becomes "", so the callback
                // always runs exactly once.
                Log.e("ImageTextRecognizer", "recognition failed", e)
                ""
            }
            withContext(Dispatchers.Main) {
                callback(text)
            }
        }
    }
}
