package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class SearchMainFragmentArgs(
        val term: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchMainFragmentArgs {
            bundle.classLoader = SearchMainFragmentArgs::class.java.classLoader
            // An absent key and a null value both give no term.
            return SearchMainFragmentArgs(if (bundle.containsKey("term")) bundle.getString("term") else null)
        }
    }
}
