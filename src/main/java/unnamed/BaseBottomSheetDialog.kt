/*
 * Base class for bottom sheets drawn with Compose. onCreateDialog sets up the Material
 * BottomSheetDialog: outside-tap cancelling follows isDismissOnTap, back handling follows
 * isDismissibleOnBack, and a BottomSheetShowListener2 is attached. onCreateView puts renderContent
 * in a ComposeView. Both creation methods are final, so subclasses can change only the two open
 * flags and renderContent. The companion's openEntryScreen opens EntryActivity from a sheet. When
 * MainActivity hosts the sheet, it launches through MainActivity's launcher.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralverex.popchillapp.data.models.entry.LoginEntryType
import com.ralverex.popchillapp.ui.entry.account.views.EntryActivity
import com.ralverex.popchillapp.ui.main.views.MainActivity

abstract class BaseBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Returns true by default, so tapping outside cancels the sheet. The value is read once, when
     * the dialog is created.
     */
    open fun isDismissOnTap(): Boolean = true
    /**
     * Returns false by default, which makes the back callback below active. The value is read
     * once, in onCreateDialog, so changing it after creation has no effect.
     */
    open fun isDismissibleOnBack(): Boolean = false

    @Composable
    abstract fun renderContent()

    /**
     * Final, so subclasses cannot drop the show listener that BottomSheetShowListener2 installs.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast needs super.onCreateDialog to return a BottomSheetDialog; any other Dialog
        // throws ClassCastException.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setCanceledOnTouchOutside(isDismissOnTap())
            // While the back key may not dismiss, it is taken here and does nothing.
            onBackPressedDispatcher.addCallback(this@BaseBottomSheetDialog, object : OnBackPressedCallback(!isDismissibleOnBack()) {
                // The fragment is the lifecycle owner, so the dispatcher removes this callback
                // when the fragment is destroyed. When isDismissibleOnBack is true, the callback
                // starts disabled and back falls through to the dialog's normal dismissal.
                override fun handleOnBackPressed() {}
            })
            setOnShowListener(BottomSheetShowListener2())
        }
    }

    /**
     * Final: subclasses provide their UI through renderContent rather than overriding view
     * creation.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is released when the view tree's lifecycle is destroyed, so a
            // recreated view starts a new composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { renderContent() }
        }
    }

    /**
     * A callback that ignores both events, for places where a BottomSheetCallback must be
     * supplied.
     */
    class EmptySheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        override fun onStateChanged(bottomSheet: View, newState: Int) {}
    }

    companion object {
        fun openEntryScreen(dialog: BaseBottomSheetDialog) {
            val entryType = LoginEntryType.HOME
            // dialog.context must be non-null, so the sheet has to be attached when this runs.
            val intent = Intent(dialog.context, EntryActivity::class.java).apply {
                putExtra("need_relaunch", false)
            }

            when (entryType) {
                LoginEntryType.NOTIFICATIONS -> Analytics.logRegistrationPanelShown("notification")
                LoginEntryType.MY_PROFILE -> Analytics.logRegistrationPanelShown("my")
                else -> {}
            }

            // MainActivity hosts go through its intentLauncher; any other host starts the activity
            // from the fragment. Both paths then apply the same transition pair to the current
            // activity.
            if (dialog.activity is MainActivity) {
                val mainActivity = dialog.activity as MainActivity
                mainActivity.intentLauncher.launch(intent)
                dialog.activity?.overridePendingTransition(2130772036, 2130772038)
            } else {
                dialog.startActivity(intent)
                dialog.activity?.overridePendingTransition(2130772036, 2130772038)
            }
        }
    }
}
