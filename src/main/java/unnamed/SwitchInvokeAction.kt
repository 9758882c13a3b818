/*
 * Chooses by kind: 0 hands payload to the MessageHandler argument and returns Unit; any other kind
 * returns SelectorHelper.select.
 */
package unnamed

class SwitchInvokeAction(private val payload: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(pm: Any?): Any? = when (kind) {
        0 -> {
            (pm as MessageHandler).handle(payload as BaseMessage)
            Unit
        }
        else -> SelectorHelper.select(payload as SelectorHelper, pm as MemberSelector)
    }
}
