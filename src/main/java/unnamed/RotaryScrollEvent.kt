package unnamed

/**
 * A scroll event with its vertical and horizontal offsets, its time and its source device.
 *
 * @property uptimeMillis The time of the event.
 * @property deviceId The id of the device that sent the event.
 * @property verticalScrollPixels The vertical scroll offset in pixels.
 * @property horizontalScrollPixels The horizontal scroll offset in pixels.
 */
public class RotaryScrollEvent internal constructor(
    public val uptimeMillis: Long,
    public val deviceId: Int,
    public val verticalScrollPixels: Float,
    public val horizontalScrollPixels: Float
) {
    /**
     * Lists the offsets before the time and device, which differs from the constructor order.
     */
    public override fun toString(): String = "RotaryScrollEvent(" +
        "verticalScrollPixels=$verticalScrollPixels," +
        "horizontalScrollPixels=$horizontalScrollPixels," +
        "uptimeMillis=$uptimeMillis," +
        "deviceId=$deviceId" +
        ")"

    /**
     * Folds the same four fields that equals compares, using the usual multiplier of 31.
     */
    public override fun hashCode(): Int {
        var result = verticalScrollPixels.hashCode()
        result = 31 * result + horizontalScrollPixels.hashCode()
        result = 31 * result + uptimeMillis.hashCode()
        result = 31 * result + deviceId.hashCode()
        return result
    }

    /**
     * The floats compare with IEEE ==, so an event with a NaN offset never equals itself.
     */
    public override fun equals(other: Any?): Boolean {
        return other is RotaryScrollEvent &&
                verticalScrollPixels == other.verticalScrollPixels &&
                horizontalScrollPixels == other.horizontalScrollPixels &&
                uptimeMillis == other.uptimeMillis &&
                deviceId == other.deviceId
    }
}
