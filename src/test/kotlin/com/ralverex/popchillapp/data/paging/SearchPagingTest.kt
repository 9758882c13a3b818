/*
 * Exercises ProductApi and the search paging sources over HTTP against one BackendServer held in
 * the companion object, so every test in the class shares its data and the server is stopped once
 * after the last test. Paging sources are loaded through load with a Refresh for the given page,
 * and each test asserts on the product numbers or usernames that come back.
 */
package com.ralverex.popchillapp.data.paging

import androidx.paging.PagingSource
import backend.BackendServer
import backend.SearchArea
import backend.UserArea
import com.ralverex.popchillapp.data.models.paging.SearchDataPagingSource
import com.ralverex.popchillapp.data.models.paging.SearchProductsDataPagingSource
import com.ralverex.popchillapp.data.models.search.product.SearchProductQuery
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Date
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import unnamed.NullableDateAdapter
import unnamed.ProductApi

/** The app's product search API and paging sources against the backend stand-in's search area. */
class SearchPagingTest {

    companion object {
        private val server = BackendServer().start()
        private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).add(Date::class.java, NullableDateAdapter()).build()
        private val api = Retrofit.Builder().baseUrl(server.baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(ProductApi::class.java)

        @AfterClass
        @JvmStatic
        fun stop() = server.stop()
    }

    /**
     * Refresh carries the page as its key, and null asks the source for its starting page; the
     * cast assumes the load did not fail.
     */
    private fun <T : Any> load(source: PagingSource<Int, T>, page: Int?, size: Int) = runBlocking {
        source.load(PagingSource.LoadParams.Refresh(page, size, false)) as PagingSource.LoadResult.Page<Int, T>
    }

    @Test
    fun keywordFiltersAndSortNarrowAndOrderTheResults() {
        var total: Int? = null
        // -1 prices mean no bound and empty id lists no filter; brand 3 with coupons, cheapest first
        val query = SearchProductQuery("bag", maxPrice = -1, minPrice = -1, sortOptionId = "price_asc", sizeIds = "", brands = "3", hasCoupon = 1)
        // The callback receives the result total, here 2, and with fewer than 12 results no next
        // page follows.
        val page = load(SearchProductsDataPagingSource(api, query) { total = it }, null, 12)
        assertEquals(listOf(104L, 102L), page.data.map { it.productNo })
        assertEquals(2, total)
        assertNull(page.nextKey)

        // a price range and a category, newest first
        val coats = SearchProductQuery("coat", maxPrice = 3500, minPrice = 1000, sortOptionId = "new", categoryIds = "10")
        assertEquals(listOf(103L, 101L), load(SearchProductsDataPagingSource(api, coats), null, 12).data.map { it.productNo })
    }

    @Test
    fun hotTermsAreTheMostSearchedKeywords() = runBlocking {
        // The three searches are recorded on the shared server, whose hot terms must then list
        // wool first and highlighted.
        listOf("wool", "Wool ", "denim").forEach { api.searchProducts(it, 1, 12, null, null, null, null, null, null, null, null, null, null) }
        val popular = api.getSearchTrendForUser(null).data.hotItems
        assertEquals("wool", popular.first().title)
        assertEquals(true, popular.first().isHighlighted)
    }

    @Test
    fun userSearchMatchesNames() {
        // Stored under key 2 on the shared server, so it stays there for any later test in the
        // class.
        server.area<UserArea>().users[2] = UserArea.User(2, "bob_shop", "Bob", "bob@example.test", "900000000")
        // The query BOB in upper case still finds bob_shop, so the match ignores case.
        val page = load(SearchDataPagingSource(api, "BOB"), null, 12)
        assertEquals(listOf("bob_shop"), page.data.map { it.username })
    }

    @Test
    fun searchByPictureAnswersTheProductsOfTheClosestColourFirst() = runBlocking {
        val image = BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB).apply { for (x in 0..3) for (y in 0..3) setRGB(x, y, 0x2233C0) }
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        // The picture goes as the multipart part named image.
        val part = MultipartBody.Part.createFormData("image", "photo.png", png.toRequestBody("image/png".toMediaType()))
        val result = api.searchProductsByImage("", 1, 12, null, null, null, null, null, null, null, null, part)
        assertEquals(103L, result.data.items.first().productNo)
        // Every product in the catalogue comes back, ranked, with 103 first.
        assertEquals(server.area<SearchArea>().products.size, result.data.total)
    }
}
