/*
 * Click listener that picks one of two collection deep links by whether the section's block is
 * "hotdeals". It hands the link and position to the navigator's blockClick.
 */
package unnamed

import android.view.View
import com.ralverex.popchillapp.data.models.home.Section

class SectionClickListener(val section: Section, private val navigator: HomeSectionAdapter.Callbacks, private val position: Int?) : View.OnClickListener {
    override fun onClick(v: View) {
        val uri = if (section.block == "hotdeals") {
            "exampleapp://collection/1001"
        } else {
            "exampleapp://collection/recommend_v2"
        }
        navigator.blockClick(uri, position)
    }
}
