/*
 * Renders one row of a lazy brand list in Compose. For the brand at the given index it builds or
 * reuses a click callback bound to that brand, then passes the callback and a position to
 * BrandItem. When the composer reports nothing to redo, the whole body is skipped.
 */
package unnamed

import com.ralverex.popchillapp.data.models.search.Brand

class BrandItemContent(val brands: List<Brand>, val onBrandClick: (Brand) -> Unit) : zz7 {
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val itemScope = scopeArg as wma
        val index = (indexArg as Number).toInt()
        val composer = composerArg as rx3
        val changed = (changedArg as Number).toInt()
        var dirty = if ((changed and 6) == 0) {
            (if (composer.J(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        if (composer.o(dirty and 1, (dirty and 0x93) != 146)) {
            // This throws IndexOutOfBoundsException if index falls outside brands.
            val item = brands[index]
            composer.K(-481999853)
            // Positions shown are one-based, so index 0 displays as 1 and index 4 as 5.
            val number = index + 1
            val onClick = onBrandClick
            val invalid = composer.J(onClick) or composer.J(item)
            // reuse the remembered click handler unless its inputs changed
            var remembered = composer.w()
            if (invalid || remembered === rx3.a.a) {
                remembered = { onClick(item) }
                composer.p(remembered)
            }
            BrandItem(
                item,
                number,
                remembered as () -> Unit,
                null,
                composer,
                0,
            )
            composer.E()
        } else {
            composer.D()
        }
        return Unit
    }
}
