package model

/**
 * One saved translation: the two texts, the two language names, when it was made and whether it
 * is a favourite (1) or not (0).
 */
data class HistoryEntry(
    val id: Int,
    val sourceText: String,
    val targetText: String,
    val sourceLanguage: String,
    val targetLanguage: String,
    val date: String,
    var favorite: Int,
)
