package unnamed

/** The video types a listing accepts for upload. */
object VideoUploadRequirements {
    /** Types a picked video may have. */
    val allowedMimeTypes: Set<String> = setOf("video/mp4", "video/quicktime")

    /** Types the embedded picker offers. */
    val pickerMimeTypes: List<String> = allowedMimeTypes.toList()
}
