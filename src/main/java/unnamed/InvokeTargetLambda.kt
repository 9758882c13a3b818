/*
 * Adapts a y6e into a no-argument function that calls its c method.
 */
package unnamed

class InvokeTargetLambda(val target: y6e) : Function0<Unit> {

    override fun invoke() {
        target.c()
    }
}
