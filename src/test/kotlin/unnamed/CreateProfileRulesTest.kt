/*
 * Tests the profile step after sign-up. form puts a user with next = "profile" into the UserArea
 * of BackendServer.shared, signs that user in and fills a CreateProfileViewModel. One test goes
 * through ProfileActivity and the fragment's click handler, so the form checks run before anything
 * is sent. Two others run CreateProfileJob directly and check that a taken name or a failed send
 * leaves the stored user unchanged. The last shows that the token check throws when no account is
 * stored.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import backend.BackendServer
import backend.UserArea
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.entry.DepartureType
import com.ralverex.popchillapp.ui.MainScreenDriver
import com.ralverex.popchillapp.ui.entry.profile.views.CreateProfileFragment
import com.ralverex.popchillapp.ui.entry.profile.views.ProfileActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rules that the profile form after sign-up rests on, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CreateProfileRulesTest {
    private val server = BackendServer.shared

    /** A new account at the profile step, signed in, and [viewModel]'s form filled in with [username] and [displayName]. */
    private fun form(
        username: String,
        displayName: String = "Newbie",
        viewModel: CreateProfileViewModel = CreateProfileViewModel(GlobalContext.get().get()),
    ): Pair<UserArea.User, CreateProfileViewModel> {
        // Username null and next "profile" are the fields the tests later compare, to show that
        // nothing was saved for this user.
        val user = UserArea.User(50, null, "933444555", "", "933444555", next = "profile")
        // The user is stored under its own id, 50, so each test's user replaces the previous one
        // with that id.
        server.area<UserArea>().users[user.id] = user
        MainScreenDriver.signIn(user.id)
        // The two lists are zipped by position: nameText gets the username, genderText the display
        // name, dateText the email, countText the first interest option and countError the first
        // count option.
        listOf(viewModel.nameText, viewModel.genderText, viewModel.dateText, viewModel.countText, viewModel.countError)
            .zip(listOf(username, displayName, "newbie@example.test", viewModel.interestOptions[0], viewModel.countOptions[0]))
            .forEach { (field, value) -> field.value = value }
        return user to viewModel
    }

    @Test
    fun aDisplayNameOverThirtyCharactersIsRefusedBeforeAnythingIsSent() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ProfileActivity::class.java).putExtras(ProfileArgs(DepartureType.PROFILE).toBundle())
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The form fragment sits in the child fragment manager of the fcv_profile host; single()
        // fails if that manager holds any number of fragments other than one.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fcv_profile)!!.childFragmentManager.fragments.single() as CreateProfileFragment
        // Passing the fragment's own view model means the click handler checks the very form
        // filled here.
        val (user, viewModel) = form("newbie", "x".repeat(31), fragment.viewModel)

        // With a 31-character display name, the handler sets only genderError; nameError and
        // dateError stay null.
        FilterClickHandler(fragment, 0).invoke(null)

        assertEquals(app.getString(R.string.wrong_display_name_error), viewModel.genderError.value)
        assertEquals(listOf(null, null), listOf(viewModel.nameError.value, viewModel.dateError.value))
        // The button stays DISABLED after the refusal.
        assertEquals(ButtonState.DISABLED, viewModel.stage.value)
        // Username still null and next still "profile" show the server was left untouched.
        assertEquals(null to "profile", user.username to user.next)
    }

    @Test
    fun aTakenUsernameIsRefusedOnItsFieldAndTheAccountStaysAtTheProfileStep() {
        val (user, viewModel) = form("amy")
        // CreateProfileJob() returns a function that takes a coroutine scope; invoking it on
        // runBlocking's scope lets the send finish before the asserts run.
        runBlocking { viewModel.CreateProfileJob()(this) }

        // amy is an existing user name on the server, and the refusal's text lands on nameError as
        // sent.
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
        // Here the message carries the code and the reason phrase, "HTTP 500 Internal Server
        // Error", and it goes to errorMessage with status ERROR.
        assertEquals("HTTP 500 Internal Server Error", viewModel.errorMessage.value)
        assertNull(viewModel.canContinue.value)
        assertEquals("profile", user.next)
    }

    @Test
    fun theTokenCheckStopsWithoutAStoredAccount() {
        // A fresh, unattached CreateProfileFragment runs the token check with no account stored;
        // runCatching captures the exception so its message can be compared.
        val failure = runCatching { runBlocking { CreateProfileFragment().CreateProfileTokenCheckJob()(this) } }.exceptionOrNull()
        assertEquals("Token does not exist", failure?.message)
    }
}
