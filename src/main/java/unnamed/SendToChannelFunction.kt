/*
 * Function object that adds every element it receives to channel and always returns true.
 */
package unnamed

class SendToChannelFunction(
    val channel: ElementVector<Modifier.KeyedBase>
) : (Modifier.KeyedBase) -> Boolean {
    override fun invoke(p1: Modifier.KeyedBase): Boolean {
        channel.add(p1)
        return true
    }
}
