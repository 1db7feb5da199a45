package app.speech

/**
 * Cuts a text into the pieces the speech service reads one after another: sentences, and within
 * a long sentence runs of words, each at most MAX_LENGTH characters.
 */
object TranslationService {
    private const val MAX_LENGTH = 200

    fun translate(text: String, onSegments: (ArrayList<String>) -> Unit) {
        val segments = ArrayList<String>()
        // The lookbehind splits after each sentence mark or newline and keeps the mark with its
        // sentence.
        for (sentence in text.split(Regex("(?<=[.!?。！？\\n])"))) {
            var current = ""
            for (word in sentence.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }) {
                // A single word longer than MAX_LENGTH still goes out whole, as a segment of its
                // own.
                if (current.isNotEmpty() && current.length + 1 + word.length > MAX_LENGTH) {
                    segments.add(current)
                    current = ""
                }
                current = if (current.isEmpty()) word else "$current $word"
            }
            if (current.isNotEmpty()) segments.add(current)
        }
        // Blank text gives an empty list. The callback runs on the caller's thread.
        onSegments(segments)
    }
}
