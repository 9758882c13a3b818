/*
 * Groups one label's state holders with four timestamps that start at -1L. The two label texts
 * append " source" or " target" to the label.
 */
package unnamed

class ProgressTracker(label: String) {
    val isVisible = t93.f(true)
    val isLoading = t93.f(false)
    val progress = h7f(0f)
    val durationMs = j7f(0L)
    val speed = h7f(1f)
    val sourceLabel = q9h("$label source")
    val targetLabel = q9h("$label target")
    var startTime = -1L
    var endTime = -1L
    var firstFrameTime = -1L
    var lastFrameTime = -1L
}
