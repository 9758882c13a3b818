/*
 * A singleton callback that ignores every Element it receives, for places that need a handler that
 * does nothing.
 */
package unnamed

object NoOpUnitLambda : Lambda(1), (Element) -> Unit {
    override fun invoke(element: Element) {
    }
}
