/*
 * Composable that draws a Section for the holder's current index. It keeps one click handler per
 * holder across recompositions through remember.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class ContentLambda17(val stateHolder : SectionState) {
@Composable
operator fun invoke() {
         Section(applyPadding(boc.a.a, DEFAULT_PADDING), stateHolder.index()
             , onItemClick = remember(
             stateHolder
         ) {
             SectionClickHandler(stateHolder)
         })
}
}
