/*
 * Pairs a scope with a dispatcher; as a data class, equality compares both.
 */
package unnamed

data class CoroutineDomain(
    val scope: DomainScope,
    val dispatcher: DomainDispatcher
)
