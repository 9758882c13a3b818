/*
 * Parcelable rectangle of integer edges, with its parcel code generated by Parcelize.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PixelRect(val left: Int, val top: Int, val right: Int, val bottom: Int) : Parcelable
