package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * ChannelListConfig is a class that contains the configuration for the channel list view.
 * By default, the typing indicator and message receipt status indicator are disabled in the channel list.
 */
@Serializable
@SerialName("com.sendbird.uikit.model.configurations.ChannelListConfig")
class ChannelListConfig(
    /**
     * Determines whether the typing indicator is enabled in the channel list.
     */
    @SerialName("enable_typing_indicator")
    private var _enableTypingIndicator: Boolean = false,

    /**
     * Determines whether the message receipt status indicator is enabled in the channel list.
     */
    @SerialName("enable_message_receipt_status")
    private var _enableMessageReceiptStatus: Boolean = false,

    /**
     * Determines whether the typing indicator is enabled in the channel list.
     */
    @Transient
    var enableTypingIndicatorMutable: Boolean? = null,

    /**
     * Determines whether the message receipt status indicator is enabled in the channel list.
     */
    @Transient
    var enableMessageReceiptStatusMutable: Boolean? = null,
) : Parcelable {
    /** Whether the typing indicator is enabled in the channel list. */
    val enableTypingIndicator: Boolean get() = _enableTypingIndicator

    /** Whether the message receipt status indicator is enabled in the channel list. */
    val enableMessageReceiptStatus: Boolean get() = _enableMessageReceiptStatus

    /**
     * Companion object for the [ChannelListConfig] class.
     * Provides the [Parcelable.Creator] that creates [ChannelListConfig] objects from a [Parcel].
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelListConfig> = object : Parcelable.Creator<ChannelListConfig> {
            // Reads fields in exactly the order writeToParcel writes them: the two plain flags,
            // then for each nullable flag a presence int (0 means null) followed by the value only
            // when present. Changing either side alone shifts every later read.
            override fun createFromParcel(parcel: Parcel): ChannelListConfig {
                return ChannelListConfig(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<ChannelListConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Indicates whether some other object is equal to this one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChannelListConfig) return false
        if (_enableTypingIndicator != other._enableTypingIndicator) return false
        if (_enableMessageReceiptStatus != other._enableMessageReceiptStatus) return false
        if (enableTypingIndicatorMutable != other.enableTypingIndicatorMutable) return false
        if (enableMessageReceiptStatusMutable != other.enableMessageReceiptStatusMutable) return false
        return true
    }

    /**
     * Returns the hash code value for the object.
     */
    override fun hashCode(): Int {
        // Uses the same four fields as equals, so equal configs hash equally. The nullable flags
        // go through Boolean.hashCode (1231 for true, 1237 for false) rather than 1 or 0. For
        // example, with only enableTypingIndicatorMutable = true the result is
        // ((0*31+0)*31+1231)*31+0 = 38161. Every field is var, so changing one after the object is
        // placed in a hash-based collection changes its hash.
        var result = if (_enableTypingIndicator) 1 else 0
        result = 31 * result + (if (_enableMessageReceiptStatus) 1 else 0)
        result = 31 * result + (enableTypingIndicatorMutable?.hashCode() ?: 0)
        result = 31 * result + (enableMessageReceiptStatusMutable?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns a string representation of the object.
     */
    override fun toString(): String {
        return "ChannelListConfig(_enableTypingIndicator=$_enableTypingIndicator, _enableMessageReceiptStatus=$_enableMessageReceiptStatus, enableTypingIndicatorMutable=$enableTypingIndicatorMutable, enableMessageReceiptStatusMutable=$enableMessageReceiptStatusMutable)"
    }

    /**
     * Flatten this object in to a Parcelable
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as ints in a fixed order that createFromParcel mirrors.
        parcel.writeInt(if (_enableTypingIndicator) 1 else 0)
        parcel.writeInt(if (_enableMessageReceiptStatus) 1 else 0)
        // A 0 marks null and no value follows. A 1 is followed by the boolean itself, so null and
        // false stay distinct after a round trip.
        when (enableTypingIndicatorMutable) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeBoolean(enableTypingIndicatorMutable!!)
            }
        }
        when (enableMessageReceiptStatusMutable) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeBoolean(enableMessageReceiptStatusMutable!!)
            }
        }
    }
}
