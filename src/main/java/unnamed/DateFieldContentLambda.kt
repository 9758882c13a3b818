/*
 * Restart lambda that calls DateFieldComposables.DateField again with its captured arguments and
 * the composer it is given.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import java.util.Locale

class DateFieldContentLambda(val modifier: Modifier, val selectedDate: Long?, val onDateSelected: (Long) -> Unit, val colors: ChronologyBase, val startContent: ComposableLambda, val endContent: ComposableLambda, val flags: Int, val state: DateFieldState, val config: TextSpec, val locale: Locale, val validator: ComponentColors, val changedBits: Int, val defaultBits: Int) : LambdaBase(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // ORing 1 into the captured changed bits marks this call as forced when it is passed
        // through updateChangedFlags; the default bits pass through unchanged.
        DateFieldComposables.DateField(modifier, selectedDate, onDateSelected, colors, startContent, endContent, flags, state, config, locale, validator, composer, updateChangedFlags(changedBits or 1), updateChangedFlags(defaultBits))
        return Unit
    }
}
