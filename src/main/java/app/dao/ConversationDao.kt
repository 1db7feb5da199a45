/*
 * Reads and writes rows of the conversation table through the given SQLiteOpenHelper. getAll turns
 * each row into a ConversationRecord in day groups, and insert stores a record's fields, leaving
 * the id for the database to assign.
 */
package app.dao

import android.content.ContentValues
import android.database.sqlite.SQLiteOpenHelper
import records.ConversationRecord

/**
 * The conversation lines: read grouped by day, the latest day first and each day's lines in the
 * order they were said.
 */
class ConversationDao(private val database: SQLiteOpenHelper) {

    /**
     * Each row's day is ranked by the largest id that carries its date, so a day moves to the top
     * when a line is added to it. Example: ids 1 and 3 on date A and id 2 on date B come back as
     * 1, 3, then 2.
     */
    fun getAll(): List<ConversationRecord> =
        database.readableDatabase.rawQuery(
            "SELECT * FROM conversation c ORDER BY " +
                "(SELECT MAX(id) FROM conversation d WHERE d.date = c.date) DESC, id ASC", null
        ).use { c ->
            val records = ArrayList<ConversationRecord>()
            while (c.moveToNext()) {
                records.add(
                    ConversationRecord(
                        c.getInt(c.getColumnIndexOrThrow("id")),
                        c.getString(c.getColumnIndexOrThrow("date")),
                        c.getString(c.getColumnIndexOrThrow("code")),
                        c.getInt(c.getColumnIndexOrThrow("mode")),
                        c.getInt(c.getColumnIndexOrThrow("from_index")),
                        c.getInt(c.getColumnIndexOrThrow("to_index")),
                        c.getString(c.getColumnIndexOrThrow("spoken_text")),
                        c.getString(c.getColumnIndexOrThrow("translated_text")),
                    )
                )
            }
            records
        }

    fun insert(record: ConversationRecord): Long {
        val values = ContentValues().apply {
            put("date", record.date)
            put("code", record.code)
            put("mode", record.mode)
            put("from_index", record.fromIndex)
            put("to_index", record.toIndex)
            put("spoken_text", record.spokenText)
            put("translated_text", record.translatedText)
        }
        // Returns the new row id, or -1 if SQLite could not insert the row.
        return database.writableDatabase.insert("conversation", null, values)
    }
}
