/*
 * Drives login through LoginRequestSuspend and profile editing through EditProfileState, both
 * against BackendServer.shared. A wrong password must set the password error, store no token and
 * leave the button at DEFAULT. An email the server refuses must appear as a toast while the
 * server's copy stays as it was. The edit test first stores an Account carrying the token from
 * server.signIn(1), so its request is made as 1.
 */
package unnamed

import backend.BackendServer
import backend.UserArea
import com.ralverex.popchillapp.data.models.Account
import com.ralverex.popchillapp.data.models.profile.edit.ProfileDetailsType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The rules that log in and edit profile rest on, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class EntryRulesTest {
    private val server = BackendServer.shared

    @Test
    fun aWrongPasswordIsShownOnThePasswordFieldAndSignsNobodyIn() {
        val viewModel = SellerListingViewModel(GlobalContext.get().get())
        runBlocking {
            // The request is invoked on runBlocking's scope, so it completes before the asserts.
            LoginRequestSuspend(SellerListingViewModel.LoginInput("912345678", "not-the-password", "+886"), viewModel).invoke(this)
        }
        // The server's refusal text is set on passwordError as sent.
        assertEquals("密碼錯誤", viewModel.passwordError.value)
        assertNull(viewModel.departureType.value)
        // No access token was stored, so nobody is signed in.
        assertNull(AccountCache(RuntimeEnvironment.getApplication()).getAccessToken())
        assertEquals(ButtonState.DEFAULT, viewModel._buttonState.value)
    }

    @Test
    fun anEmailTheServerRefusesIsToastedAndNotKept() {
        val app = RuntimeEnvironment.getApplication()
        putAccountCoroutine(AccountCache(app), Account(1, server.signIn(1), "refresh", 0, 3600, 86400))
        val state = EditProfileState(GlobalContext.get().get(), AccountCache(app))

        // The success callback throws if it is called, so reaching it fails the test.
        state.updateProfile(ProfileDetailsType.EMAIL, "amy-at-example") { throw AssertionError("saved") }
        // Polls up to 200 times at 25 ms (about 5 s), idling the main looper each time and
        // stopping once a toast is present.
        for (i in 0 until 200) {
            ShadowLooper.idleMainLooper()
            if (state.toastEvent.value != null) break
            Thread.sleep(25)
        }
        assertEquals("電子郵件格式錯誤", state.toastEvent.value?.peekContent())
        // The server still holds user 1's earlier email.
        assertEquals("amy@example.test", server.area<UserArea>().users.getValue(1).email)
    }
}
