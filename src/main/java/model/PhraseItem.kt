package model

/**
 * One row of a phrasebook category: the phrase in the "from" language beside its translation in
 * the "to" language, with the row's selected and playing state.
 */
class PhraseItem(private val text: String, private val translation: String) {
    /**
     * Both flags start false. The setters store whatever is passed and nothing ties the two flags
     * together.
     */
    private var selected = false
    private var playing = false

    fun text(): String = text

    fun translation(): String = translation

    fun isSelected(): Boolean = selected

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    fun isPlaying(): Boolean = playing

    fun setPlaying(playing: Boolean) {
        this.playing = playing
    }
}
