/*
 * Declares two composable lambda singletons, a named trace span key, and readPcr, which pulls the
 * program clock reference base out of one transport stream packet. readPcr reads the 4-byte
 * header, rejects packets flagged with transport errors or carrying another PID, and then looks
 * for a PCR in the adaptation field.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

@JvmField
val firstComposable: ComposableLambda = composableLambdaInstance(
    -1149614279, false, PreviewContentLambda2()
)

@JvmField
val secondComposable: ComposableLambda = composableLambdaInstance(
    1832926552, false, SecondContentLambda()
)

@JvmField
val traceSpanKey: NamedKey<Any> = NamedKey("opentelemetry-trace-span-key")

/**
 * Reads the PCR of the transport stream packet at [startOfPacket] if it belongs to [pcrPid],
 * or returns -9223372036854775807 when there is none.
 */
fun readPcr(packetBuffer: PacketBuffer, startOfPacket: Int, pcrPid: Int): Long {
    packetBuffer.setPosition(startOfPacket)
    // Four header bytes plus the adaptation field length byte are needed before any check can run.
    if (packetBuffer.bytesLeft() < 5) {
        return -9223372036854775807L
    }
    val header = packetBuffer.readInt()
    // Transport error indicator
    if ((0x800000 and header) != 0) {
        return -9223372036854775807L
    }
    // Bits 8 to 20 of the header hold the 13-bit PID.
    if ((0x1fff00 and header) shr 8 != pcrPid) {
        return -9223372036854775807L
    }
    val adaptationFieldExists = (header and 0x20) != 0
    // The reads run in order and stop at the first failed check: the length must be at least 7 to
    // hold the flags byte and six PCR bytes, and flag bit 0x10 marks a PCR as present.
    if (adaptationFieldExists &&
        packetBuffer.readUnsignedByte() >= 7 &&
        packetBuffer.bytesLeft() >= 7 &&
        (packetBuffer.readUnsignedByte() and 0x10) == 16
    ) {
        val pcrBytes = ByteArray(6)
        packetBuffer.readBytes(pcrBytes, 0, 6)
        // Builds the 33-bit PCR base from the first four bytes and the top bit of the fifth,
        // ignoring the extension bits; for example, bytes 00 00 00 01 80 give (1 shl 1) or 1 = 3.
        return ((pcrBytes[0].toLong() and 0xffL) shl 25) or
                ((pcrBytes[1].toLong() and 0xffL) shl 17) or
                ((pcrBytes[2].toLong() and 0xffL) shl 9) or
                ((pcrBytes[3].toLong() and 0xffL) shl 1) or
                ((pcrBytes[4].toLong() and 0xffL) shr 7)
    }
    return -9223372036854775807L
}
