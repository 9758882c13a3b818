package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the expandable category list: whether it only picks a category for the listing (pick mode). */
data class CategoryArgs(val setAsCategory: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoryArgs {
            bundle.classLoader = CategoryArgs::class.java.classLoader
            return CategoryArgs(bundle.getBoolean("setAsCategory", false))
        }
    }
}
