/*
 * Base fragment that draws its screen by hosting the Content composable in a ComposeView, and logs
 * a screen view on each resume when screenName is set. It gives subclasses helpers to leave for
 * the entry or main activity, to move within the navigation graph and to tint the system bars. Any
 * dialog stored in dialog is dismissed and cleared when the view is destroyed.
 */
package unnamed

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.entry.LoginEntryType
import com.ralverex.popchillapp.ui.entry.account.views.EntryActivity
import com.ralverex.popchillapp.ui.main.views.MainActivity

/**
 * A null screenName turns off the screen-view logging done in onResume.
 */
abstract class BaseScreenFragment(
    val screenName: String? = null,
) : Fragment() {

    /**
     * Holds a dialog shown by the screen so onDestroyView can dismiss it; null when none is held.
     */
    var dialog: AlertDialog? = null

    @Composable
    open fun Content(){}

    /**
     * With needRelaunch, EntryActivity replaces the whole task and receives the entry page;
     * otherwise it opens on top and gets only need_relaunch set to false. From MainActivity the
     * launch goes through its intentLauncher; anywhere else it is a plain startActivity.
     */
    fun startEntry(needRelaunch: Boolean, loginEntryPage: LoginEntryType) {
        val intent = Intent(context, EntryActivity::class.java)
        if (needRelaunch) {
            // NEW_TASK with CLEAR_TASK finishes the existing task, so the entry activity becomes
            // its only activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        intent.putExtra("need_relaunch", needRelaunch)
        // Only NOTIFICATIONS and MY_PROFILE log a registration panel; other entry types, HOME from
        // goHome among them, log nothing.
        when(loginEntryPage){
            LoginEntryType.NOTIFICATIONS -> {
                Analytics.logRegistrationPanelShown("notification")
            }
            LoginEntryType.MY_PROFILE -> {
                Analytics.logRegistrationPanelShown("my")
            }
            else -> {}
        }
        if (needRelaunch) {
            // The entry page is passed only on relaunch; without relaunch the extra is absent.
            intent.putExtra("login_entry_page", loginEntryPage)
        }
        val activity = activity
        if (activity is MainActivity) {
            activity.intentLauncher.launch(intent)
            // Called right after the launch so the transition uses these animations instead of the
            // default ones.
            getActivity()?.overridePendingTransition(
                R.anim.show_up, R.anim.hide
            )
        } else {
            startActivity(intent)
            getActivity()?.overridePendingTransition(R.anim.show_up, R.anim.hide)
        }
    }

    /**
     * Does nothing unless the host is MainActivity, which gets screenArgs through
     * openListingProduct.
     */
    fun selectMainTab(screenArgs: Long){
        val activity = activity
        if (activity is MainActivity) {
            activity.openListingProduct(screenArgs)
        }
    }

    /**
     * Restarts into MainActivity on a cleared task, so the current activity stack is discarded.
     */
    fun openMain() {
        val intent = Intent(context, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    /**
     * Opens the screen of [fragment]: the graph's destination of its class, with its arguments,
     * so the navigation host keeps it on its back stack; back returns here.
     */
    fun goToFragment(fragment: Fragment) {
        val navController = findNavController()
        // The graph's placeholders have no class yet, and their className throws.
        val destination = navController.graph.first { destination ->
            (destination as? FragmentNavigator.Destination)?.let { runCatching { it.className }.getOrNull() } == fragment.javaClass.name
        }
        // Navigates by the matched destination's id with the fragment's arguments. Only the
        // graph's direct children are searched, and first throws NoSuchElementException when none
        // has the fragment's class.
        navController.navigate(destination.id, fragment.arguments)
    }

    /** Follows the action [actionId] when the current destination knows it; otherwise does nothing. */
    fun navigateSafely(actionId: Int) = findNavController().navigateSafely(ActionOnlyNavDirections(actionId))

    /**
     * Icons turn dark (light appearance) only for transparent, gray100 and default_box_line; every
     * other colour gets light icons.
     */
    fun setNavigationBarColor(@ColorRes colorRes: Int) {
        val window = requireActivity().window
        // This flag must be set for the window to paint navigationBarColor.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = requireContext().getColor(colorRes)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The compat controller picks the implementation for the running API level.
            val windowInsetsHelper = WindowInsetsControllerCompat(window, window.decorView)
            windowInsetsHelper.isAppearanceLightNavigationBars =
                colorRes == android.R.color.transparent || colorRes == R.color.gray100
                        || colorRes == R.color.default_box_line
        } else {
            // Below API 26 the icon colour is left as it is, since
            // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR exists only from O.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Only the light-bar bit is set or cleared; the other systemUiVisibility flags are
                // kept.
                val systemUiFlags = window.decorView.systemUiVisibility
                val finalSystemUiFlags: Int = if (colorRes == android.R.color.transparent
                    || colorRes == R.color.gray100
                    || colorRes == R.color.default_box_line
                ) {
                    systemUiFlags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                } else {
                    systemUiFlags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
                }
                window.decorView.systemUiVisibility = finalSystemUiFlags
            }
        }
    }

    /**
     * Works like setNavigationBarColor for the status bar: the same three colours get dark icons,
     * and the pre-R path sets or clears only the light-status-bar bit.
     */
    fun setStatusBarColor(@ColorRes colorRes: Int) {
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = requireContext().getColor(colorRes)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The compat controller picks the implementation for the running API level.
            val windowInsetsHelper = WindowInsetsControllerCompat(window, window.decorView)
            windowInsetsHelper.isAppearanceLightStatusBars = colorRes == android.R.color.transparent ||
                    colorRes == R.color.gray100 ||
                    colorRes == R.color.default_box_line
        } else {
            val systemUiFlags = window.decorView.systemUiVisibility
            val finalSystemUiFlags: Int = if (colorRes == android.R.color.transparent
                || colorRes == R.color.gray100
                || colorRes == R.color.default_box_line
            ) {
                systemUiFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                systemUiFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            window.decorView.systemUiVisibility = finalSystemUiFlags
        }
    }

    /**
     * DisposeOnViewTreeLifecycleDestroyed ties the composition to the fragment's view lifecycle.
     * It is disposed when the view is destroyed and built again with each new view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The qualified this calls the fragment's Content, not a member of the ComposeView
                // receiver.
                this@BaseScreenFragment.Content()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the view is gone so no dialog outlives it; the field is then cleared to drop
        // the reference.
        dialog?.dismiss()
        dialog = null
    }

    companion object{
        @JvmStatic
        fun goHome(fragment: BaseScreenFragment, needRelaunch: Boolean) {
            fragment.startEntry(needRelaunch, LoginEntryType.HOME)
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to the screen counts again; the class name is that
        // of the concrete subclass.
        if(screenName != null)
            Analytics.logScreenView(screenName = screenName!!, screenClass = this::class.java.simpleName)
    }
}
