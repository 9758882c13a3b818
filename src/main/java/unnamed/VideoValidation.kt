package unnamed

/** The outcome of checking a picked video before it is shown for upload. */
enum class VideoValidation {
    Valid,
    TooShort,
    UnsupportedFormat,
    Unreadable,
}
