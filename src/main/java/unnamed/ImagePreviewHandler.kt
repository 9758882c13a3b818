package unnamed

/** The preview of a card's pictures, with the [callback] it answers to. */
class ImagePreviewHandler(val callback: ImagePreviewCallback)
