package com.ralverex.popchillapp.ui.entry

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.EntryArea
import backend.UserArea
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.MainScreenDriver.await
import com.ralverex.popchillapp.ui.MainScreenDriver.mainScreenAs
import com.ralverex.popchillapp.ui.MainScreenDriver.waitUntil
import com.ralverex.popchillapp.ui.entry.profile.views.ProfileActivity
import com.ralverex.popchillapp.ui.main.views.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The main screen sends a signed-up user whose next step is the brands to onboarding, where the
 * user picks a brand, then styles, and the welcome step leads on to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobTest {

    /** Taps the rows [rows] of [list] once it has them. */
    private fun pick(list: () -> RecyclerView, rows: IntRange) {
        waitUntil { (list().adapter?.itemCount ?: 0) > rows.last }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        for (row in rows) {
            list().findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aNewUserPicksBrandsAndStylesAndIsWelcomedToTheMainScreen() {
        val server = BackendServer.shared
        val app = RuntimeEnvironment.getApplication()
        server.area<UserArea>().users.getValue(1).next = "interestBrand"
        mainScreenAs(1)
        // What the main screen starts besides (its permission requests) is passed over.
        val intent = await { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == ProfileActivity::class.java.name } }
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.fcv_profile) as NavHostFragment).navController

        pick({ activity.findViewById(R.id.recyclerView) }, 0..0)
        activity.findViewById<Button>(R.id.actionButton).performClick()
        waitUntil { navController.currentDestination?.id == R.id.selectCuteColorsFragment }
        pick({ activity.findViewById(R.id.styleRecycler) }, 0..2)
        activity.findViewById<Button>(R.id.applyButton).performClick()
        waitUntil { navController.currentDestination?.id == R.id.welcomeFragment }

        // Robolectric draws no frames; the welcome's motion moves on as its frames are drawn.
        val motion = activity.findViewById<View>(R.id.motionLayout)
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        await {
            motion.draw(frame)
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == MainActivity::class.java.name }
        }
        assertEquals(listOf(11) to listOf(21, 22, 23), server.area<EntryArea>().let { it.pickedBrands[1] to it.pickedStyles[1] })
    }
}
