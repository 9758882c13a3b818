package com.ralverex.popchillapp.ui.product

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import backend.BackendServer
import com.ralverex.popchillapp.ui.main.views.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The app's main screen with user 1 (amy) signed in on the backend stand-in, for the job tests. */
class MainScreenHost {
    val server = BackendServer.shared
    val main: MainActivity

    init {
        RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREF_KEY_ACCOUNT", Context.MODE_PRIVATE).edit()
            .putString("KEY_ACCOUNT_ACCESS_TOKEN", server.signIn(1)).putString("KEY_ACCOUNT_REFRESH_TOKEN", "refresh")
            .putInt("KEY_ACCOUNT_USER_ID", 1).putInt("KEY_ACCOUNT_SESSION_ID", 7).commit()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
    }

    /** Runs the main looper until [found] gives a value (the app's calls go to other threads). */
    fun <T> await(found: () -> T?): T {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            found()?.let { return it }
            Thread.sleep(25)
        }
        return found() ?: throw AssertionError("the screen did not get there")
    }

    /** Goes where [directions] lead and gives the screen of type [F] once its view is up. */
    inline fun <reified F : Fragment> open(directions: NavDirections): F {
        main.navHostFragment.navController.navigate(directions)
        return await { main.navHostFragment.childFragmentManager.fragments.filterIsInstance<F>().lastOrNull()?.takeIf { it.view != null } }
    }

    /** The texts that [view] shows, in order (what is typed in a field left out). */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE || view is EditText -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
