/*
 * FrameLayout that inflates a snackbar layout and styles its icon, text and backgrounds from the
 * mentionSnackbarStyle theme attribute, with a resource default for each value. The shown state
 * and dismissal go through the Snackbar assigned to the snackbar field.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.material.snackbar.Snackbar
import com.ralverex.popchillapp.R
import java.util.Locale

class MentionSnackbarView(
    context: Context
) : FrameLayout(context, null, R.attr.mentionSnackbarStyle) {
    val binding: SnackbarBinding
    var snackbar: Snackbar? = null

    /**
     * Dismisses only when a snackbar is set and currently shown.
     */
    fun dismissSnackbar() {
        snackbar?.takeIf(Snackbar::isShown)?.dismiss()
    }

    /**
     * Reports the held Snackbar's state rather than the view's own visibility, and false when none
     * is set.
     */
    override fun isShown(): Boolean {
        return snackbar?.isShown ?: false
    }

    /**
     * Locale.US keeps the number's digits the same whatever the device locale is.
     */
    fun setMaxMentionCount(number: Int) {
        val max = context.getString(R.string.mention_max_count)
            .format(Locale.US, number)
        binding.text.text = max
    }

    init {
        val a = context.theme
            .obtainStyledAttributes(null, StyleableAttrs.MentionSnackbarView, R.attr.mentionSnackbarStyle, 0)
        // The finally block recycles the TypedArray even if inflation throws.
        try {
            binding = SnackbarBinding.inflate(LayoutInflater.from(context))
            val icon = binding.icon
            val view = binding.root
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            addView(view, -1, -2)

            val containerRes = a.getResourceId(
                0,
                R.color.m_snackbar_container
            )
            val backgroundRes = a.getResourceId(
                3,
                R.color.m_bg_snackbar
            )
            val textStyleRes = a.getResourceId(
                4,
                R.style.TextAppearance_AppTheme_Snackbar_Body
            )
            val iconRes = a.getResourceId(
                1,
                R.drawable.ic_mention_prohibited_24px
            )
            val iconTintList = a.getColorStateList(2)

            // The plain icon is set first, then replaced by a tinted copy only when index 2 holds
            // a color state list.
            icon.setImageResource(iconRes)
            if (iconTintList != null) {
                icon.setImageDrawable(getTintedDrawable(icon.context, iconRes, iconTintList))
            }
            binding.text.setTextAppearance(textStyleRes)
            binding.container.setBackgroundResource(backgroundRes)
            // The index 3 value goes on the inner container and the index 0 value on the root
            // view.
            view.setBackgroundResource(containerRes)
        } finally {
            a.recycle()
        }
    }
}
