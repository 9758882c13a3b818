package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.ralverex.popchillapp.ui.common.views.WebViewActivity

/**
 * Holds commonly used UI helpers or static UI related functions.
 */
object UiHelper {

    /**
     * Registers a [MarginInsetsListener] on [view], seeded with its current margins.
     * Bits 2 and 8 of [flags] clear the top and bottom switches.
     */
    @JvmStatic
    fun applyMarginInsets(flags: Int, view: View) {
        // A set bit turns that edge off. For example, flags = 10 (2 or 8) applies neither top nor
        // bottom insets.
        val applyTop = (flags and 2) == 0
        val applyBottom = (flags and 8) == 0
        // A view whose layout params are not MarginLayoutParams, or that has none yet, starts from
        // zero on every side.
        val (left, top, right, bottom) = listOf(
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        )
        // The listener gets the margin values as they are at this call, so later margin changes
        // are not seen by it.
        ViewCompat.setOnApplyWindowInsetsListener(
            view,
            WindowInsetsMarginListener(left, top, right, bottom, applyTop, applyBottom)
        )
    }

    /**
     * Registers a [PaddingInsetsListener] on [view], seeded with its current padding.
     * Bits 2 and 8 of [flags] clear the top and bottom switches.
     */
    @JvmStatic
    fun applyPaddingInsets(flags: Int, view: View) {
        val applyTop = (flags and 2) == 0
        val applyBottom = (flags and 8) == 0
        // The padding values are captured as they are at this call.
        val (left, top, right, bottom) = listOf(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            view.paddingBottom
        )
        ViewCompat.setOnApplyWindowInsetsListener(
            view,
            PaddingInsetsListener(left, top, right, bottom, applyTop, applyBottom)
        )
    }

    @JvmStatic
    fun applyPadding(sides: Int, view: View) = unnamed.applyPadding(sides, view)

    /**
     * Copies [copyMe] to the device clipboard with [label].
     */
    @JvmStatic
    fun copyToClipboard(context: Context, copyMe: CharSequence, label: String) {
        val clipboardService = context.getSystemService(ClipboardManager::class.java)
        val clipData = ClipData.newPlainText(label, copyMe)
        // If the clipboard service is unavailable, nothing is copied and no error is raised.
        clipboardService?.setPrimaryClip(clipData)
    }

    /**
     * Convert [string] to a [Pair] with [onClickListener].
     */
    @JvmStatic
    fun createClickPair(
        string: String,
        onClickListener: (View) -> Unit
    ) = string to View.OnClickListener { onClickListener(it) }

    /**
     * Makes the string of each pair clickable inside [view]. Each string is searched for after the
     * position of the previous match, so the pairs should follow the order of the text.
     */
    @JvmStatic
    fun setClickableSpans(
        view: TextView,
        vararg string: Pair<String, View.OnClickListener>
    ) {
        // Spans are added to a copy of the current text, which is shown only after all pairs are
        // processed.
        val spannableString = SpannableString(view.text)
        // Starting at -1 makes the first search begin at index 0.
        var start = -1
        for (stringPair in string) {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    (widget as TextView).text.let {
                        // Clears the selection left behind by the click
                        Selection.setSelection(it as Spannable, 0)
                        // Redraws the view so the cleared selection no longer shows.
                        widget.invalidate()
                        stringPair.second.onClick(widget)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Every clickable string is drawn in the link colour and underlined, whatever
                    // the paint had before.
                    ds.color = ds.linkColor
                    ds.isUnderlineText = true
                }
            }
            // The search resumes one character after the previous match's start, not its end, so
            // matches may overlap. Each string must occur at or after that point, otherwise start
            // becomes -1.
            start = view.text.toString().indexOf(stringPair.first, start + 1)
            spannableString.setSpan(
                clickableSpan,
                start,
                start + stringPair.first.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Taps reach a ClickableSpan only with LinkMovementMethod installed.
        view.movementMethod = LinkMovementMethod.getInstance()
        // SPANNABLE keeps the text a Spannable, which the cast in onClick relies on.
        view.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    /**
     * Used with [setClickableSpans] to display a link [url] with accompanying [title].
     */
    @JvmStatic
    fun createLinkPair(context: Context, title: String, url: String): Pair<String, View.OnClickListener> {
        // Since this is false, links always open in WebViewActivity with OPEN_IN_APP set to true.
        val preferBrowser: Boolean? = false
        return title to
                LinkClickListener(
                    context,
                    if (preferBrowser == true) Intent(Intent.ACTION_VIEW, Uri.parse(url)) else
                        Intent(context, WebViewActivity::class.java).apply {
                            // These are the same extra keys that openWebView sets.
                            putExtra("OPEN_IN_APP", true)
                            putExtra("EXTRA_URL", url)
                        }
                )
    }

    /**
     * Manual launch the [WebViewActivity].
     */
    @JvmStatic
    fun openWebView(
        activity: Activity,
        urlString: String,
        openInApp: Boolean
    ) {
        activity.startActivity(
            Intent(activity, WebViewActivity::class.java).apply {
                putExtra("OPEN_IN_APP", openInApp)
                putExtra("EXTRA_URL", urlString)
            }
        )
    }

    /**
     * Does nothing when the fragment has no view or is not attached to an activity.
     */
    @JvmStatic
    fun hideKeyboard(fragment: Fragment) {
        val view = fragment.view ?: return
        val activity = fragment.activity ?: return
        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 hides the keyboard even if it was opened explicitly.
        inputMethodManager.hideSoftInputFromWindow(
            view.windowToken, 0
        )
    }

    /**
     * Sets [title] on [tab] and configures the badge of the tab with [index].
     */
    @JvmStatic
    fun configureTab(tab: TabLayout.Tab, title: String, index: Int, allowCheckableTMs: Boolean) {
        tab.setText(title)
        val badge = tab.orCreateBadge
        badge.setNumber(index)
        badge.setVerticalOffset(12)
        badge.setHorizontalOffset(-30)
        // The number is set even when the badge stays hidden.
        badge.setVisible(allowCheckableTMs)
    }

    /**
     * Converts [value] from dp to pixels using the density of the display.
     */
    @JvmStatic
    fun Context?.dpToPx(value: Float): Float =
        (if (this != null) resources.displayMetrics.densityDpi
        else Resources.getSystem().displayMetrics.densityDpi).let { densityDpi ->
            densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
        } * value

    /**
     * Multiplies 84 by the density of the display.
     */
    @JvmStatic
    fun Context?.getPixelsFor84Dp() =
        84f * (if (this != null) resources.displayMetrics.densityDpi
        else Resources.getSystem().displayMetrics.densityDpi).let { densityDpi ->
            densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
        }
}
