package unnamed

object ThousandsSeparatorTransformation : ResultResolver {
    override fun resolve(text: AnnotatedText): TransformResult {
        val originalText = text.text

        // Transform the text
        val formattedText = StringBuilder()
        originalText.forEachIndexed { idx, c ->
            val remaining = originalText.length - idx
            // A comma goes before a character when the characters left from it are a multiple of
            // three, so "1234567" becomes "1,234,567".
            if (idx > 0 && remaining % 3 == 0) {
                formattedText.append(',')
            }
            formattedText.append(c)
        }

        val transformedText = AnnotatedText(formattedText.toString())
        val offsetMapping = ThousandsOffsetMapping(
            transformedText.text,
            originalText.length
        )
        return TransformResult(transformedText, offsetMapping)
    }

    class ThousandsOffsetMapping(
        val formattedText: String,
        val originalLength: Int
    ) : IntMapping {
        override fun forward(offset: Int): Int {
            // count the digits in front of `offset` in the formatted text,
            // skipping the commas
            val viewText = formattedText.take(offset.coerceIn(0, formattedText.length))
            // This maps a formatted offset to an original one. In "1,234", offset 3 gives 2.
            return viewText.indices.count {
                viewText[it] != ','
            }
        }

        override fun inverse(offset: Int): Int {
            // find the position in the formatted text of the digit
            // that has `offset` digits in front of it
            if (offset >= originalLength) return formattedText.length
            var commas = 0
            formattedText.indices.forEach {
                val c = formattedText[it]
                if (c == ',') {
                    commas++
                } else if (it - commas == offset) {
                    return it
                }
            }
            return formattedText.length
        }
    }
}
