package unnamed

import android.view.View
import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment

/** The media card's add button: does what the photo row's add tile does. */
class AddMediaClickListener(val fragment: ListProductStep1Fragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        AddPhotoAction(fragment, kind).invoke()
    }
}
