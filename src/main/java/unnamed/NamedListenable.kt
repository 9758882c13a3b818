/*
 * Something that can describe itself as a string and accepts ItemHolder listeners.
 */
package unnamed

public interface NamedListenable {

    public fun describe(): String

    public fun addListener(listener: ItemHolder)
}
