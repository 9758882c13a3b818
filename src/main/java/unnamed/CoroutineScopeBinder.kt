/*
 * Joins ScopeBinding and CoroutineScope into one interface with no members of its own.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

interface CoroutineScopeBinder : ScopeBinding, CoroutineScope
