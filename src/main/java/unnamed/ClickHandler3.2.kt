package unnamed

import android.view.View

// The rest of ClickHandler3's first-commit text: the other kinds stand in ClickHandler3.kt.
class ClickHandler3(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Kind 0 forwards to a ModuleAnnotations listener.
        when (kind) {
            0 -> {
                (target as ModuleAnnotations).listener?.onClick(view)
            }
        }
    }
}
