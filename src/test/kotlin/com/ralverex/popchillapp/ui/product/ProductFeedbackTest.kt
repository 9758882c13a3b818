/*
 * Runs ProductRepository and the product view models against the shared BackendServer for
 * comments, likes and reports. Calls start on the main dispatcher or inside view models, and
 * waitUntil polls until LiveData or a local flag changes. Each test then reads the server's
 * ProductArea to confirm what was stored.
 */
package com.ralverex.popchillapp.ui.product

import androidx.room.Room
import backend.BackendServer
import backend.ProductArea
import com.ralverex.popchillapp.database.RalveRexDatabase
import com.ralverex.popchillapp.ui.MainScreenDriver.appAs
import com.ralverex.popchillapp.ui.MainScreenDriver.waitUntil
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AccessTokenStore
import unnamed.AccountCache
import unnamed.ApiOutcome
import unnamed.AuthSessionManager
import unnamed.CommentItem
import unnamed.ConfigCache
import unnamed.LikedUsersViewModel
import unnamed.ProductCommentViewModel
import unnamed.ProductRepository

/** A product's comments, likes and reports against the stand-in: what the user sends is held there and shown. */
@RunWith(RobolectricTestRunner::class)
class ProductFeedbackTest {
    private val server = BackendServer.shared
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aSentCommentIsHeldByTheServerAndShownBelowTheOthers() {
        val accountCache = AccountCache(context)
        // The in-memory Room database gives AuthSessionManager storage that goes away after the
        // test, and it is closed at the end.
        val database = Room.inMemoryDatabaseBuilder(context, RalveRexDatabase::class.java).build()
        val viewModel = ProductCommentViewModel(
            AuthSessionManager(ConfigCache(context), accountCache, AccessTokenStore(context), database),
            ProductRepository(appAs(1), accountCache),
        )
        // Without this observer commentPage would stay inactive and its value would not fill.
        viewModel.commentPage.observeForever { }
        // Only CommentItem entries are kept, so any other rows in the page are ignored.
        fun texts() = viewModel.commentPage.value.orEmpty().filterIsInstance<CommentItem>().map { it.comment.commentText }

        viewModel.selectedProductId.value = 101
        viewModel.fetchComments(101)
        waitUntil { texts().isNotEmpty() }
        assertEquals(listOf("Is the size true to fit?"), texts())

        // The leading and trailing spaces should be trimmed before sending, as the next checks
        // show.
        viewModel.content.value = "  Does it come with the box? "
        viewModel.sendComment()
        waitUntil { texts().size == 2 }
        assertEquals(listOf("Is the size true to fit?", "Does it come with the box?"), texts())
        // After a send the input is cleared to an empty string.
        assertEquals("", viewModel.content.value)
        val held = server.area<ProductArea>().comments.last()
        // The stored comment belongs to product 101 and user 1.
        assertEquals(101L to 1, held.productNo to held.userId)
        database.close()
    }

    @Test
    fun aLikeAddsTheUserToTheProductsLikesAndTakingItBackRemovesThem() {
        val repository = ProductRepository(appAs(1), AccountCache(context))
        val viewModel = LikedUsersViewModel(repository)
        viewModel.likedUsersState.observeForever { }

        // First awaits the like or unlike, then reloads the likes. It waits for a new list
        // instance, so the old value is not read by mistake.
        fun likesAfter(like: Boolean): List<String>? {
            var done = false
            kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.Main) { repository.likeProduct(103, like); done = true }
            waitUntil { done }
            val before = viewModel.likedUsers.value
            viewModel.loadLikedUsers(103)
            waitUntil { viewModel.likedUsers.value !== before }
            return viewModel.likedUsers.value?.map { it.username }
        }

        assertEquals(listOf("amy"), likesAfter(true))
        // likedUsersState is false while the list has a user and true once it is empty.
        assertEquals(false, viewModel.likedUsersState.value)
        assertEquals(emptyList<String>(), likesAfter(false))
        assertEquals(true, viewModel.likedUsersState.value)
    }

    @Test
    fun aReportIsHeldOnceAndItsReasonMustBeKnown() {
        val repository = ProductRepository(appAs(1), AccountCache(context))
        fun report(reason: Int): Int? {
            var code: Int? = null
            // code stays null while the call runs. A non-Success outcome also leaves it null, and
            // then waitUntil keeps polling.
            kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.Main) {
                code = (repository.reportProduct(104, reason) as? ApiOutcome.Success)?.value?.code
            }
            waitUntil { code != null }
            return code
        }
        val reports = server.area<ProductArea>().reports
        val before = reports.size

        // Reason 9 is refused with code 422, and nothing is stored for it.
        assertEquals(422, report(9))
        assertEquals(0, report(2))
        // A second report of the same reason returns code 1, and the report count grows by only
        // one.
        assertEquals(1, report(2))
        assertEquals(before + 1, reports.size)
        assertEquals(104L to 2, reports.last().productNo to reports.last().reasonId)
    }
}
