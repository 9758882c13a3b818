/*
 * Logs an image-search page impression, sending the id and position as strings.
 */
package unnamed

object LogImageSearchImpressionFunction : (Int, Long) -> Unit {
    override fun invoke(position: Int, id: Long) {
        Analytics.logImpression(
            "search_by_image_page",
            id.toString(),
            position.toString()
        )
    }
}
