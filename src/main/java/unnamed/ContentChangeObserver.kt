package unnamed

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler

/**
 * Content observer that passes every change on to [callback].
 */
class ContentChangeObserver(val callback: ChangeCallback, handler: Handler) : ContentObserver(handler) {

    /**
     * The uri and selfChange are ignored, so every change sends Unit to callback.
     */
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        callback.onChanged(Unit)
    }
}
