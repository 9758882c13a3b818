/*
 * Navigation arguments for the media viewer: image strings, an optional video and the starting
 * position. fromBundle rebuilds them from a Bundle, and any missing key gives that field's
 * default.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralverex.popchillapp.data.models.product.VideoObject
import java.io.Serializable

data class MediaViewerFragmentArgs(
    val data: Array<String>? = null,
    val video: VideoObject? = null,
    val selectedPosition: Int = 0,
) : NavArgs {
    companion object {
        @Suppress("NestedBlockDepth", "CAST_NEVER_SUCCEEDS")
        @JvmStatic
        fun fromBundle(bundle: Bundle): MediaViewerFragmentArgs {
            val data: Array<String>?
            if (hasBundleKey(bundle, MediaViewerFragmentArgs::class.java, "data")) {
                data = bundle.getStringArray("data")
            } else data = null
            val video: VideoObject?
            if (bundle.containsKey("video")) {
                // The check looks at VideoObject's class, not the stored value. It therefore
                // passes or fails the same way for every bundle that has a video key, even when
                // the stored value is null.
                if (Parcelable::class.java.isAssignableFrom(VideoObject::class.java) || Serializable::class.java.isAssignableFrom(
                        VideoObject::class.java
                    )
                ) video = bundle["video"] as VideoObject? else throw UnsupportedOperationException(
                    "${VideoObject::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            } else video = null
            // A missing key gives position 0, which is the first item.
            val selectedPosition: Int = if (bundle.containsKey("selectedPosition")) bundle.getInt("selectedPosition") else 0
            return MediaViewerFragmentArgs(
                data = data,
                video = video,
                selectedPosition = selectedPosition
            )
        }
    }
}
