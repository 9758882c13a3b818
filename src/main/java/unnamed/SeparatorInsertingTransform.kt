/*
 * Inserts the template's separator twice as the user types: once after the character that fills
 * the first separator's position, and once before the last separator's position. For example, with
 * template "12/34/5678", input "12345678" becomes "12/34/5678". One offset mapping is built at
 * construction and reused by every result.
 */
package unnamed

/**
 * 依照範本文字中第一個與最後一個分隔符的位置，在輸入文字中插入分隔符。
 *
 * 輸入超過 source.value 的長度時會被截斷。
 */
class SeparatorInsertingTransform(private val source: TextSpec)
    : ResultResolver
{
    private val offsetMapper: IntMapping

    private val firstSeparatorIndex = source.text.indexOf(source.separator)

    private val lastSeparatorIndex = source.text.lastIndexOf(source.separator)

    private val sourceLength = source.value.length

    init {
        offsetMapper = object : IntMapping {


            // Keeps offsets up to the first separator as they are, subtracts one up to the last,
            // subtracts two up to sourceLength + 1, and caps the rest at sourceLength. With
            // separators at 2 and 5 and length 8, 4 gives 3 and 10 gives 8.
            override fun forward(offset: Int): Int {
                return when {
                    offset <= firstSeparatorIndex -> offset
                    offset <= lastSeparatorIndex -> offset - 1
                    offset <= sourceLength + 1 -> offset - 2
                    else -> sourceLength
                }
            }

            // Adds one between the separators and two up to sourceLength. In the same example, 3
            // gives 4 and 6 gives 8.
            override fun inverse(offset: Int): Int {

                return when {
                    offset < firstSeparatorIndex -> offset
                    offset < lastSeparatorIndex -> offset + 1
                    offset <= sourceLength   -> offset + 2
                    else -> sourceLength + 2
                }
            }
        }
    }

    override fun resolve(source: AnnotatedText): TransformResult {
        var result = ""
        var charIndex = 0
        var targetText = source.text
        if(source.text.length > sourceLength){
            targetText = targetText.substring(0 until this.sourceLength)
        }
        for(i in targetText.indices){
            val char = targetText[i]
            //insert separator
            charIndex++
            result += char
            if(charIndex == firstSeparatorIndex){
                result += this.source.separator
            } else {
                // Using charIndex + 1 places the second separator so that it lands exactly at the
                // template's last separator index.
                if ((charIndex + 1) == lastSeparatorIndex) {
                    result += this.source.separator
                }
            }
        }

        val transformResult = TransformResult(AnnotatedText(result),offsetMapper)
        return transformResult
    }
}
