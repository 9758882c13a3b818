package unnamed

import android.os.Parcel
import android.util.Base64

internal class ParcelDecoder(data: String) {
    val parcel: Parcel = Parcel.obtain()

    init {
        // Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException.
        val text = Base64.decode(data, 0)
        parcel.unmarshall(text, 0, text.size)
        // unmarshall leaves the position at the end of the data, so reads would find nothing
        // without this rewind.
        parcel.setDataPosition(0)
    }

    fun readPackedLong(): Long {
        // When the low six bits hold 16 or more, they are raised by one
        val packed = parcel.readLong()
        val numLeadingZeroes = packed and 63L
        // Low bits 0 to 15 pass through unchanged. For example, packed 84 has low bits 20 and
        // returns 85, with the upper bits kept.
        return if (numLeadingZeroes >= 16L) {
            (numLeadingZeroes + 1) or (packed and (63L.inv()))
        } else {
            packed
        }
    }

    fun readColor(): Long {
        // A unit-type byte comes first; the float value follows only for a known unit type
        val unitType = parcel.readByte().toInt()
        val unit = when (unitType) {
            1 -> 4294967296L
            2 -> 8589934592L
            else -> 0L
        }
        return if (vrk.a(unit, 0L)) {
            urk.c
        } else {
            val value = parcel.readFloat()
            y.f(value, unit)
        }
    }
}
