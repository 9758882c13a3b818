/*
 * Wraps a string that describe returns unchanged; addListener does nothing.
 */
package unnamed

class NamedValue(val value: String) : NamedListenable {

    override fun describe(): String {
        return value
    }

    override fun addListener(item: ItemHolder) {
    }

    class Placeholder
}
