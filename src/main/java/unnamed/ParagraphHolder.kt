/*
 * Caches an AnalysisOptions built from the text, the resolved style, the placeholders, the density
 * and the font resolver. updateParagraph reuses the cached value unless none exists, the passed
 * layout direction differs from the last one, or the cached value reports itself stale.
 */
package unnamed

class ParagraphHolder(
    val text: AnnotatedText,
    val textStyle: TextStyle2,
    val softWrap: Boolean,
    val density: DensityConverter,
    val fontFamilyResolver: FontFamilies.ResolveAsyncTypeface,
    val placeholders: List<AnnotatedText.SpanRange<TextPlaceholder>>
) {
    var paragraph: AnalysisOptions? = null
    /**
     * Holds the last layout direction passed to updateParagraph, compared by identity and not by
     * equals.
     */
    var lastDensity: ImageSource? = null
    val maxLines = Int.MAX_VALUE
    val minLines = 1
    val overflow = 1

    fun updateParagraph(layoutDirection: ImageSource) {
        var paragraph = this.paragraph

        // Rebuild only when nothing is cached, the layout direction changed or the cached one went stale
        if (paragraph == null ||
            layoutDirection !== this.lastDensity ||
            paragraph.isStale()) {
            this.lastDensity = layoutDirection
            // The style is resolved again on each rebuild, so a new direction changes the style
            // the paragraph is built with.
            val finalTextStyle = ResolveStyle.resolve(this.textStyle, layoutDirection)
            paragraph = AnalysisOptions(
                text,
                finalTextStyle,
                placeholders,
                density,
                fontFamilyResolver)
        }

        this.paragraph = paragraph
    }
}
