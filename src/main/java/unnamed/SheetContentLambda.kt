/*
 * Wraps every argument of a SheetContent call in an object that can be called as a (Composer, Int)
 * -> Unit function. Invoking it draws the sheet with the stored values and the given composer.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class SheetContentLambda(
    val onDismiss: () -> Unit,
    val modifier: Modifier2,
    val sheetState: BottomSheetStateHolder?,
    val content: @Composable () -> Unit,
    val colors: BottomSheetColors,
    val params: BottomSheetParams,
    val typography: BottomSheetTypography,
    val contentModifier: Modifier2,
    changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The changed flags are a fixed value passed through RecomposeFlags.updateChangedFlags
        // rather than coming from the constructor's changed or from p2.
        SheetContent(
            onDismiss = onDismiss,
            modifier = modifier,
            sheetState = sheetState,
            content = content,
            colors = colors,
            params = params,
            typography = typography,
            contentModifier = contentModifier,
            c = p1,
            changed = RecomposeFlags.updateChangedFlags(100666417))
    }
}
