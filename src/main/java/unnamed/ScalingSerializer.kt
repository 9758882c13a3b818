/*
 * Reads a JSON number as a Float and multiplies it by the given scale, so 2.5 read with scale 2
 * gives 5.0. A shared instance is kept in the companion.
 */
package unnamed

import java.io.IOException

class ScalingSerializer : ScaledReader<Float> {
    // 读取时：原始值 * scale
    @Throws(IOException::class)
    override fun read(reader: JsonTokenReader, scale: Float): Float {
        return JsonValues.readNumber(reader) * scale
    }

    companion object {
        @JvmField
        val primaryLambda = TrackedLambda(2134102269, false, PrimaryLambdaBody())

        @JvmField
        val secondaryLambda = TrackedLambda(-1576739748, false, SecondaryLambdaBody())

        @JvmField
        val instance = ScalingSerializer()
    }
}
