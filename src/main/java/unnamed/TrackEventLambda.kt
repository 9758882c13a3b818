/*
 * Casts the argument to fyi, passes it the event name wrapped in zt under xxi.B, and then calls
 * cyi.g on it.
 */
package unnamed

class TrackEventLambda(val eventName: String) : cda(1),
    Function1<Any?, Unit> {
    override fun invoke(obj: Any?) {
        val receiver = obj as fyi
        val text = zt(6, eventName, null)
        val properties = cyi.a_4
        receiver.b(xxi.B, listOf(text))
        cyi.g(receiver, 0)
    }
}
