/*
 * Dispatches on annotationValue to turn a restored raw value back into typed data. The list modes
 * cast the input to a list and force every restored item to be non-null, so bad input fails with
 * an exception instead of giving a null result.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.Condition

/**
 * Function picked by [annotationValue]: 0 logs the selected condition, 1 restores every list
 * entry with gzh.c, anything else builds a zok from the first two list entries.
 */
internal class ProductMapper(@JvmField val annotationValue: Int) : (Any?) -> Any? {

    override operator fun invoke(raw: Any?): Any? {
        return when (annotationValue) {
            0 -> {
                val condition = raw as Condition?
                AppLogger3.print("Selected condition: $condition")
                Unit
            }
            1 -> {
                val list = raw as List<Any?>
                list.map { item ->
                    val saver = gzh.c
                    (if (item == false || item == null) null else saver.b.invoke(item) as zt.c?)!!
                }
            }
            else -> {
                val list = raw as List<Any?>
                val first = list[0]
                val textSaver = gzh.a_4
                // A false or null entry becomes null and the !! then throws a
                // NullPointerException; a saver that returns null has the same effect.
                val text = (if (first == false || first == null) null else textSaver.b.invoke(first) as zt?)!!
                val second = list[1]
                val rangeSaver = gzh.p
                val range = (if (second == false || second == null) null else rangeSaver.b.invoke(second) as zqk?)!!
                // Only range.a is kept from the restored zqk, and the third argument is always
                // null.
                zok(text, range.a, null)
            }
        }
    }
}
