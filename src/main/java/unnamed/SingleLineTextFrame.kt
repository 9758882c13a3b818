/*
 * Builds a FrameLayout holding an inflated text frame whose text is always single-line with middle
 * ellipsis. The background and text appearance come from styled attributes of the given theme,
 * with fallback resources when they are unset.
 */
package unnamed

import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.FrameLayout

/**
 * 固定风格：
 * 单行 + middle 省略
 * 样式由传入 Theme 决定
 */
class SingleLineTextFrame(
    themedContext: ThemedContext
) : FrameLayout(
    themedContext, null, 2130969853
) {

    val binding: TextFrameBinding

    val layout: SingleLineTextFrame
        get() = this

    init {
        val ta = themedContext.theme.obtainStyledAttributes(
            null, StyleableAttrs.singleLineTextFrame, 2130969853, 0
        )

        try {
            val inflated = TextFrameBinding.inflate(LayoutInflater.from(context), this)
            val textView = inflated.textView
            binding = inflated
            // Index 0 gives the background and index 2 the text appearance. The typed array is
            // recycled in finally even if inflation throws.
            val theme = ta.getResourceId(0, 2131099683)
            val textAppearance = ta.getResourceId(2, 2132083531)
            CurrentUserHolder.appTheme
            setBackgroundResource(theme)
            textView.setTextAppearance(textAppearance)
            textView.letterSpacing = 0f
            textView.ellipsize = TextUtils.TruncateAt.MIDDLE
            textView.isSingleLine = true
            binding.container.setBackgroundResource(2131231521)
        } finally {
            ta.recycle()
        }
    }
}
