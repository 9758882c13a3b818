package unnamed

import com.ralverex.popchillapp.ui.explore.views.BrandListFragment

// One Function1 shared by several callbacks; `kind` selects which one runs. (Kinds 1, 3, 4 and the
// wallet's bank account result stand in FragmentCallback2.kt.)
class FragmentCallback2(
    /** The object captured by the callback. */
    val captured: Any?,
    /** Identifies which callback this represents. */
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * The expected types of captured and p1 depend on kind. A mismatched pairing throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Hands the loaded brand list to the adapter and notifies it.
            0 -> {
                val items = (p1 as List<*>?)
                // A null list leaves the adapter and its items untouched.
                if (items != null) {
                    val adapter = (captured as BrandListFragment).adapter.value as BrandListAdapter
                    adapter.items = items
                    adapter.changeNotifier.notifyChanged()
                }
                kotlin.Unit
            }

            // Maps a filter tab key to its filter kind and delivers it; unknown keys are ignored.
            2 -> {
                val cb = captured as (FilterKind) -> kotlin.Unit
                // Keys must match exactly, including case. Any other key calls nothing.
                when ((p1 as FilterTab).key) {
                    "category" -> cb(FilterKind.CATEGORY)
                    "brand"    -> cb(FilterKind.BRAND)
                    "region"   -> cb(FilterKind.REGION)
                    "coupon"   -> cb(FilterKind.COUPON)
                    "price"    -> cb(FilterKind.PRICE)
                }
                kotlin.Unit
            }

            else -> throw IllegalStateException("kind $kind stands in FragmentCallback2.kt")
        }
    }
}
