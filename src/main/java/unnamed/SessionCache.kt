/*
 * Holds a scope, a repository and a ConcurrentHashMap from ClassId to ScopeContext.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

class SessionCache(
    val scope: SessionScope,
    val repository: SessionRepository
) {
    val entries = ConcurrentHashMap<ClassId, ScopeContext>()
}
