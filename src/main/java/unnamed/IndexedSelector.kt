/*
 * A function object that returns its source's value at one fixed index.
 */
package unnamed

class IndexedSelector(private val index: Int) : (IndexedSource) -> Any? {

    override fun invoke(source: IndexedSource): Any? = source.valueAt(index)
}
