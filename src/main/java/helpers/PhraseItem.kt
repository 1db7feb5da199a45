package helpers

/**
 * One phrasebook category: its position, English name and icon.
 */
data class PhraseItem(val category: Int, val text: String, val iconRes: Int)
