/*
 * Supplies a set of string keys through getKeys.
 */
package unnamed

interface StringSetProvider {
    fun getKeys(): Set<String>
}
