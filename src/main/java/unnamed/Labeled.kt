package unnamed

/**
 * A source location that also exposes a text label through getLabel.
 */
interface Labeled : SourceLocation {

    fun getLabel(): String
}
