/*
 * Runs ProductFilterListDataPagingSource over HTTP against a fresh BackendServer, through a
 * Retrofit ProductApi that uses Moshi's reflective Kotlin adapter and NullableDateAdapter. JUnit
 * builds a new instance for each test, so each test gets its own server, which stop shuts down.
 */
package com.ralverex.popchillapp.data.paging

import androidx.paging.PagingSource
import backend.BackendServer
import backend.SearchArea
import com.ralverex.popchillapp.data.models.paging.ProductFilterListDataPagingSource
import com.ralverex.popchillapp.data.models.search.product.SearchProductQuery
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.time.Instant
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import unnamed.NullableDateAdapter
import unnamed.ProductApi

/** The category product list's paging source against the backend stand-in's product area. */
class ProductFilterListPagingTest {
    private val server = BackendServer().start()
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).add(Date::class.java, NullableDateAdapter()).build()
    private val api = Retrofit.Builder().baseUrl(server.baseUrl)
        .addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(ProductApi::class.java)

    @After
    fun stop() = server.stop()

    @Test
    fun categoryListPagesThroughTheCategorysProducts() = runBlocking {
        val catalogue = server.area<SearchArea>().products
        (1..12).forEach { i ->
            catalogue.add(SearchArea.Product(200L + i, "Coat $i", 1, "Acne", 10, 3, 1, 4000 + i, 1, "TW", false, Instant.parse("2024-01-01T00:00:00Z"), 0, 0))
        }
        // -1 prices mean no bound; cheapest first
        val source = ProductFilterListDataPagingSource(api, 10, "categories", SearchProductQuery("", maxPrice = -1, minPrice = -1, sortOptionId = "price_asc"))
        // A refresh with no key gives the first page; nextKey 2 means there is more for an append
        // to fetch.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 12, false)) as PagingSource.LoadResult.Page
        assertEquals(2, first.nextKey)
        val second = source.load(PagingSource.LoadParams.Append(2, 12, false)) as PagingSource.LoadResult.Page
        assertNull(second.nextKey)
        assertEquals(1, second.prevKey)
        // Built the way the server should answer: category 10 only, in ascending price, so the two
        // pages joined must match it in order.
        val expected = catalogue.filter { it.categoryId == 10 }.sortedBy { it.price }.map { it.id }
        assertEquals(expected, (first.data + second.data).map { it.no })
    }
}
