package unnamed

import androidx.lifecycle.Observer

/** Keeps its source live while the screen is shown; the screen's binding shows the value. */
class VideoUrlObserver(val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {}
}
