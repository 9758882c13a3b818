package com.ralverex.popchillapp.database

import unnamed.DatabaseProvider
import unnamed.RecentSearchDao
import unnamed.SearchHistoryStore
import unnamed.SupportDatabase

/**
 * Declares the two DAOs, which RalveRexDatabase_Impl supplies.
 */
abstract class RalveRexDatabase : DatabaseProvider() {

    abstract fun recentSearchedUserDao(): RecentSearchDao
    abstract fun searchTermDao(): SearchHistoryStore

    class Callback : DatabaseProvider.Callback() {
        override fun onCreate(db: SupportDatabase) {
            super.onCreate(db)
        }
    }

    companion object {
        @Volatile private var instance: RalveRexDatabase? = null
    }
}
