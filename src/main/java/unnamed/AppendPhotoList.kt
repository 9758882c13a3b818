/*
 * Appends the given photos to the view model's photo live data, or posts them as the whole list
 * when the current value is null or empty.
 */
package unnamed

class AppendPhotoList(
    private val viewModel: DocumentFormViewModel,
    private val photos: ArrayList<Any?>
) {
    operator fun invoke() {
        val photoData = this.viewModel.photos
        val currentList = photoData.value
        if (currentList == null || currentList.isEmpty()) {
            photoData.postValue(this.photos)
        } else {
            // The current items are copied into a new list, so the list held by the live data is
            // not changed in place.
            val list = ArrayList(photoData.value!!)
            list.addAll(this.photos)
            photoData.postValue(list)
        }
    }
}
