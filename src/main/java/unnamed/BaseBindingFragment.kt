/*
 * Base fragment that owns a view binding from onCreateView until onDestroyView and gathers helpers
 * its subclasses share. The constructor's inflater lambda builds the binding, and onDestroyView
 * drops it, so binding may only be read while hasBinding is true. One loading dialog is tracked in
 * loadingDialog, so showLoadingDialog, cancelLoadingDialog and onDestroyView agree on which dialog
 * to close. The other helpers open the entry screen, pass a product to MainActivity, tint the
 * system bars and log a screen view on each resume when a screen name was given.
 */
package unnamed

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.entry.LoginEntryType
import com.ralverex.popchillapp.ui.entry.account.views.EntryActivity
import com.ralverex.popchillapp.ui.main.views.MainActivity

/**
 * Base Fragment that inflates its binding and reports screen views.
 */
abstract class BaseBindingFragment<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    private val screenName: String? = null
) : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; outside that span binding's !! throws
     * a NullPointerException, so callbacks that may run later should check hasBinding first.
     */
    private var _binding: VB? = null
    val binding: VB
        get() = _binding!!
    val hasBinding: Boolean
        get() = _binding != null

    /**
     * Kept so repeated showLoadingDialog calls don't stack dialogs and so onDestroyView can
     * dismiss the one still open.
     */
    protected var loadingDialog: AlertDialog? = null

    /**
     * With needRelaunch the new task replaces the current one and the page type is passed along;
     * without it only the need_relaunch extra is sent.
     */
    fun navigateToEntry(
        needRelaunch: Boolean = true,
        type: LoginEntryType = LoginEntryType.HOME,
    ) {
        val intent =
            Intent(context, EntryActivity::class.java).apply {
                if (needRelaunch) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }

                putExtra("need_relaunch", needRelaunch)
                // Logged while the intent is built, so every call with these two types logs, even
                // when needRelaunch is false and the type is never put in the intent.
                when (type) {
                    LoginEntryType.NOTIFICATIONS ->
                        Analytics.logRegistrationPanelShown("notification")
                    LoginEntryType.MY_PROFILE ->
                        Analytics.logRegistrationPanelShown("my")
                    else -> { /* no analytics for other types */ }
                }

                if (needRelaunch) {
                    putExtra("login_entry_page", type)
                }
            }
        // Under MainActivity the intent goes through its intentLauncher; any other host starts it
        // directly.
        if (activity is MainActivity) {
            (activity as MainActivity).intentLauncher.launch(intent)
        } else {
            startActivity(intent)
        }
        // The entering screen doesn't animate and the leaving one slides down; a null activity
        // skips this.
        activity?.overridePendingTransition(R.anim.no_animation, R.anim.slide_out_bottom)
    }

    /** Shows a progress dialog that the user cannot dismiss, unless one is showing. */
    fun showLoadingDialog() {
        // A dialog dismissed some other way is no longer showing, so a new one replaces the
        // reference rather than reusing it.
        if (loadingDialog?.isShowing == true) return
        loadingDialog = AlertDialog.Builder(requireContext())
            .setView(ProgressBar(requireContext()))
            .setCancelable(false)
            .show()
    }

    /** Shows [message] in a snackbar over the screen. */
    fun showSnackbar(message: String) = SnackbarHelper.show(binding.root, message)

    /** Shows [message] in a short toast. */
    fun showToast(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

    /**
     * With no dialog, only the null assignment takes effect.
     */
    fun cancelLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Does nothing unless the host is MainActivity; the local copy lets the smart cast hold.
     */
    fun navigateToMainTab(productId: Long) {
        val activity = activity
        if (activity is MainActivity) {
            activity.openListingProduct(productId)
        }
    }

    fun applyNavigationBarColor(@ColorRes res: Int) {
        val window = requireActivity().window
        // The window draws a custom bar colour only while this flag is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = requireContext().getColor(res)

        // Compares resource IDs, not colour values: R.color.white gives true and dark icons, while
        // any other colour ID, however pale, gives false.
        val lightNavigationBars =
            res == android.R.color.transparent ||
                res == R.color.white ||
                res == R.color.screen_background

        // Below API 26 neither branch runs, so only the colour changes and the icon appearance
        // stays as it was.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The compat controller picks the implementation for the running API level.
            val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
            windowInsetsController.isAppearanceLightNavigationBars = lightNavigationBars
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Programmatically set LIGHT_NAVIGATION_BAR on devices < API 30.
            // For SDK 26-29, we manually update the system UI visibility flag.
            val decorView = window.decorView
            var flags = decorView.systemUiVisibility

            // Apply the flag only if the navigation bar needs to be light
            if (lightNavigationBars) {
                flags = flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                flags = flags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }

            decorView.systemUiVisibility = flags
        }
    }

    fun applyStatusBarColor(@ColorRes res: Int) {
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = requireContext().getColor(res)
        val lightStatusBars =
            res == android.R.color.transparent ||
                res == R.color.white ||
                res == R.color.screen_background

        // Unlike the navigation bar, every level below API 30 takes the flag path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The compat controller picks the implementation for the running API level.
            val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
            windowInsetsController.isAppearanceLightStatusBars = lightStatusBars
        } else {
            // Programmatically set LIGHT_STATUS_BAR on devices < API 30
            // by updating the system UI visibility flag.
            val decorView = window.decorView
            val flags = decorView.systemUiVisibility

            // Apply the flag only if the status bar needs to be light
            decorView.systemUiVisibility = if (lightStatusBars) {
                flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = bindingInflater(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed here so the dialog doesn't outlive the view that opened it.
        loadingDialog?.dismiss()
        loadingDialog = null
        // Released so the destroyed view hierarchy isn't held; binding throws until the next
        // onCreateView.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, returns from other screens included, and logs the concrete
        // subclass name with screenName.
        screenName?.let { Analytics.logScreenView(it, this::class.java.simpleName) }
    }
}
