/*
 * A two-argument lambda that passes the stored modifier through calls built from the state,
 * background color, elevation, shape and padding. It then adds one taking enabled, colors,
 * selected and onClick, and emits a node whose children come from the content lambda.
 */
package unnamed

import kotlin.jvm.functions.Function2

class ProductCardContent2(
    val modifier: Modifier2, 
    val state: TextStyleSpec, 
    val backgroundColor: Long, 
    val elevation: Float, 
    val shape: BorderStrokeSpec, 
    val enabled: Boolean, 
    val colors: Modifier3, 
    val selected: Boolean, 
    val onClick: () -> Unit, 
    val padding: Float, 
    val content: di3
) : LambdaBase(2), Function2<rx3, Int, Unit> {
    override fun invoke(rx: rx3, o1: Int) {
        // Skipping needs both the low two bits of o1 to equal 2 and rx.i() to be true; e.g. o1 = 6
        // has low bits 2, while o1 = 3 never skips.
        if ((o1 and 3) == 2 && rx.i()) {
            rx.D()
        } else {
            bn9.a_4
            val a1 = wlc.a
            val boc1 = modifier.i(a1)
            val e1 = q6k.e(backgroundColor, elevation, rx)
            val o2 = rx.H(lz3.h_2)
            // The value read for lz3.h_2 is cast to ek5 before the padding goes through r1, so any
            // other type throws here.
            val r1 = (o2 as ek5).r1(padding)
            val boc2 = q6k.d(boc1, state, e1, shape, r1)
            val xe = lqh.a(false, 0.0f, 0L, rx, 0, 7)
            val boc3 = jui.a(boc2, enabled, colors, xe, selected, null, onClick)
            val s0c = uk1.d(qd.a.a, true)
            val i = rx.F()
            val adf = rx.m()
            val boc4 = qx3.c(rx, boc3)
            val b3 = nx3.a.b_3
            if (rx.j() == null) {
                tw3.e()
            }
            // Emit the layout node, then set its measure policy, locals, hash and modifier
            rx.A()
            if (rx.f()) {
                rx.C(b3)
            } else {
                rx.n()
            }
            xcl.d(rx, s0c, nx3.a.f_3)
            xcl.d(rx, adf, nx3.a.e_3)
            val g = nx3.a.g
            // The hash is written again only for a newly created node or when the stored value
            // differs from i.
            if (rx.f() || rx.w() != i) {
                hb.a(i, rx, i, g)
            }
            xcl.d(rx, boc4, nx3.a.d_3)
            // content runs after every node field is set and before rx.q() closes the node.
            content.invoke(rx, 0)
            rx.q()
        }
    }
}
