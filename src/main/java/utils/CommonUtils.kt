package utils

import android.media.MediaPlayer

/**
 * Holds the text recognised on the crop screen for the translator, and releases players.
 */
object CommonUtils {
    private var recognizedText = ""

    @JvmStatic
    fun setRecognizedText(text: String) {
        recognizedText = text
    }

    /** The text last recognised in a cropped image. */
    @JvmStatic
    fun cropText(): String = recognizedText

    @JvmStatic
    fun release(player: MediaPlayer) {
        try {
            if (player.isPlaying) player.stop()
        } catch (_: IllegalStateException) {
        }
        player.release()
    }
}
