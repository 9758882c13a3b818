/*
 * Chip-shaped label view that inflates its binding into itself and styles the label, title,
 * subtitle and both badges. Text appearances and the background come from the theme's styled
 * attributes, with a fallback resource for each index. The typed array is recycled in finally, so
 * it is released even if inflation or styling throws.
 */
package unnamed

import android.content.res.TypedArray
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.FrameLayout

class ChipLabelView(context: ThemedContext) : FrameLayout(context, null, 2130969861) {

    /**
     * Assigned inside the try before any styling, so every later step can reach the inflated
     * children through it.
     */
    val binding: ChipLabelBinding

    val layout: ChipLabelView
        get() = this

    init {
        val obtainStyledAttributes: TypedArray =
            context.theme.obtainStyledAttributes(null, Styleables.chipLabel, 2130969861, 0)
        try {
            val chipLabelBinding = ChipLabelBinding.inflate(LayoutInflater.from(getContext()), this)
            val label = chipLabelBinding.label
            binding = chipLabelBinding
            val resourceId = obtainStyledAttributes.getResourceId(0, 2131099683)
            val resourceId2 = obtainStyledAttributes.getResourceId(2, 2132083531)

            val resourceId3 = obtainStyledAttributes.getResourceId(1, 2132083403)
            // Index 1 is read for both lines, so the title and subtitle always get the same text
            // appearance.
            val resourceId4 = obtainStyledAttributes.getResourceId(1, 2132083403)
            val appTheme: AppTheme = ResourcesProvider.instance

            setBackgroundResource(resourceId)

            label.setTextAppearance(resourceId2)
            // Set after setTextAppearance, so these override any letter spacing, ellipsis or line
            // setting that the appearance carries.
            label.letterSpacing = 0.0f
            label.ellipsize = TextUtils.TruncateAt.MIDDLE
            label.setSingleLine(true)
            binding.title.setTextAppearance(resourceId3)
            binding.subtitle.setTextAppearance(resourceId4)

            binding.leftBadge.setBackgroundResource(2131231521)
            binding.rightBadge.setBackgroundResource(2131231521)
        } finally {
            // Runs whether or not the block above completed.
            obtainStyledAttributes.recycle()
        }
    }
}
