package unnamed

import androidx.viewpager2.widget.ViewPager2
import com.ralverex.popchillapp.ui.pictureselector.UploadVideoActivity

/** Records the upload screen's shown tab and redraws its menu, whose OK shows on the picker tab only. */
class UploadPageChangeCallback(private val activity: UploadVideoActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.selectedPage = position
        activity.invalidateOptionsMenu()
    }
}
