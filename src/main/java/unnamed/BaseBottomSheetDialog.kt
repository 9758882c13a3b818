package unnamed

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralverex.popchillapp.data.models.entry.LoginEntryType
import com.ralverex.popchillapp.ui.entry.account.views.EntryActivity
import com.ralverex.popchillapp.ui.main.views.MainActivity

abstract class BaseBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * By default a tap dismisses the sheet, and the back key does not.
     */
    open val isDismissOnTap: Boolean = true
    open val isDismissibleOnBack: Boolean
        get() = false

    abstract fun RenderContent(orientation: Int, composer: rx3)

    /**
     * Final, so subclasses cannot drop the show listener that BottomSheetShowListener installs.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(BottomSheetShowListener(this@BaseBottomSheetDialog))
        }
    }

    /**
     * Final: subclasses provide their UI through RenderContent rather than overriding view
     * creation.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ox3(requireContext()).apply {
            setViewCompositionStrategy(q7m.a.a)
            setContent(di3(-1440075847, true, BottomSheetContent(this@BaseBottomSheetDialog, 0)))
        }
    }

    /**
     * A no-op callback; both overrides ignore their events.
     */
    class EmptySheetCallback : BottomSheetBehavior.c() {
        override fun b(view: View) {}
        override fun c(newState: Int, bottomSheet: View) {}
    }

    companion object {
        fun openEntryScreen(dialog: BaseBottomSheetDialog) {
            // With HOME, neither analytics branch below runs. Only NOTIFICATIONS and MY_PROFILE
            // log a registration panel event.
            val entryType = LoginEntryType.HOME
            val intent = Intent(dialog.context, EntryActivity::class.java).apply {
                // EntryActivity receives need_relaunch set to false.
                putExtra("need_relaunch", false)
            }

            when (entryType) {
                LoginEntryType.NOTIFICATIONS -> AnalyticsLogger2.logRegistrationPanelShown("notification")
                LoginEntryType.MY_PROFILE -> AnalyticsLogger2.logRegistrationPanelShown("my")
                else -> {}
            }

            // Inside MainActivity the intent goes through its intentLauncher; any other host
            // starts the activity directly. Both paths apply the same transition animations right
            // after launching.
            if (dialog.activity is MainActivity) {
                val mainActivity = dialog.activity as MainActivity
                mainActivity.intentLauncher.a(intent)
                dialog.activity?.overridePendingTransition(2130772036, 2130772038)
            } else {
                dialog.startActivity(intent)
                dialog.activity?.overridePendingTransition(2130772036, 2130772038)
            }
        }
    }
}
