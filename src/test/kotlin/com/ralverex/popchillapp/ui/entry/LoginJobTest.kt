package com.ralverex.popchillapp.ui.entry

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import backend.BackendServer
import backend.EntryArea
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver.waitUntil
import com.ralverex.popchillapp.ui.entry.account.views.EntryActivity
import com.ralverex.popchillapp.ui.main.views.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AccountCache

/** J4: a user opens log in, types the phone number and password, and is signed in by the stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    @Test
    fun aUserLogsInWithPhoneAndPassword() {
        val server = BackendServer.shared
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, EntryActivity::class.java).putExtra("navigate_to_login", true)
        val activity = Robolectric.buildActivity(EntryActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<EditText>(R.id.etPhoneNumber).setText("912345678")
        activity.findViewById<EditText>(R.id.etPassword).setText(server.area<EntryArea>().passwords.getValue(1))
        activity.findViewById<Button>(R.id.btnSubmit).performClick()
        waitUntil { activity.isFinishing }

        assertEquals(1, server.sessions[AccountCache(app).getAccessToken()])
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
