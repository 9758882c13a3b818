/*
 * Holds a navigation target id with optional options and an optional argument bundle. Equality and
 * hashing compare bundles by content.
 */
package unnamed

import android.os.Bundle
import androidx.annotation.IdRes

internal class NavDestinationArgs(@IdRes val destinationId: Int) {
    var navOptions: FilterConfig? = null
    var args: Bundle? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NavDestinationArgs) {
            return false
        }

        if (destinationId != other.destinationId) return false

        if (navOptions != other.navOptions) return false

        // Bundles match when == holds, including both being null. If only one is null they differ;
        // otherwise their contents are compared.
        return if (args == other.args) {
            true
        } else if (args == null || other.args == null) {
            false
        } else {
            args!!.sameContent(other.args!!)
        }
    }

    override fun hashCode(): Int {
        var result = destinationId.hashCode()
        result = 31 * result + (navOptions?.hashCode() ?: 0)
        // The local copy allows a smart cast of the mutable property. A null bundle leaves the
        // hash untouched, whereas null navOptions still multiplies it by 31.
        val args = args
        if (args != null) {
            result = 31 * result + args.contentHash()
        }
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(NavDestinationArgs::class.java.getSimpleName())
        // The id is printed in hex and args are omitted, so id 255 prints
        // "NavDestinationArgs(0xff)".
        sb.append("(0x")
        sb.append(Integer.toHexString(destinationId))
        sb.append(")")
        if (navOptions != null) {
            sb.append(" navOptions=")
            sb.append(navOptions)
        }
        return sb.toString()
    }
}
