/*
 * A SignalListener that ignores every value passed to onSignal.
 */
package unnamed

class NoOpListener2 : SignalListener {
    override fun onSignal(value: Int) = Unit
}
