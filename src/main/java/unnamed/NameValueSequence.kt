/*
 * Appends name/value pairs as ValueElement entries and iterates them in insertion order; add takes
 * the value before the name.
 */
package unnamed

class NameValueSequence : Sequence<ValueElement> {
    val entries = ArrayList<ValueElement>()

    fun add(value: Any, name: String) {
        val element = ValueElement(name, value)
        entries.add(element)
    }
    override fun iterator(): Iterator<ValueElement> {
        return entries.iterator()
    }
}
