/*
 * Shared one-argument callback that returns the value field of the ChannelType2 passed to it.
 */
package unnamed

class ValueExtractor4(arity: Int) : CallbackHandler(arity), Function1<ChannelType2, Any?> {
    override fun invoke(p1: ChannelType2): Any? = p1.value

    companion object {
        @JvmField
        val INSTANCE = ValueExtractor4(1)
    }
}
