/*
 * Three named steps, declared in the order construction, fetch, disposal.
 */
package unnamed

enum class LifecycleStep {
    CONSTRUCTOR, FETCH, DISPOSE
}
