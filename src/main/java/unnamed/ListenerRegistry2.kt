/*
 * Holds a Context, a mutable list of change listeners and an optional delegate.
 */
package unnamed

import android.content.Context
import java.util.ArrayList

class ListenerRegistry2(val context: Context) {
    val listeners = ArrayList<Listener>()

    var delegate: RegistryDelegate? = null

    interface Listener {
        fun onChanged()
    }
}
