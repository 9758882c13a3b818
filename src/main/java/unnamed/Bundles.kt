package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf

/** Builds bundles from key and value pairs (androidx's bundleOf). */
object Bundles {
    fun of(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
