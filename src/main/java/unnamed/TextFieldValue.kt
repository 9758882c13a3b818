package unnamed

/**
 * The value of the input from TextField.
 * This contains state such as selection and composition range.
 */
class TextFieldValue(
    /**
     * the text with the styling information.
     */
    val annotatedString: AnnotatedString,
    selection: TextRange3,
    composition: TextRange3?
) {

    /**
     * Plain-text constructor; the composition is always null.
     */
    constructor(text: String = "", selection: TextRange3 = TextRange3.Zero) : this(AnnotatedString(text), selection, null)

    /**
     * The selection range, kept within the bounds of the text.
     */
    val selection: TextRange3 = constrainRange(annotatedString.text.length, selection)

    /**
     * The composition range, kept within the bounds of the text.
     *
     * When null is set, there is no composition range.
     */
    val composition: TextRange3? = composition?.let { constrainRange(annotatedString.text.length, it) }

    /**
     * copy goes through the constructor, so both ranges are clamped again against the new text.
     */
    fun copy(
        annotatedString: AnnotatedString = this.annotatedString,
        selection: TextRange3 = this.selection,
        composition: TextRange3? = this.composition
    ): TextFieldValue = TextFieldValue(annotatedString, selection, composition)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldValue) return false

        // Compares the clamped ranges, so values built from different out-of-range inputs can be
        // equal.
        if (selection != other.selection) return false
        if (composition != other.composition) return false
        if (annotatedString != other.annotatedString) return false

        return true
    }

    /**
     * Uses the same three fields as equals; a null composition contributes 0.
     */
    override fun hashCode(): Int {
        var result = annotatedString.hashCode()
        result = 31 * result + selection.hashCode()
        result = 31 * result + (composition?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextFieldValue(" +
            "text='$annotatedString', " +
            "selection=$selection, " +
            "composition=$composition" +
            ")"
    }

    companion object {
        /**
         * Saver for [TextFieldValue].
         */
        val Saver: SaverImpl

        init {
            // Saver is built once, when the companion is initialised.
            val restore = TextFieldValueRestorer()
            val save = SaverSaveFunctions(2)
            Saver = SaverImpl(save, restore)
        }
    }
}
