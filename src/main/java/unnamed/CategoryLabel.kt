/*
 * Renders a title with the headlineMedium style and the text_black_2B3031 color inside an emitted
 * node, or takes the D branch instead, then stores a CategoryLabelRestart holding the title and
 * the original flags.
 */
package unnamed

import com.ralverex.popchillapp.R

fun ShowCategoryLabel(
    title: String,
    rx: rx3,
    i: Int,
) {
    val by = rx.h(-170298039)
    // When bits 1–2 of i are clear, 4 or 2 is ORed in from by.J(title); e.g. i = 0 with a true
    // check gives i1 = 4.
    val i1 = if ((i and 6) == 0) {
        i or (if (by.J(title)) 4 else 2)
    } else {
        i
    }
    // The second argument is false only when the low two bits of i1 equal 2.
    if (by.o(i1 and 1, (i1 and 3) != 2)) {
        val ub = sb3.a(y50.c, qd.a.m, by, 0)
        val hashCode = by.T.hashCode()
        val adf = by.N()
        val a1 = Modifier2.a.a
        val boc1 = qx3.c(by, a1)
        val b3 = nx3.a.b_3
        // Emit the column node, then set its measure policy, locals, hash and modifier
        by.A()
        if (by.S) {
            by.C(b3)
        } else {
            by.n()
        }
        xcl.d(by, ub, nx3.a.f_3)
        xcl.d(by, adf, nx3.a.e_3)
        xcl.b(by, hashCode, nx3.a.g)
        xcl.c(by, nx3.a.h)
        xcl.d(by, boc1, nx3.a.d_3)
        val e1 = TypographyStyles.headlineMedium
        val a2 = ColorResources.a(R.color.text_black_2B3031, by)
        tpk.b(
            title, e2f.v(a1, 16.0f, 0.0f, 2), a2, 0L, null, 0L, null, 0L, 0, false, 0, 0, e1, by,
            (i1 and 0xe) or 0x30, 1572864, 65528
        )
        el2.b(by, rij.f(a1, 12.0f))
        by.S(true)
    } else {
        by.D()
    }
    val s7h1 = by.U()
    if (s7h1 != null) {
        s7h1.d = CategoryLabelRestart(title, i)
    }
}
