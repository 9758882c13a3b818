/*
 * Turns an integrity result bundle's error code into an exception and, separately, computes an
 * alignment line position for a layout owner from its child's value plus one 32-bit half of a
 * 64-bit value.
 */
package unnamed

import android.os.Bundle
import androidx.compose.ui.node.f
import com.google.android.gms.common.api.ApiException
import com.google.android.play.core.integrity.StandardIntegrityException

class IntegrityErrorMapper {

    fun toApiException(resultBundle: Bundle): ApiException? {
        val errorCode = resultBundle.getInt("error")
        // A missing key also reads as 0 from Bundle.getInt, so only a nonzero code yields an
        // exception.
        return if (errorCode != 0) StandardIntegrityException(errorCode, null) else null
    }

    companion object {

        @JvmStatic
        fun calculateAlignmentLine(owner: f, line: IntCombiner): Int {
            val child = owner.F0()
            if (child == null) {
                LayoutChecks.fail("Child of $owner cannot be null when calculating alignment line")
            }
            if (owner.J0().o().containsKey(line)) {
                return owner.J0().o()[line] ?: Int.MIN_VALUE
            }
            val calculateAlignmentLine = child!!.W(line)
            if (calculateAlignmentLine == Int.MIN_VALUE) {
                return Int.MIN_VALUE
            }
            child.j = true
            owner.k = true
            owner.S0()
            child.j = false
            owner.k = false
            // Function2Wrapper lines take the low 32 bits of child.L0() and other lines take the
            // high 32 bits, added to the child's value.
            return (if (line is Function2Wrapper) child.L0() and 4294967295L else child.L0() shr 32).toInt() + calculateAlignmentLine
        }
    }
}
