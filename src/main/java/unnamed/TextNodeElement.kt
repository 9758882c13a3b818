/*
 * Describes a text node's inputs so the modifier system can create a TextNode once and later
 * update it in place. createNode passes the fields through, with null for the selection
 * controller. updateNode compares the new values against the node to work out whether color, text,
 * layout and callbacks changed, then invalidates it. equals and hashCode cover the same twelve
 * fields.
 */
package unnamed

class TextNodeElement(
    val config: AnnotatedString,
    val style: TextStyle2,
    val resolver: FontFamilies.FontResolverFactory,
    val onTextLayout: ((ComposedState) -> Unit)?,
    val overflow: Int,
    val softWrap: Boolean,
    val minLines: Int,
    val maxLines: Int,
    val spans: List<AnnotatedString.Envelope<InlinePlaceholder>>?,
    val onPlaceholders: ((List<CoroutineScopeContext>) -> Unit)?,
    val selectionColors: ColorHolder?,
    val onLayout: ((TextNode.LayoutState) -> Unit)?
) : ModifierNodeElement<TextNode>() {

    override fun hashCode(): Int {
        var result = config.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + resolver.hashCode()
        result = 31 * result + (onTextLayout?.hashCode() ?: 0)
        result = 31 * result + overflow
        result = 31 * result + softWrap.hashCode()
        result = 31 * result + minLines
        result = 31 * result + maxLines
        result = 31 * result + (spans?.hashCode() ?: 0)
        result = 31 * result + (onPlaceholders?.hashCode() ?: 0)
        // the node is created without a selection controller, which hashes as 0
        result = 31 * result
        result = 31 * result + (selectionColors?.hashCode() ?: 0)
        result = 31 * result + (onLayout?.hashCode() ?: 0)
        return result
    }

    override fun createNode(): TextNode {
        return TextNode(
            config,
            style,
            resolver,
            onTextLayout,
            overflow,
            softWrap,
            minLines,
            maxLines,
            spans,
            onPlaceholders,
            null,
            selectionColors,
            onLayout
        )
    }

    override fun updateNode(node: Modifier2.ModifierNode) {
        val textNode = node as TextNode

        // Colors count as changed when selectionColors differ. Otherwise a different style
        // instance counts only if its attributes fail to match, so a new but matching style causes
        // no color redraw.
        val colorChanged = if (selectionColors == textNode.selectionColors) {
            if (style !== textNode.textStyle) {
                !style.attributes.matches(textNode.textStyle.attributes)
            } else {
                false
            }
        } else {
            true
        }

        // Stored only after the comparison above, which needs the old value.
        textNode.selectionColors = selectionColors

        val textChanged = textNode.updateText(config)
        val layoutChanged = textNode.updateLayoutArgs(
            style, spans, maxLines, minLines, softWrap, resolver, overflow
        )
        // Every update call runs before invalidate, so each stored value is refreshed even when an
        // earlier flag is already true.
        textNode.invalidate(
            colorChanged,
            textChanged,
            layoutChanged,
            textNode.updateCallbacks(
                onTextLayout, onPlaceholders, null, onLayout
            )
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is TextNodeElement) {
            return false
        }

        // Lambdas are compared by reference, so a freshly built callback makes two elements
        // unequal even if it behaves the same.
        return if (selectionColors != other.selectionColors || !config.equals(
                other.config
            ) || style != other.style || spans != other.spans || resolver != other.resolver || onTextLayout !== other.onTextLayout || onLayout !== other.onLayout || overflow != other.overflow || softWrap != other.softWrap || minLines != other.minLines || maxLines != other.maxLines || onPlaceholders !== other.onPlaceholders
        ) {
            false
        } else {
            true
        }
    }
}
