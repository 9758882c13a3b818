package unnamed

import backend.BackendServer
import backend.UserArea
import com.ralverex.popchillapp.ui.MainScreenDriver
import com.ralverex.popchillapp.ui.entry.profile.views.CreateProfileFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The rules that the profile form after sign-up rests on, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CreateProfileRulesTest {
    private val server = BackendServer.shared

    /** A new account at the profile step, signed in, and the form filled in with [username]. */
    private fun form(username: String): Pair<UserArea.User, CreateProfileViewModel> {
        val user = UserArea.User(50, null, "933444555", "", "933444555", next = "profile")
        server.area<UserArea>().users[user.id] = user
        MainScreenDriver.signIn(user.id)
        val viewModel = CreateProfileViewModel(GlobalContext.get().get())
        listOf(viewModel.nameText, viewModel.genderText, viewModel.dateText, viewModel.countText, viewModel.countError)
            .zip(listOf(username, "Newbie", "newbie@example.test", viewModel.interestOptions[0], viewModel.countOptions[0]))
            .forEach { (field, value) -> field.value = value }
        return user to viewModel
    }

    @Test
    fun aTakenUsernameIsRefusedOnItsFieldAndTheAccountStaysAtTheProfileStep() {
        val (user, viewModel) = form("amy")
        runBlocking { viewModel.CreateProfileJob()(this) }

        assertEquals("此帳號已被使用", viewModel.nameError.value)
        assertEquals(ButtonState.DISABLED, viewModel.stage.value)
        assertNull(viewModel.canContinue.value)
        assertEquals(null to "profile", user.username to user.next)
    }

    @Test
    fun aFailedSendIsShownInTheDialogAndGoesNoFurther() {
        val (user, viewModel) = form("newbie")
        server.failures["updateProfile"] = 500
        runBlocking { viewModel.CreateProfileJob()(this) }

        assertEquals(Response.Status.ERROR, viewModel.status.value)
        assertEquals("HTTP 500 Internal Server Error", viewModel.errorMessage.value)
        assertNull(viewModel.canContinue.value)
        assertEquals("profile", user.next)
    }

    @Test
    fun theTokenCheckStopsWithoutAStoredAccount() {
        val failure = runCatching { runBlocking { CreateProfileFragment().CreateProfileTokenCheckJob()(this) } }.exceptionOrNull()
        assertEquals("Token does not exist", failure?.message)
    }
}
