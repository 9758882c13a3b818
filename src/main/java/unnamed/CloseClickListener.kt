package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** A filter page's close button: back to the sheet's first page, its choices not taken. */
class CloseClickListener(private val fragment: Fragment) : View.OnClickListener {
    /** The defect sheet's close, [kind] naming the sheet's button. */
    constructor(fragment: Fragment, kind: Int) : this(fragment)

    override fun onClick(view: View) {
        fragment.findNavController().navigateUp()
    }
}
