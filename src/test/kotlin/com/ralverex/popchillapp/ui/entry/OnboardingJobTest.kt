package com.ralverex.popchillapp.ui.entry

import android.content.Intent
import android.os.Looper
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.EntryArea
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.Account
import com.ralverex.popchillapp.data.models.entry.DepartureType
import com.ralverex.popchillapp.ui.MainScreenDriver.waitUntil
import com.ralverex.popchillapp.ui.entry.profile.views.ProfileActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AccountCache
import unnamed.ProfileArgs
import unnamed.putAccountCoroutine

/** J5: a signed-up user picks a brand on the first onboarding step and moves on to the styles. */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobTest {

    @Test
    fun aNewUserPicksBrandsAndGoesOnToStyles() {
        val server = BackendServer.shared
        val app = RuntimeEnvironment.getApplication()
        putAccountCoroutine(AccountCache(app), Account(1, server.signIn(1), "refresh", 0, 3600, 86400))
        val intent = Intent(app, ProfileActivity::class.java).putExtras(ProfileArgs(DepartureType.SELECT_BRANDS).toBundle())
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        val list = { activity.findViewById<RecyclerView>(R.id.recyclerView) }
        waitUntil { (list().adapter?.itemCount ?: 0) > 0 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<Button>(R.id.actionButton).performClick()
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.fcv_profile) as NavHostFragment).navController
        waitUntil { navController.currentDestination?.id == R.id.selectCuteColorsFragment }

        assertEquals(R.id.selectCuteColorsFragment, navController.currentDestination?.id)
        assertEquals(listOf(11), server.area<EntryArea>().pickedBrands[1])
    }
}
