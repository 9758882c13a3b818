package unnamed

/** What the preview of a card's pictures answers to. */
class ImagePreviewCallback
