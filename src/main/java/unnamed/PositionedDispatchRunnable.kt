/*
 * Clears the owner's pendingDispatch before calling dispatch, and wraps the call in an
 * OnPositionedDispatch trace section that ends even if dispatch throws.
 */
package unnamed

import android.os.Trace

class PositionedDispatchRunnable(
    private val owner: DispatchOwner
) : Function0<Unit> {
    override fun invoke() {
        owner.pendingDispatch = null
        Trace.beginSection("OnPositionedDispatch")
        try {
            owner.dispatch()
        } finally {
            Trace.endSection()
        }
    }
}
