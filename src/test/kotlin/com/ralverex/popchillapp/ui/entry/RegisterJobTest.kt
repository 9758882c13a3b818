/*
 * Covers sign-up from the signed-out main screen, through EntryActivity and on into
 * ProfileActivity's onboarding. sendCode opens sign up, types a number and confirms the send-code
 * AlertDialog. submit fills the code check, and pick chooses a row in a SelectItemDialog sheet on
 * the profile form. Robolectric does not start activities, so the main test reads each started
 * intent and builds the next activity from it. After each step it checks BackendServer.shared's
 * users, passwords, sessions and profile choices.
 */
package com.ralverex.popchillapp.ui.entry

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.EntryArea
import backend.UserArea
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver.await
import com.ralverex.popchillapp.ui.MainScreenDriver.waitUntil
import com.ralverex.popchillapp.ui.common.views.SelectItemDialog
import com.ralverex.popchillapp.ui.entry.account.views.EntryActivity
import com.ralverex.popchillapp.ui.entry.profile.views.ProfileActivity
import com.ralverex.popchillapp.ui.main.views.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AccountCache

/**
 * Sign up: from the main screen's landing the user types a phone number, gets a code by SMS,
 * types it with a password on the code check, and the new account is signed in and sent to
 * onboarding, where it fills in its profile and the main screen sends it on to the brands; a phone
 * number that has an account and a wrong code are refused.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterJobTest {

    /** Opens sign up from the main screen's landing, types [phone] and confirms the send-code dialog. */
    private fun sendCode(phone: String): Pair<EntryActivity, NavController> {
        val activity = entryFromTheMainScreen()
        // The entry steps live in entryNavHostFragment, whose controller reports the current step.
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.entryNavHostFragment) as NavHostFragment).navController
        activity.findViewById<Button>(R.id.btnSignUp).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.registerFragment, nav.currentDestination?.id)
        activity.findViewById<EditText>(R.id.phoneEditText).setText(phone)
        // Next shows a confirmation dialog; the code is requested only after the dialog's positive
        // button.
        activity.findViewById<Button>(R.id.nextButton).performClick()
        // Idles so the dialog is shown before ShadowDialog returns the latest one.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return activity to nav
    }

    private fun submit(activity: EntryActivity, code: String, password: String) {
        activity.findViewById<EditText>(R.id.phoneInput).setText(code)
        activity.findViewById<EditText>(R.id.passwordInput).setText(password)
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<Button>(R.id.submitButton).performClick()
    }

    /** Opens the list picker with [button] of the profile form and picks its row [row]. */
    private fun pick(profile: ProfileActivity, button: Int, row: Int) {
        // The button opens the picker as a dialog fragment in the profile host's child fragment
        // manager, which is where it is looked up after idling.
        profile.findViewById<View>(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val host = profile.supportFragmentManager.findFragmentById(R.id.fcv_profile) as NavHostFragment
        // single() fails the test unless exactly one picker is open.
        val sheet = host.childFragmentManager.fragments.filterIsInstance<SelectItemDialog>().single().requireView()
        // Rows are zero-based adapter positions, and the row's view holder must already be laid
        // out.
        sheet.findViewById<RecyclerView>(R.id.recyclerviewSelectItem).findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        // The choice is applied only once it is confirmed.
        sheet.findViewById<Button>(R.id.confirmSelection).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aNewUserSignsUpWithTheSmsCodeAndFillsInTheProfile() {
        val server = BackendServer.shared
        val app = RuntimeEnvironment.getApplication()
        val (activity, nav) = sendCode("911222333")
        waitUntil { nav.currentDestination?.id == R.id.checkConfirmCodeFragment }
        assertEquals(R.id.checkConfirmCodeFragment, nav.currentDestination?.id)

        // The sent code is read from the server under the +886-prefixed number.
        submit(activity, server.area<EntryArea>().smsCodes.getValue("+886911222333"), "hello2024")
        waitUntil { activity.isFinishing }

        // single fails unless exactly one account has the new number, so sign-up created one
        // account.
        val user = server.area<UserArea>().users.values.single { it.phone == "911222333" }
        assertEquals("hello2024", server.area<EntryArea>().passwords[user.id])
        assertEquals(user.id, server.sessions[AccountCache(app).getAccessToken()])
        // After sign-up, the next activity started is the profile form, not the main screen.
        val profileForm = shadowOf(app).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, profileForm?.component?.className)

        // Onboarding starts with the profile form; then the main screen sends the account on to the brands.
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, profileForm).setup().get()
        // Idles so the form's first step is shown before its fields are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        profile.findViewById<EditText>(R.id.usernameInput).setText("newbie.2024")
        profile.findViewById<EditText>(R.id.displayNameInput).setText("Newbie")
        profile.findViewById<EditText>(R.id.emailInput).setText("newbie@example.test")
        // Picks row 2 of the member types and row 1 of the counts, which the server records below
        // as 3 and 2.
        pick(profile, R.id.memberTypeButton, 2)
        pick(profile, R.id.countTypeButton, 1)
        profile.findViewById<Button>(R.id.actionButton).performClick()
        // The form finishes once the profile is saved.
        waitUntil { profile.isFinishing }

        // The saved profile fields and the next step, interestBrand, are checked on the server's
        // record for the new account.
        assertEquals(listOf("newbie.2024", "Newbie", "newbie@example.test", "interestBrand"), listOf(user.username, user.displayName, user.email, user.next))
        assertEquals(3 to 2, server.area<EntryArea>().memberTypes[user.id] to server.area<EntryArea>().boutiqueCounts[user.id])
        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main?.component?.className)

        // The main screen reads the account's next step and opens onboarding on the brands.
        Robolectric.buildActivity(MainActivity::class.java, main).setup()
        // Skips any other started intents until the ProfileActivity one, and await retries while
        // none has started yet.
        val brands = await { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == ProfileActivity::class.java.name } }
        val onboarding = Robolectric.buildActivity(ProfileActivity::class.java, brands).setup().get()
        val host = onboarding.supportFragmentManager.findFragmentById(R.id.fcv_profile) as NavHostFragment
        // This time onboarding opens on the brand step.
        assertEquals(R.id.selectBrandsFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun aPhoneNumberWithAnAccountGetsNoCode() {
        val server = BackendServer.shared
        // 912345678 is the number that the other tests use for user 1, so it already has an
        // account.
        val (activity, nav) = sendCode("912345678")
        val phone = activity.findViewById<EditText>(R.id.phoneEditText)
        // The refusal shows as an error on the phone field, and the screen stays on register.
        waitUntil { phone.error != null }

        assertEquals("此手機號碼已註冊", phone.error.toString())
        assertEquals(R.id.registerFragment, nav.currentDestination?.id)
        // No code is stored for a number that already has an account.
        assertNull(server.area<EntryArea>().smsCodes["+886912345678"])
    }

    @Test
    fun aWrongCodeCreatesNoAccount() {
        val server = BackendServer.shared
        val (activity, nav) = sendCode("911222333")
        waitUntil { nav.currentDestination?.id == R.id.checkConfirmCodeFragment }
        val sent = server.area<EntryArea>().smsCodes.getValue("+886911222333")

        // Types a code that always differs from the one sent: 000001 if the server sent 000000,
        // otherwise 000000.
        submit(activity, if (sent == "000000") "000001" else "000000", "hello2024")
        val error = activity.findViewById<TextView>(R.id.errorText)
        // errorText is empty until the code is refused.
        waitUntil { error.text.isNotEmpty() }

        assertEquals("驗證碼錯誤", error.text.toString())
        // No account exists for the number after the refused code.
        assertFalse(server.area<UserArea>().users.values.any { it.phone == "911222333" })
        assertFalse(activity.isFinishing)
    }
}
