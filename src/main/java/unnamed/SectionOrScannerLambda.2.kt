package unnamed

import com.ralverex.popchillapp.data.models.home.Section

/**
 * The rest of SectionOrScannerLambda's first-commit text: the scanner launch (any other variant)
 * stands in SectionOrScannerLambda.kt. With variant 0, the captured list replaces the Section's
 * items.
 */
class SectionOrScannerLambda(val captured: Any?, val variant: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = captured as List<Nothing>
                return (p1 as Section).copy(items = list)
            }
        }
    }
}
