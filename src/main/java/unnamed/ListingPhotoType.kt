package unnamed

/** The shape of a listing photo that the photo editor is opened for. */
enum class ListingPhotoType {
    VERTICAL,
}
