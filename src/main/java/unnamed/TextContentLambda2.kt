/*
 * Stores every argument of one TextComposable call, plus its two changed bitmasks and its default
 * mask, as immutable fields set at construction so that the call can be replayed with exactly
 * those values.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Calls [TextComposable] again with the arguments of its last call when its scope is recomposed.
 */
class TextContentLambda2(
    val text: String,
    val modifier: Modifier2,
    val color: ColorValue2,
    val background: ColorValue2,
    val fontFamily: ColorValue,
    val letterSpacing: TextUnit,
    val textAlign: TextAlignmentCenter?,
    val lineHeight: TextUnit,
    val maxLines: Int,
    val softWrap: Boolean,
    val overflow: Int,
    val minLines: Int,
    val placeholder: TextStyle2,
    val changed: Int,
    val changed1: Int,
    val default: Int,
) : (Composer, Int) -> Unit {

    /**
     * The force argument is ignored. Bit 0 is set in changed before updateChangedFlags, which
     * Compose reads as a forced recomposition. changed1 goes through updateChangedFlags without
     * that bit, and default is passed on as it is.
     */
    override fun invoke(composer: Composer, force: Int) {
        TextComposable(
            text,
            modifier,
            color,
            background,
            fontFamily,
            letterSpacing,
            textAlign,
            lineHeight,
            maxLines,
            softWrap,
            overflow,
            minLines,
            placeholder,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            default,
        )
    }
}
