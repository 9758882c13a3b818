package unnamed

class ItemProcessorAction(
    val processor: ChannelDaoImpl,
    val items: ArrayList<v11>
) : LambdaBase(0), () -> Any? {
    override fun invoke(): Any? {
        // Iterate over a copy of the list
        for (channel in items.toList()) {
            processor.sizeOf(channel)
        }
        // Always returns true, whatever sizeOf does for each channel.
        return true
    }
}
