package com.ralverex.popchillapp.ui.entry

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.EntryArea
import backend.UserArea
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver
import com.ralverex.popchillapp.ui.MainScreenDriver.await
import com.ralverex.popchillapp.ui.MainScreenDriver.waitUntil
import com.ralverex.popchillapp.ui.entry.account.views.EntryActivity
import com.ralverex.popchillapp.ui.entry.account.views.SelectLocaleNumberFragment
import com.ralverex.popchillapp.ui.main.views.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AccountCache

/** Opens the main screen signed out, taps the home's 登入 and gives the entry screen (its landing) that it opens. */
internal fun entryFromTheMainScreen(): EntryActivity {
    val main = MainScreenDriver.start()
    await { main.findViewById<View>(R.id.log_in_button) }.performClick()
    val intent = shadowOf(main).nextStartedActivity
    assertEquals(EntryActivity::class.java.name, intent?.component?.className)
    return Robolectric.buildActivity(EntryActivity::class.java, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
}

/**
 * From the main screen a user opens log in, types the phone number and password, is signed in
 * by the stand-in, and the main screen's top bar offers the saved products and the user menu in
 * place of 登入; a user of another country picks its code on the form first.
 */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    @Test
    fun aUserLogsInWithPhoneAndPassword() {
        val server = BackendServer.shared
        val app = RuntimeEnvironment.getApplication()
        val activity = entryFromTheMainScreen()
        activity.findViewById<Button>(R.id.btnLogin).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<EditText>(R.id.etPhoneNumber).setText("912345678")
        activity.findViewById<EditText>(R.id.etPassword).setText(server.area<EntryArea>().passwords.getValue(1))
        val submit = activity.findViewById<Button>(R.id.btnSubmit)
        assertTrue(submit.isEnabled)
        submit.performClick()
        waitUntil { activity.isFinishing }

        assertEquals(1, server.sessions[AccountCache(app).getAccessToken()])
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val logIn = await { main.findViewById<View>(R.id.log_in_button)?.takeIf { it.visibility == View.GONE } }
        val topBar = logIn.parent as View
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(R.id.like_button, R.id.user_button).map { topBar.findViewById<View>(it).visibility })
    }

    @Test
    fun aHongKongUserPicksTheCountryCodeAndLogsIn() {
        val server = BackendServer.shared
        server.area<UserArea>().users[5] = UserArea.User(5, "kit", "Kit", "kit@example.test", "51234567", country = "HK")
        server.area<EntryArea>().passwords[5] = "kit-pass1"
        val activity = entryFromTheMainScreen()
        activity.findViewById<Button>(R.id.btnLogin).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val code = activity.findViewById<TextView>(R.id.tvCountryCode)
        code.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.entryNavHostFragment) as NavHostFragment
        val sheet = host.childFragmentManager.fragments.filterIsInstance<SelectLocaleNumberFragment>().single().requireView()
        val rows = sheet.findViewById<RecyclerView>(R.id.localeRecyclerView)
        await { (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.firstOrNull { it.text.toString() == "香港 +852" } }.performClick()
        sheet.findViewById<View>(R.id.confirmButton).performClick()
        waitUntil { code.text.toString() == "+852" }

        activity.findViewById<EditText>(R.id.etPhoneNumber).setText("51234567")
        activity.findViewById<EditText>(R.id.etPassword).setText("kit-pass1")
        val submit = activity.findViewById<Button>(R.id.btnSubmit)
        assertTrue(submit.isEnabled)
        submit.performClick()
        waitUntil { activity.isFinishing }
        assertEquals(5, server.sessions[AccountCache(RuntimeEnvironment.getApplication()).getAccessToken()])
    }

    /**
     * The log-in button waits for a phone number and a password; a number that does not fit the
     * country code is refused on the form, and a wrong password by the stand-in, each with its
     * message, no one signed in; each time the button comes back for the next try.
     */
    @Test
    fun refusedLogInsShowTheirMessageAndSignNoOneIn() {
        val server = BackendServer.shared
        val sessions = server.sessions.size
        val activity = entryFromTheMainScreen()
        activity.findViewById<Button>(R.id.btnLogin).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val phone = activity.findViewById<EditText>(R.id.etPhoneNumber)
        val submit = activity.findViewById<Button>(R.id.btnSubmit)
        phone.setText("12345")
        assertFalse(submit.isEnabled)

        activity.findViewById<EditText>(R.id.etPassword).setText("wrong999")
        assertTrue(submit.isEnabled)
        submit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("手機號碼格式錯誤", phone.error?.toString())
        assertFalse(submit.isEnabled)

        phone.setText("912345678")
        assertTrue(submit.isEnabled)
        submit.performClick()
        // The form's refusal may still show its snackbar until the stand-in's answer replaces it.
        waitUntil { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() == "密碼錯誤" }
        waitUntil { submit.isEnabled }
        assertFalse(activity.isFinishing)
        assertEquals(sessions, server.sessions.size)
    }
}
