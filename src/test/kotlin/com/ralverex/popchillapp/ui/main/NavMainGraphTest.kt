/*
 * Inflates the main navigation graph inside a bare Robolectric activity and checks its start
 * destinations: the graph opens on the nested explore graph, and that graph opens on the home
 * fragment. The navigators are registered first so that the inflater can build each kind of
 * destination the resource declares.
 */
package com.ralverex.popchillapp.ui.main

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.ralverex.popchillapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * The plain Application class stands in for the app's own application class, so only the activity
 * and the navigation resource are exercised.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class NavMainGraphTest {

    @Test
    fun theMainGraphOpensOnTheHomeTab() {
        // setup() takes the activity through create, start and resume, so its
        // supportFragmentManager is ready for the fragment navigators.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // NavInflater picks a navigator by each element's tag, and a tag with no registered
        // navigator makes inflation fail.
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
            addNavigator(ActivityNavigator(activity))
        }
        val graph = NavInflater(activity, provider).inflate(R.navigation.nav_main)
        assertEquals(R.id.nav_explore, graph.startDestinationId)
        // The cast holds only while nav_explore is a nested graph; a plain destination there would
        // throw ClassCastException.
        assertEquals(R.id.home_fragment, (graph.findNode(R.id.nav_explore) as NavGraph).startDestinationId)
    }
}
