package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralverex.popchillapp.data.models.explore.ExploreItem

/**
 * Both arguments are optional: without items the screen loads them, without a title it shows the
 * default one.
 */
data class ExploreCategoryListFragmentArgs(
    val title: String? = null,
    val items: Array<ExploreItem>? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", title)
        result.putParcelableArray("items", items)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExploreCategoryListFragmentArgs {
            bundle.classLoader = ExploreCategoryListFragmentArgs::class.java.classLoader
            val title = if (bundle.containsKey("title")) bundle.getString("title") else null
            // The array comes back as Parcelable[], so each element is cast on its own.
            val items = if (bundle.containsKey("items")) {
                bundle.getParcelableArray("items")?.map { it as ExploreItem }?.toTypedArray()
            } else {
                null
            }
            return ExploreCategoryListFragmentArgs(title, items)
        }
    }
}
