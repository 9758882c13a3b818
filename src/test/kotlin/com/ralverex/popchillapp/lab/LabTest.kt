/*
 * Opens LabActivity with a Koin module that builds LabViewModel from a DemoMenu. It checks the
 * demo list, what two of its rows do, the switch that hides the list, and the font scale. Every
 * test builds a fresh activity and idles the main looper after each action, so posted work such as
 * navigation, toasts and list updates runs before the assertions. Koin is started before and
 * stopped after each test.
 */
package com.ralverex.popchillapp.lab

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.switchmaterial.SwitchMaterial
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.lab.ui.LabActivity
import com.ralverex.popchillapp.lab.ui.konfetti.KonfettiFragment
import nl.dionsegijn.konfetti.xml.KonfettiView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.DemoMenu
import unnamed.LabViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LabTest {
    @Before
    fun koin() {
        startKoin { modules(module { viewModel { LabViewModel(DemoMenu()) } }) }
    }

    @After
    fun stop() = stopKoin()

    /**
     * Runs the tasks queued on the main looper that are due now.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A RecyclerView only attaches row views once measured and laid out. measure(0, 0) passes
     * UNSPECIFIED specs, and the 1000 by 2000 layout gives room for all three rows, which are then
     * read by child index.
     */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun theLabListsItsDemosAndTheConfettiDemoPlaysThePickedBurst() {
        val activity = Robolectric.buildActivity(LabActivity::class.java).setup().get()
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val rows = rows(list)
        // Row 2 shows a toast and row 1 opens the confetti demo.
        assertEquals(3, rows.size)

        rows[2].performClick()
        idle()
        assertEquals("App review requested", ShadowToast.getTextOfLatestToast())

        rows[1].performClick()
        idle()
        // The confetti screen sits in a nested nav host inside fragment_container, so it is found
        // as the primary navigation fragment of that host's child manager.
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        assertTrue(host.childFragmentManager.primaryNavigationFragment is KonfettiFragment)
        activity.findViewById<Chip>(R.id.chip_explode).performClick()
        idle()
        // KonfettiView is active only while a burst is running, so this shows the explode chip
        // started one.
        assertTrue(activity.findViewById<KonfettiView>(R.id.konfettiView).isActive())
    }

    @Test
    fun turningTheSwitchOffHidesTheDemoListAndOnBringsItBack() {
        val activity = Robolectric.buildActivity(LabActivity::class.java).setup().get()
        idle()
        val toggle = activity.findViewById<SwitchMaterial>(R.id.toggle)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Setting isChecked in code fires the switch's change listener, just as a tap does.
        toggle.isChecked = false
        idle()
        assertEquals(View.GONE, list.visibility)
        toggle.isChecked = true
        idle()
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(3, rows(list).size)
    }

    @Test
    fun theLabIgnoresTheSystemFontScale() {
        // The scale is raised to 1.5 before the activity is built, yet its configuration reports
        // 1.
        RuntimeEnvironment.setFontScale(1.5f)
        val activity = Robolectric.buildActivity(LabActivity::class.java).setup().get()
        assertEquals(1f, activity.resources.configuration.fontScale)
    }
}
