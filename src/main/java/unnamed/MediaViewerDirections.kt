/*
 * Navigation action toward the media viewer, carrying image strings, an optional video and the
 * selected position. getArguments packs them into a Bundle under the keys data, video and
 * selectedPosition. equals and hashCode compare the array by content, so two directions holding
 * equal strings in separate arrays are equal.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.VideoObject
import java.io.Serializable

class MediaViewerDirections(
    val data: Array<out String>?,
    val video: VideoObject?,
    val selectedPosition: Int
) : NavDirections {
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putStringArray("data", this.data)
        // The video is stored as a Parcelable when VideoObject implements Parcelable, otherwise as
        // a Serializable. If it is neither, no "video" key is written.
        if (Parcelable::class.java.isAssignableFrom(VideoObject::class.java)) {
            result.putParcelable("video", this.video as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VideoObject::class.java)) {
            result.putSerializable("video", this.video as Serializable?)
        }

        result.putInt("selectedPosition", this.selectedPosition)
        return result
    }

    override val actionId: Int = R.id.action_to_mediaViewer

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaViewerDirections) return false

        if (!this.data.contentEquals(other.data)) return false
        if (this.video != other.video) return false
        if (this.selectedPosition != other.selectedPosition) return false

        return true
    }

    override fun hashCode(): Int {
        // contentHashCode gives 0 for a null array, in line with contentEquals, which treats two
        // null arrays as equal.
        var result = this.data.contentHashCode()
        result = 31 * result + (this.video?.hashCode() ?: 0)
        result = 31 * result + this.selectedPosition
        return result
    }

    override fun toString(): String =
        "ActionToMediaViewer(data=${this.data.contentToString()}, video=${this.video}, selectedPosition=${this.selectedPosition})"

}
