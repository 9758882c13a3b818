/*
 * Passes the applier, slots, remember manager and composition unchanged to its own OpStack's
 * execute.
 */
package unnamed

class EventDispatcher4 : OperationsHolder(0) {
    val viewModelState: OpStack = OpStack()

    fun dispatchEvent(
        applier: g50<*>,
        slots: mkj,
        rememberManager: qeh,
        composition: lke
    ) {
        viewModelState.execute(applier,slots,rememberManager,composition)
    }
}
