/*
 * Wraps a bitmap drawable with a boolean flag and defines equality and hashing over both fields,
 * so instances compare field by field.
 */
package unnamed

import android.graphics.drawable.BitmapDrawable

class BitmapWithFlag(
    val drawable: BitmapDrawable,
    val flag: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapWithFlag) return false

        return drawable == other.drawable &&
            flag == other.flag
    }

    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + flag.hashCode()
        return result
    }
}
