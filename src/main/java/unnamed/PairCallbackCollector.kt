/*
 * Unpacks each emitted pair and passes both ints to onRangeChanged in order.
 */
package unnamed

class PairCallbackCollector(
    private val onRangeChanged: (Int, Int) -> Unit
) : ValueCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        val first = value.component1()
        val second = value.component2()
        onRangeChanged(first, second)
    }
}
