/*
 * Captures every argument of a text field call so the call can be run again. invoke casts the
 * first argument to the composer, only casts the second, and passes the stored values to
 * TextFieldContent. Bit 0 of changedFlags is set before both flag words go through
 * updateChangedFlags.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function2

class ComposableFieldLambda(
    val title: String,
    val leadingIcon: Function2<Composer, Int, Unit>?,
    val colors: ResultResolver,
    val trailingIcon: Function2<Composer, Int, Unit>?,
    val enabled: Boolean,
    val shape: IndicationConfig,
    val textStyle: FloatBounds,
    val keyboard: Shape,
    val visualTransformation: VisualTransformation,
    val changedFlags: Int,
    val defaultFlags: Int
) : LambdaBase(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer?
        (p2 as Number).toInt()
        TextFieldContent(
            title,
            leadingIcon,
            colors,
            trailingIcon,
            enabled,
            shape,
            textStyle,
            keyboard,
            visualTransformation,
            composer,
            ChangedFlags.updateChangedFlags(changedFlags or 1),
            ChangedFlags.updateChangedFlags(defaultFlags)
        )
        return Unit
    }
}
