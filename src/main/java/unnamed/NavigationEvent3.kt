/*
 * Closed set of screen events: gallery pick, photo capture, result navigation with an image path
 * and capture flag, unreadable image, and back.
 */
package unnamed

sealed class NavigationEvent3 {
    data object PickFromGallery : NavigationEvent3()
    data object TakePhoto : NavigationEvent3()

    data class NavigateToResult(val imagePath: String, val isTakeCapture: Boolean) :
        NavigationEvent3()

    data object PickedImageUnreadable : NavigationEvent3()
    data object NavigateBack : NavigationEvent3()
}
