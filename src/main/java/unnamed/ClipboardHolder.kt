/*
 * Picks a ClipboardAccessor by platform level when constructed: TypefaceFactory on API 28 and up,
 * LegacyClipboardAccessor below it.
 */
package unnamed

import android.os.Build

class ClipboardHolder {
    @JvmField
    val clipboard: ClipboardAccessor =
        if (Build.VERSION.SDK_INT >= 28) TypefaceFactory() else LegacyClipboardAccessor()
}
