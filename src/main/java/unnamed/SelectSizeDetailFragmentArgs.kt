/*
 * Navigation arguments for a size-detail screen, rebuilt from a Bundle by fromBundle. headerTitle
 * is required and must be non-null. data is optional and becomes null when its key is absent.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.ralverex.popchillapp.data.models.product.ProductSize
import androidx.navigation.NavArgs
import java.io.Serializable

data class SelectSizeDetailFragmentArgs(
    val headerTitle: String,
    val data: ProductSize?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectSizeDetailFragmentArgs {
            return if (hasBundleKey(
                    bundle,
                    SelectSizeDetailFragmentArgs::class.java,
                    "headerTitle"
                )
            ) {
                val headerTitle = bundle.getString("headerTitle")
                // A key that is present but holds a null value is rejected just like a missing
                // key.
                if (headerTitle == null) {
                    throw IllegalArgumentException("Argument \"headerTitle\" is marked as non-null but was passed a null value.")
                }

                val data: ProductSize?
                if (bundle.containsKey("data")) {
                    // ProductSize must be Parcelable or Serializable to be read from the bundle;
                    // otherwise throwUnsupported is called.
                    if (!Parcelable::class.java.isAssignableFrom(ProductSize::class.java) && !Serializable::class.java.isAssignableFrom(
                            ProductSize::class.java
                        )
                    ) {
                        UnsupportedOperations.throwUnsupported(
                            "${ProductSize::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                        )
                    }

                    // The raw value is cast directly, so a stored value of another type throws
                    // ClassCastException, while an explicit null stays null.
                    data =bundle.get("data")  as  ProductSize?
                } else {
                    data = null
                }

                SelectSizeDetailFragmentArgs(headerTitle, data)
            } else {
                // A missing headerTitle key always throws, because no default value is available.
                throw IllegalArgumentException("Required argument \"headerTitle\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
