package unnamed

import android.os.Parcel

/**
 * Writes a present nullable Boolean as its flag int followed by the value as 1 or 0.
 */
object ParcelBooleanWriter {
    @JvmStatic
    fun write(parcel: Parcel, flag: Int, value: Boolean) {
        parcel.writeInt(flag)
        parcel.writeInt(if (value) 1 else 0)
    }
}
