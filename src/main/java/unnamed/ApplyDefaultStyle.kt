/*
 * Function object that calls applyStyles on a TextBuilder with an empty list and null.
 */
package unnamed

internal object ApplyDefaultStyle : (TextBuilder) -> Unit {
    override operator fun invoke(textBuilder: TextBuilder) {
        textBuilder.applyStyles(emptyList(), null)
    }
}
