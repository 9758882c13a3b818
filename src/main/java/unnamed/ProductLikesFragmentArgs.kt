package unnamed

import android.os.Bundle

data class ProductLikesFragmentArgs(
    val productNo: Long
) : imd {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductLikesFragmentArgs {
            // productNo has no default. Without this check a missing key would read as 0.
            if (!DecoderRanker.hasBundleKey(bundle, ProductLikesFragmentArgs::class.java, "productNo")) {
                Preconditions2.fail("Required argument \"productNo\" is missing and does not have an android:defaultValue")
            }
            return ProductLikesFragmentArgs(bundle.getLong("productNo"))
        }
    }
}
