/*
 * Builds Android Typefaces for Compose font requests. Both provider methods delegate to
 * createTypeface, passing no family name for the default case and the generic family's name
 * otherwise.
 */
package unnamed

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily

internal class TypefaceFactory : TypefaceProvider {
    open override fun defaultTypeface(weight: FontWeight, style: Int): Typeface {
        return createTypeface(null, weight, style)
    }

    open override fun familyTypeface(fontFamily: GenericFontFamily, weight: FontWeight, style: Int): Typeface {
        return createTypeface(fontFamily.name, weight, style)
    }


    companion object {
        @JvmStatic
        fun createTypeface(
            familyName: String?,
            weight: FontWeight,
            style: Int
        ): Typeface {
            // A request with plain style, normal weight and no family name reuses Typeface.DEFAULT
            // directly.
            if (style == Typeface.NORMAL && weight == FontWeight.Normal && (familyName == null || familyName.length == 0)) {
                return Typeface.DEFAULT
            }
            // A non-null family name, even an empty one when weight or style differ, is looked up
            // in normal style. The numeric weight is applied afterwards, for example 700 for
            // FontWeight.Bold.
            val base = if (familyName == null) Typeface.DEFAULT else Typeface.create(
                familyName,
                Typeface.NORMAL
            )
            // style 1 marks italic
            return Typeface.create(base, weight.weight, style == 1)
        }
    }
}
