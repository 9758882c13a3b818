/*
 * A three-argument lambda whose behaviour is chosen by kind. For kind 0 it follows the composer's
 * node sequence: decide whether to run, open a node with A(), create or reuse it, write the
 * measure policy, locals, hash and modifier, emit the aqg child, and close with q().
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$a;

import com.ralverex.popchillapp.data.models.product.UserProductDisplay;

import kotlin.Unit;

// Three-argument lambda whose behaviour depends on {@code kind}.
//
// Kind 0 composes a full-width box with 16dp padding holding the {@code aqg} content and returns {@code Unit}.
// Other kinds check their arguments' types, ignore them and return {@code Unit}.

public final class ProductCardContent implements TriFunction {
  public final int kind;

  public ProductCardContent(int kind) {
        this.kind = kind;
    }

  @Override
  public final Object invoke(Object a, Object b, Object c) {
        switch (kind) {
            case 0 :
                {
                    wma scope = (wma) a;
                    rx3 composer = (rx3) b;
                    int changed = (Integer) c;
                    scope.getClass();
                    // For changed = 17, 17 & 0x11 is 17, not 16, so the second argument is true;
                    // for changed = 16 it is false. When o returns false, the else branch calls
                    // D() instead of building the node.
                    if (composer.o(changed & 1, (changed & 0x11) != 16)) {
                        boc modifier = e2f.t(rij.d(boc.a.a, 1.0F), 16.0F);
                        s0c measurePolicy = uk1.d(qd.a.e, false);
                        int hashCode = Long.hashCode(composer.k());
                        adf localMap = composer.m();
                        boc materialized = qx3.c(composer, modifier);
                        nx3.c0.getClass();
                        LayoutNode$a factory = nx3.a.b_3;
                        // When j() is null, tw3.e() runs and the method throws before A(), so no
                        // node is opened.
                        if (composer.j() == null) {
                            tw3.e();
                            throw null;
                        }
                        composer.A();
                        // f() chooses between creating the node from factory and calling n(); in
                        // both cases the property writes below follow.
                        if (composer.f()) {
                            composer.C(factory);
                        } else {
                            composer.n();
                        }
                        xcl.d(composer, measurePolicy, nx3.a.f_3);
                        xcl.d(composer, localMap, nx3.a.e_3);
                        xcl.b(composer, hashCode, nx3.a.g);
                        xcl.c(composer, nx3.a.h);
                        xcl.d(composer, materialized, nx3.a.d_3);
                        aqg.a(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                        composer.q();
                    } else {
                        composer.D();
                    }
                    return Unit.INSTANCE;
                }
            default :
                // The casts throw ClassCastException on wrong argument types, and getClass throws
                // on a null product; otherwise the arguments are not used.
                UserProductDisplay display = (UserProductDisplay)a;
                ((Integer)b).intValue();
                ((Boolean)c).booleanValue();
                display.getClass();
                return Unit.INSTANCE;
        }
    }
}
