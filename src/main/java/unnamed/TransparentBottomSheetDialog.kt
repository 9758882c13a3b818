/*
 * A bottom sheet dialog whose window resizes for the soft keyboard and lays content out behind a
 * transparent status bar. setContentView finds the sheet's behavior through the content's parent
 * layout params and attaches a state callback and a dismiss listener. show then expands the sheet,
 * so it relies on setContentView having found a behavior.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class TransparentBottomSheetDialog
/**
 * Create a bottom sheet dialog whose window draws a transparent
 * status bar behind its content.
 * @param context Context.
 */
constructor(
    context: Context,
) : BottomSheetDialog(context, R.style.Msc2_Dialog) {

    private var mBehavior: BottomSheetBehavior<*>? = null

    init {
        // Dialog.getWindow may return null, and all window setup is skipped in that case.
        val window = window

        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            // The translucent flag must be cleared and system bar backgrounds enabled for the
            // transparent statusBarColor to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            // Lets content extend under the status bar while keeping the layout insets stable.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        // Expects the view's parent to be a child of a CoordinatorLayout; otherwise these casts
        // throw.
        val wrapper = view.parent as ViewGroup
        val parent = wrapper.layoutParams as CoordinatorLayout.LayoutParams
        mBehavior = parent.behavior as BottomSheetBehavior<*>?
        if (mBehavior != null) {
            val bottomSheet = findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
            if (mBehavior != null) {
                mBehavior!!.w(BottomSheetStateCallback(this))
            }
        }
        // The dismiss listener is set on every call, even when no behavior was found.
        setOnDismissListener(BottomSheetDismissListener(this))
    }

    override fun show() {
        super.show()
        // Requires the behavior found by setContentView(View).
        mBehavior!!.M(BottomSheetBehavior.STATE_EXPANDED)
    }
}
