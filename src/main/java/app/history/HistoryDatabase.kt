/*
 * Keeps translation history in a single SQLite table in history.db. insert adds a pair with
 * favourite 0, setFavorite and deleteHistory change a row by id, and the read methods map rows to
 * HistoryEntry through entry. All access goes through the helper's lazily opened database, which
 * open forces early.
 */
package app.history

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import model.HistoryEntry

/**
 * The saved translations, newest first, each with its favourite flag.
 */
class HistoryDatabase(context: Context) : SQLiteOpenHelper(context, "history.db", null, 1) {

    /**
     * Runs once, when the database file is first created. AUTOINCREMENT keeps ids rising, so
     * ordering by id gives insertion order.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE history (id INTEGER PRIMARY KEY AUTOINCREMENT, source_text TEXT NOT NULL, " +
                "target_text TEXT NOT NULL, source_language TEXT NOT NULL, target_language TEXT NOT NULL, " +
                "date TEXT NOT NULL, favorite INTEGER NOT NULL DEFAULT 0)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /** Opens (and on first use creates) the database. */
    fun open() {
        writableDatabase
    }

    fun insert(sourceText: String, targetText: String, sourceLanguage: String, targetLanguage: String, date: String): Long {
        val values = ContentValues().apply {
            put("source_text", sourceText)
            put("target_text", targetText)
            put("source_language", sourceLanguage)
            put("target_language", targetLanguage)
            put("date", date)
            put("favorite", 0)
        }
        // Returns the new row id, or -1 if the insert failed.
        return writableDatabase.insert("history", null, values)
    }

    fun getEntry(id: Int): HistoryEntry =
        readableDatabase.rawQuery("SELECT * FROM history WHERE id = ?", arrayOf(id.toString())).use {
            // An id with no row leaves the cursor before the first row, so reading its columns in
            // entry throws.
            it.moveToFirst()
            entry(it)
        }

    fun getAllHistory(): List<HistoryEntry> =
        readableDatabase.rawQuery("SELECT * FROM history ORDER BY id DESC", null).use {
            val entries = ArrayList<HistoryEntry>()
            while (it.moveToNext()) entries.add(entry(it))
            entries
        }

    fun setFavorite(id: Int, favorite: Int) {
        val values = ContentValues().apply { put("favorite", favorite) }
        // An id with no row updates nothing and raises no error.
        writableDatabase.update("history", values, "id = ?", arrayOf(id.toString()))
    }

    fun deleteHistory(id: Int) {
        writableDatabase.delete("history", "id = ?", arrayOf(id.toString()))
    }

    /**
     * Columns are found by name, so the mapping does not depend on column order. A missing column
     * throws IllegalArgumentException.
     */
    private fun entry(c: Cursor) = HistoryEntry(
        c.getInt(c.getColumnIndexOrThrow("id")),
        c.getString(c.getColumnIndexOrThrow("source_text")),
        c.getString(c.getColumnIndexOrThrow("target_text")),
        c.getString(c.getColumnIndexOrThrow("source_language")),
        c.getString(c.getColumnIndexOrThrow("target_language")),
        c.getString(c.getColumnIndexOrThrow("date")),
        c.getInt(c.getColumnIndexOrThrow("favorite")),
    )
}
