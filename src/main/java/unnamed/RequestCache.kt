/*
 * Holds a source key, a target state and a key-to-state LruMap created with 8.
 */
package unnamed

class RequestCache {

    var sourceKey: StateKey2? = null
    var targetState: ComposedState? = null
    val cache = LruMap<StateKey2, ComposedState>(8)
}
