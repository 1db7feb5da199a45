/*
 * Creates the SQLite file app.db at version 1 with a conversation table and a word_history table,
 * and hands out the two DAOs built on this helper.
 */
package com.alvolor.all.languages.image.voice.text.translator.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.dao.ConversationDao
import app.dao.PhraseDao

/**
 * The app's database: the conversations and the dictionary's searched words.
 */
class MyAppDatabase(context: Context) : SQLiteOpenHelper(context, "app.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // Every conversation column is NOT NULL, so each insert must supply all of them apart from
        // id.
        db.execSQL(
            "CREATE TABLE conversation (id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT NOT NULL, " +
                "code TEXT NOT NULL, mode INTEGER NOT NULL, from_index INTEGER NOT NULL, " +
                "to_index INTEGER NOT NULL, spoken_text TEXT NOT NULL, translated_text TEXT NOT NULL)"
        )
        db.execSQL("CREATE TABLE word_history (id INTEGER PRIMARY KEY AUTOINCREMENT, word TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun conversationDao() = ConversationDao(this)

    fun phraseDao() = PhraseDao(this)
}
