/*
 * Holds three helpers. One reads a string resource through a Context obtained from the composer.
 * One wraps mixed values into an AnnotatedStringBuilder. One copies the text of a builder's parts
 * into a list.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

fun stringResource(resId: Int, composer: rx3): String {
    // The result of this first lookup is discarded; only the second lookup's result is used, cast
    // to Context.
    composer.H(AndroidCompositionLocals_androidKt.a_4)
    return (composer.H(AndroidCompositionLocals_androidKt.b_3) as Context).resources.getString(resId)
}

fun createAnnotatedString(collection: Collection<*>): AnnotatedStringBuilder {
    val builder = AnnotatedStringBuilder()
    // Chars, Strings, Numbers and Booleans are wrapped in PrimitiveValue and added to parts
    // directly. Existing AnnotatedPart values go through builder.append. Null and any other type
    // are skipped without error.
    for (element: Any? in collection) {
        val isChar = element is Char
        val parts: ArrayList<AnnotatedPart> = builder.parts
        if (isChar) {
            val character = element as Char
            parts.add(PrimitiveValue(character))
        } else if (element is String) {
            val text = element as String
            parts.add(PrimitiveValue(text))
        } else if (element is Number) {
            val number = element as Number
            parts.add(PrimitiveValue(number))
        } else if (element is Boolean) {
            val flag = element as Boolean
            parts.add(PrimitiveValue(flag))
        } else if (element is AnnotatedPart) {
            builder.append(element as AnnotatedPart)
        }
    }
    return builder
}

fun collectText(builder: AnnotatedStringBuilder, list: ArrayList<String>) {
    val iterator: Iterator<AnnotatedPart> = builder.parts.iterator()
    while (iterator.hasNext()) {
        // Parts for which textOf yields null are skipped, so list receives texts in part order
        // with no placeholders.
        val text = JsonBuilderUtils.textOf(iterator.next())
        if (text != null) {
            list.add(text)
        }
    }
}
