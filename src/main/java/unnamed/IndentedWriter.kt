/*
 * Tracks nesting depth for JSON output. indent raises the level and flags the next item as first,
 * so maybeNewLine skips the line break before it. Later items get a newline plus one indent unit
 * per level; for example, level 2 runs the loop twice.
 */
package unnamed

/**
 * [JsonComposer] that starts each item on a new line, indented by the nesting level.
 */
internal class IndentedWriter internal constructor(
    jsonWriter: JsonWriter,
    val settings: JsonCodec,
) : JsonComposer(jsonWriter) {
    var indentLevel: Int = 0

    override fun indent() {
        writingFirst = true
        indentLevel++
    }

    override fun outdent() {
        indentLevel--
    }

    override fun newLine() {
        writingFirst = false
        writer.write("\n")
        for (i in 0..<indentLevel) {
            print(this.settings.configuration.DEFAULT)
        }
    }

    override fun maybeNewLine() {
        if (writingFirst) {
            writingFirst = false
        } else {
            newLine()
        }
    }

    override fun writeSpace() {
        printChar(' ')
    }
}
