/*
 * Holds two channel-list display flags, for the typing indicator and for message receipt status,
 * and compares instances by the values of both flags.
 */
package unnamed

class ChannelListUiParams {
    val enableTypingIndicator: Boolean
    val enableMessageReceiptStatus: Boolean

    /**
     * Reads each flag from the channel list config and uses the Mutable value when it is non-null,
     * otherwise the base value.
     */
    constructor() : this(
            ChatConfigProvider.channelListConfig.enableTypingIndicatorMutable
                    ?: ChatConfigProvider.channelListConfig.enableTypingIndicator,
            ChatConfigProvider.channelListConfig.enableMessageReceiptStatusMutable
                    ?: ChatConfigProvider.channelListConfig.enableMessageReceiptStatus
    )

    constructor(
            enableTypingIndicator: Boolean,
            enableMessageReceiptStatus: Boolean
    ) {
        this.enableTypingIndicator = enableTypingIndicator
        this.enableMessageReceiptStatus = enableMessageReceiptStatus
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChannelListUiParams) return false
        val that = other
        return (this.enableTypingIndicator == that.enableTypingIndicator &&
                this.enableMessageReceiptStatus == that.enableMessageReceiptStatus)
    }

    override fun hashCode(): Int {
        // Each flag counts as 1 or 0, so the four combinations hash to 0, 1, 31 and 32. This
        // agrees with equals, which compares both flags.
        val result = (if (this.enableTypingIndicator) 1 else 0)
        return 31 * result + (if (this.enableMessageReceiptStatus) 1 else 0)
    }

    override fun toString(): String {
        return "ChannelListUIParams(enableTypingIndicator=" + this.enableTypingIndicator + ", enableMessageReceiptStatus=" + this.enableMessageReceiptStatus + ")"
    }
}
