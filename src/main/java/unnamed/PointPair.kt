package unnamed

class PointPair {
    val xAxis: AxisVelocityTracker
    var timestamp: Long = 0
    val yAxis: AxisVelocityTracker

    init {
        AxisVelocityTracker.Strategy.Lsq2

        xAxis = AxisVelocityTracker()
        yAxis = AxisVelocityTracker()
    }

    // The position is packed as two float bit patterns: x in the high 32 bits, y in the low 32 bits.
    fun setPackedPosition(i: Long, i2: Long) {
        // Both axes record the same sample time i, which keeps the x and y trackers in step.
        xAxis.addDataPoint(java.lang.Float.intBitsToFloat((i2 shr 32).toInt()), i)
        yAxis.addDataPoint(java.lang.Float.intBitsToFloat((0xffffffffL and i2).toInt()), i)
    }
}
