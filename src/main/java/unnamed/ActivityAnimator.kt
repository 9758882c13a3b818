/*
 * Shows and hides a centered ProgressBar over an activity's content view. The spinner is found
 * again by its view tag instead of a stored reference, so the object holds no activity.
 */
package unnamed

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

/** A spinner over the whole of an activity's content while something runs. */
object ActivityAnimator {
    private const val TAG = "activity_loading"

    fun showLoading(activity: Activity) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // Returning when a tagged spinner is already there keeps repeated calls from stacking
        // spinners.
        if (content.findViewWithTag<ProgressBar>(TAG) != null) return
        content.addView(ProgressBar(activity).apply { tag = TAG }, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun hideLoading(activity: Activity) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // Calling this when no spinner is shown does nothing.
        content.findViewWithTag<ProgressBar>(TAG)?.let { content.removeView(it) }
    }
}
