/*
 * Abstract Room database base. Code reaches both stores only through its two accessors, which the
 * concrete subclass resolves.
 */
package com.ralverex.popchillapp.database

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import unnamed.RecentSearchDao
import unnamed.SearchHistoryStore

/**
 * Declares the two DAOs, which RalveRexDatabase_Impl supplies.
 */
abstract class RalveRexDatabase : RoomDatabase() {

    abstract fun recentSearchedUserDao(): RecentSearchDao
    abstract fun searchTermDao(): SearchHistoryStore

    class Callback : RoomDatabase.Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)
        }
    }

    companion object {
        @Volatile private var instance: RalveRexDatabase? = null
    }
}
