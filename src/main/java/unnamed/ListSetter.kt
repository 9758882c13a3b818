/*
 * Sets an update's channels to a one-element list holding items.
 */
package unnamed

class ListSetter(val items: GroupChannel) : (GroupChannelUpdate) -> Unit {
    override fun invoke(update: GroupChannelUpdate) {
        update.setChannels(listOf(items))
    }
}
