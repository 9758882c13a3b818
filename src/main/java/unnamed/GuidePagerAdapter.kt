package unnamed

import com.ralverex.popchillapp.data.models.GuideData

/** The welcome step's guide pages. */
class GuidePagerAdapter(val guides: List<GuideData>)
