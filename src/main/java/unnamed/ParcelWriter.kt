package unnamed

import android.os.Parcel
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

internal class ParcelWriter {

    /**
     * Must be assigned before any write, otherwise access throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var parcel: Parcel

    fun writeByte(byte: Byte) {
        parcel.writeByte(byte)
    }

    fun writeFloat(value: Float) {
        parcel.writeFloat(value)
    }

    /**
     * Writes the code of the [TextUnitType] (0 for unspecified or unknown, 1 for sp, 2 for em),
     * followed by the value unless the type is unspecified.
     */
    fun writeTextUnit(value: TextUnit) {
        val unitType = value.type

        val unitTypeInt = when {
            unitType == TextUnitType.Unspecified -> 0
            unitType == TextUnitType.Sp -> 1
            unitType == TextUnitType.Em -> 2
            else -> 0
        }
        // For example, 16.sp writes byte 1 and then 16f, while an unspecified unit writes only
        // byte 0.
        writeByte(unitTypeInt.toByte())
        // A reader must check the code byte before expecting a float, because an unspecified unit
        // writes none.
        return when (value.type) {
            TextUnitType.Unspecified -> {}
            else -> writeFloat(value.value)
        }
    }
}
