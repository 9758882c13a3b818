package unnamed

import com.ralverex.popchillapp.data.models.Style

/** What a tap on a style of the style step does. */
class StyleListener(val onClick: (Style) -> Unit)
