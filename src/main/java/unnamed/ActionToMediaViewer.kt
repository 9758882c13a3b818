/*
 * Describes a navigation step to the media viewer destination, carrying an array of strings, an
 * optional video and a selected position. The arguments getter builds a new Bundle on every read.
 * equals, hashCode and toString use the array's content rather than its identity, so two
 * directions with the same strings compare equal.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.VideoObject
import java.io.Serializable

class ActionToMediaViewer(
    val data: Array<String?>?,
    val video: VideoObject?,
    val selectedPosition: Int,
) : NavDirections {
    override val actionId: Int = R.id.action_to_media_viewer

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other is ActionToMediaViewer)
                && data.contentEquals(other.data)
                && video == other.video
                && selectedPosition == other.selectedPosition
    }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putStringArray("data", this.data)
            // Parcelable is checked before Serializable; when VideoObject is neither, no "video"
            // entry is put.
            if (Parcelable::class.java.isAssignableFrom(VideoObject::class.java)) result.putParcelable(
                "video",
                this.video as Parcelable?
            )
            else if (Serializable::class.java.isAssignableFrom(VideoObject::class.java)) result.putSerializable(
                "video",
                this.video as Serializable?
            )
            result.putInt("selectedPosition", this.selectedPosition)
            return result
        }

    override fun hashCode(): Int {
        // A null data array hashes as 0, which matches equals, where two null arrays count as
        // equal.
        var result = data.contentHashCode()
        result = 31 * result + (video?.hashCode() ?: 0)
        result = 31 * result + selectedPosition.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionToMediaViewer(data=${data.contentToString()}, video=$video, selectedPosition=$selectedPosition)"
    }
}
