/*
 * Keeps items whose id differs from the owner's data.SERIALIZER; any input that is not a
 * ChannelCollectionBase throws.
 */
package unnamed

class NotEqualIdPredicate(
    val owner: User2
) : Function1<Any?, Boolean> {

    override fun invoke(value: Any?): Boolean {
        val item = value as ChannelCollectionBase
        return item.id != owner.data.SERIALIZER
    }
}
