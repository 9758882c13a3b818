/*
 * Holds one session's state records under a random UUID, which alone decides equality and hashing.
 * register files each StateDefinition under a key built from its definition's kind and scope,
 * replacing any earlier entry that has the same key.
 */
package unnamed

import java.util.UUID

class UniqueSessionRegistry {
  override fun equals(other: Any?): Boolean =
    if (other?.javaClass == this.javaClass) {
      sessionId == (other as UniqueSessionRegistry).sessionId
    } else false

  override fun hashCode(): Int = sessionId.hashCode()

  val sessionId: String = UUID.randomUUID().toString()
  val observedStates: HashSet<FactoryWrapper<*>> = hashSetOf()
  val stateByKey: HashMap<String, StateDefinition<*>> = hashMapOf()
  val effects: HashSet<RootMarker> = hashSetOf()
  val history: ArrayList<Any?> = arrayListOf()

  fun register(registration: StateDefinition<*>) {
    val definition = registration.definition
    val key = stateKey(definition.kind, definition.scope)
    stateByKey[key] = registration
  }
}
