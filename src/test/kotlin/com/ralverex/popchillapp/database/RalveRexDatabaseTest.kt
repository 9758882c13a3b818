/*
 * Starts Koin with the app's two database modules and takes the RalveRexDatabase from it. It then
 * drives the search-term DAO: a highlighted term is added, then a new list is passed to
 * searchFlow, and the test reads the recent and suggestion flows. Koin is stopped after each test
 * so the next startKoin does not meet a context that is still running.
 */
package com.ralverex.popchillapp.database

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.ralverex.popchillapp.data.models.search.product.SearchTerm
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import unnamed.DatabaseModule

/** The Room database that the app's Koin module declares, opened through its given _Impl. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class RalveRexDatabaseTest {

    /**
     * GlobalContext.startKoin fails if a context is already started, so each test must end with
     * stopKoin.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun replacingSearchTermsKeepsOnlyTheNewOnesRecent() = runBlocking {
        val koin = GlobalContext.startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(DatabaseModule.primaryModule, DatabaseModule.secondaryModule)
        }.koin
        val dao = koin.get<RalveRexDatabase>().searchTermDao()
        dao.addSearchTerm(SearchTerm(1, "denim", isHighlighted = true))
        // Term 1 is highlighted and term 2 comes through searchFlow; afterwards the recent list
        // holds only "linen" and the suggestions are empty, so the earlier term is gone from both.
        dao.searchFlow(listOf(SearchTerm(2, "linen")))

        assertEquals(listOf("linen"), dao.getRecentSearchesFlow().first().map { it.title })
        assertEquals(emptyList<String>(), dao.getSuggestionsFlow().first().map { it.title })
    }
}
