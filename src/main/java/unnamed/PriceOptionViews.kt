package unnamed

import android.view.View
import android.widget.TextView

/** The price step's three suggested-price views: each option's container with its label. */
class PriceOptionViews(vararg val options: Pair<View, TextView>)
