package records

/**
 * One spoken line of a conversation and its translation. mode 1 was said in the "from" language,
 * mode 2 in the "to" language; code holds the time it was said.
 */
data class ConversationRecord(
    val id: Int?,
    val date: String,
    val code: String,
    val mode: Int,
    val fromIndex: Int,
    val toIndex: Int,
    val spokenText: String,
    val translatedText: String,
)
