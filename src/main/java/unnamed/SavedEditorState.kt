/*
 * Carries the editor's photo list and current id across a Parcel. writeToParcel writes the photo
 * count, each photo, then the id. CREATOR reads them back in that same order, so the two sides
 * must change together. Equality and hashing cover both fields.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class SavedEditorState(
    val currentId: String?,
    val photos: ArrayList<SavedPhoto>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count prefix tells createFromParcel how many photos to read before it reaches the
        // id.
        parcel.writeInt(photos.size)
        photos.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(currentId)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SavedEditorState) return false
        return photos == other.photos && currentId == other.currentId
    }

    override fun hashCode(): Int {
        return photos.hashCode() * 31 + (currentId?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "SavedEditorState(photos=$photos, currentId=$currentId)"
    }

    companion object CREATOR : Parcelable.Creator<SavedEditorState> {
        override fun createFromParcel(parcel: Parcel): SavedEditorState {
            val size = parcel.readInt()
            // Presizes the list to the written count; ArrayList rejects a negative count by
            // throwing.
            val photos = ArrayList<SavedPhoto>(size)
            for (i in 0 until size) {
                photos.add(SavedPhoto.CREATOR.createFromParcel(parcel))
            }
            val currentId = parcel.readString()
            // The constructor takes currentId first, unlike the parcel order.
            return SavedEditorState(currentId, photos)
        }

        override fun newArray(size: Int): Array<SavedEditorState?> = arrayOfNulls(size)
    }
}
