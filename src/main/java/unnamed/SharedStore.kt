/*
 * Holds one StaticLocal whose default comes from DefaultValueFactory.
 */
package unnamed

object SharedStore {
    val store = StaticLocal(DefaultValueFactory())
}
