/*
 * One function object whose kind picks the behaviour. Kind 0 draws the price text when the
 * composer allows, and every other kind reports whether o is the Boolean true.
 */
package unnamed

import com.ralverex.popchillapp.R
import kotlin.Unit

class SwitchLambda3(
    val kind: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * For kind 1, an o of true gives true, while null or false gives false; a non-Boolean o makes
     * the cast throw.
     */
    override fun invoke(o: Any?, o1: Any?): Any = when (kind) {
        0 -> {
            val composer = o as rx3
            val changed = o1 as Int
            // A changed value of 2 makes the second argument false, while 0, 1 or 3 make it true.
            if (composer.o(changed and 1, (changed and 3) != 2)) {
                val text = i0k.a(R.string.price_text_1, composer)
                val style = crf.j
                val color = sa3.a(R.color.pcx_save_can_not_exchange_text, composer)
                tpk.b(
                    text,
                    e2f.w(boc.a.a, 12.0f, 12.0f, 12.0f, 12.0f),
                    color,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    style,
                    composer,
                    0,
                    1572864,
                    65528
                )
            } else {
                composer.D()
            }
            Unit
        }
        else -> (o as Boolean?) == true
    }
}
