/*
 * Calls the AccountRepository2 taken from Koin's GlobalContext directly, after mainScreenAs(1) has
 * started the app as user 1, and reads profiles back through getUserProfileFromApi. Following user
 * 2 twice still counts one follower, and unfollowing brings the count back to zero. Following
 * oneself fails with the server's message, and user 1's following count stays 0.
 */
package com.ralverex.popchillapp.ui.user

import backend.BackendServer
import backend.UserArea
import com.ralverex.popchillapp.TestRalveRexApp
import com.ralverex.popchillapp.ui.MainScreenDriver.mainScreenAs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AccountRepository2
import unnamed.ApiOutcome

/** Following a user, as the app's account repository does it: the followed profile counts its followers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestRalveRexApp::class)
class FollowRulesTest {

    @Test
    fun followingAddsAFollowerAndUnfollowingTakesItBack() = runBlocking {
        BackendServer.shared.area<UserArea>().users[2] = UserArea.User(2, "bob_shop", "Bob", "bob@example.test", "900000000")
        // Started first, so the repository taken from Koin acts as user 1.
        mainScreenAs(1)
        val account = GlobalContext.get().get<AccountRepository2>()
        // Fetches user 2's profile afresh on each call; the cast fails the test if the fetch does
        // not succeed.
        fun bob() = runBlocking { (account.getUserProfileFromApi(2) as ApiOutcome.Success).data }

        assertTrue(account.followUser(2, true) is ApiOutcome.Success)
        assertEquals(1 to true, bob().stats.followerCount to bob().isFollowing)
        // A second follow adds no second follower.
        account.followUser(2, true)
        assertEquals(1, bob().stats.followerCount)

        account.followUser(2, false)
        assertEquals(0 to false, bob().stats.followerCount to bob().isFollowing)
    }

    @Test
    fun followingYourselfIsRefusedWithTheServersMessage() = runBlocking {
        mainScreenAs(1)
        val account = GlobalContext.get().get<AccountRepository2>()
        val refused = account.followUser(1, true)
        assertEquals("You cannot follow yourself", (refused as ApiOutcome.Failure).message)
        // The refusal leaves user 1 following no one.
        assertEquals(0, (account.getUserProfileFromApi(1) as ApiOutcome.Success).data.stats.followingCount)
    }
}
