/*
 * Sealed BaseState with exactly two singleton states: Idle and Active.
 */
package unnamed

sealed class ModelState : BaseState() {
    object Idle : ModelState()
    object Active : ModelState()
}
