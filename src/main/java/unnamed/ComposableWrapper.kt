/*
 * Holds the arguments of one SearchBar call so it can be replayed later as a (Composer, Int)
 * function; invoke forwards every stored value in its original order.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags

class ComposableWrapper(
    private val `$tmp_activeTab_index`: Int,
    private val `$textFieldColors`: ComposableLambda,
    private val `$modifier`: Modifier2,
    private val `$collapsedShape`: Long,
    private val `$expandedShape`: Long,
    private val `$colors`: Float,
    private val `$tonalElevation`: (Composer, Int) -> Unit,
    private val `$inputField`: ComposableLambda,
    private val `$windowInsets`: ShapeProvider,
    private val `$changed`: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The stored flags get their lowest bit set before updateChangedFlags adjusts them for
        // this replayed call.
        SearchBarKt.SearchBar(`$tmp_activeTab_index`, `$textFieldColors`, `$modifier`, `$collapsedShape`, `$expandedShape`, `$colors`, `$tonalElevation`, `$inputField`, `$windowInsets`, composer, updateChangedFlags(`$changed` or 1))
    }
}
