/*
 * Sets SettingsKeys.disabled on the receiver only when enabled is false. On every call it also
 * sets SemanticActionKeys.valueAction to an h5 value wrapping a SliderValueListener for state.
 */
package unnamed

class SliderDrawLambda(
    @JvmField val enabled: Boolean,
    @JvmField val state: SliderValueState
) : ArityLambda(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val receiver = p1 as fyi
        if (!enabled) {
            receiver.b(SettingsKeys.disabled, Unit)
        }

        val valueListener = SliderValueListener(state)
        receiver.b(SemanticActionKeys.valueAction, h5(null, valueListener))
        return Unit
    }
}
