package app.dao

import android.database.sqlite.SQLiteOpenHelper

/**
 * The words searched in the dictionary, offered as completions.
 */
class PhraseDao(private val database: SQLiteOpenHelper) {
    /**
     * Each word appears once however often it was searched. An empty table gives an empty list.
     */
    fun getAllWords(): List<String> =
        database.readableDatabase.rawQuery("SELECT DISTINCT word FROM word_history ORDER BY id DESC", null).use {
            val words = ArrayList<String>()
            while (it.moveToNext()) words.add(it.getString(0))
            words
        }
}
