/*
 * Concrete Room database over the tables recent_searched_users and search_term. Room calls these
 * overrides while it builds and opens the database: createOpenDelegate supplies the open delegate,
 * the invalidation tracker watches both tables, and the migration and converter hooks report none.
 */
package com.ralverex.popchillapp.database

import kotlin.reflect.KClass
import androidx.room.migration.AutoMigrationSpec
import androidx.room.InvalidationTracker
import androidx.room.migration.Migration
import unnamed.RecentSearchDao
import unnamed.RecentSearchedUserDaoImpl
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import unnamed.SearchDatabaseCallback
import unnamed.SearchHistoryStore
import unnamed.SearchTermDaoProvider

public class RalveRexDatabase_Impl : RalveRexDatabase() {
  /**
   * Kotlin's default synchronized lazy builds each DAO once, on the first call of its accessor,
   * and returns that same instance afterwards.
   */
  private val recentSearchedUserDao: Lazy<RecentSearchDao> =
      lazy { RecentSearchedUserDaoImpl(this) }

  private val searchTermDao: Lazy<SearchHistoryStore> =
      lazy(SearchTermDaoProvider(this, 2))

  override fun createOpenDelegate(): RoomOpenDelegate = SearchDatabaseCallback(this)

  /**
   * Starts the invalidation tracker on an opened connection, for the open delegate.
   */
  fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

  override fun clearAllTables(): Unit {
    // These names must match the ones given to the invalidation tracker below. The false argument
    // tells performClear that the tables have no foreign keys to handle.
    val tableNames = arrayOf("recent_searched_users", "search_term")
    performClear(false, *tableNames)
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty, so there are no shadow tables or views and only the two named tables
    // are observed.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, MutableSet<String>> = mutableMapOf()
    return InvalidationTracker(this,_shadowTablesMap, _viewTables, "recent_searched_users", "search_term")
  }

  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // No auto-migrations are declared, so both migration hooks return empty collections.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf<KClass<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  override fun recentSearchedUserDao(): RecentSearchDao = recentSearchedUserDao.value

  override fun searchTermDao(): SearchHistoryStore = searchTermDao.value

  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf<KClass<*>, List<KClass<*>>>()
    // Each DAO is listed with an empty list, so neither needs type converters.
    _typeConvertersMap.put(RecentSearchDao::class, listOf())
    _typeConvertersMap.put(SearchHistoryStore::class, listOf())
    return _typeConvertersMap
  }
}
