/*
 * Composable lambda whose tag picks one of two layouts. Tag 0 emits a column holding ix.a, with
 * one slot built from the address state and another from the fragment action runner, followed by a
 * themed divider; any other tag emits a row with a title, a spacer and an icon, clickable only
 * when the Function0 is non-null. Both branches emit their node in the same order: skip check,
 * measure policy, create or reuse the node, write policy, locals, key hash and modifier, then
 * children, then close the node.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchableComposable2 implements Function2 {

    public final int tag;
    public final Object first;
    public final Object second;

    public SwitchableComposable2(int i, Object obj, Object obj2) {
        this.tag = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.tag;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (i) {
            case 0:
                AddressUiState addressUiState = (AddressUiState) firstValue;
                FragmentActionRunner fragmentActionRunner = (FragmentActionRunner) secondValue;
                rx3 composer = (rx3) obj;
                int changed = (Integer) obj2;
                // When o returns false, D skips this group's content; the first argument is bit 1
                // of changed, and the second is false only when (changed & 3) is 2, so changed 2
                // passes false and changed 3 passes true.
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    ub3 columnMeasurePolicy = sb3.a(y50.c, qd.a.m, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.k());
                    adf localMap = composer.m();
                    boc materializedModifier = qx3.c(composer, boc.a.a);
                    nx3.c0.getClass();
                    LayoutNode$a nodeFactory = nx3.a.b_3;
                    // A node can only be emitted when j() is non-null; otherwise tw3.e is called,
                    // and the throw after it makes sure this branch always ends in an exception.
                    if (composer.j() == null) {
                        tw3.e();
                        throw null;
                    }
                    composer.A();
                    // f() true means this pass is inserting new content, so the node is built from
                    // the factory; otherwise the existing node is reused.
                    if (composer.f()) {
                        composer.C(nodeFactory);
                    } else {
                        composer.n();
                    }
                    // These writes must sit between opening the node and emitting its children,
                    // because they set up the node the children attach to.
                    xcl.d(composer, columnMeasurePolicy, nx3.a.f_3);
                    xcl.d(composer, localMap, nx3.a.e_3);
                    xcl.b(composer, compositeKeyHash, nx3.a.g);
                    xcl.c(composer, nx3.a.h);
                    xcl.d(composer, materializedModifier, nx3.a.d_3);
                    // Each slot lambda is wrapped by ei3.b under a fixed key, so the same key ties
                    // it to the same slot on every pass.
                    ix.a(ei3.b(1047069484, new AddressTitleContent(addressUiState), composer), null, ei3.b(1910839598, new ActionRunnerContent(fragmentActionRunner, 1), composer), null, 0.0f, null, ColorSchemeCache.surfaceColors(sa3.a(2131100646, composer), composer), composer, 390, 186);
                    ThemedDividerKt.ThemedDivider(0, 0L, composer, 0, 3);
                    // q closes the node opened by A; both branches need the pair in this order.
                    composer.q();
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) firstValue;
                String str = (String) secondValue;
                rx3 composer2 = (rx3) obj;
                int changed2 = (Integer) obj2;
                if (composer2.o(changed2 & 1, (changed2 & 3) != 2)) {
                    // A null action leaves the row shown but not clickable.
                    boolean enabled = function0 != null;
                    // The DispatchingAction is stored through p and rebuilt only when function0
                    // changes or w() returns the rx3.a.a marker, so passes with the same action
                    // reuse one instance.
                    boolean functionChanged = composer2.J(function0);
                    Object remembered = composer2.w();
                    if (functionChanged || remembered == rx3.a.a) {
                        remembered = new DispatchingAction(function0, 3);
                        composer2.p(remembered);
                    }
                    Function0 function02 = (Function0) remembered;
                    boc.a modifierCompanion = boc.a.a;
                    boc rowModifier = e2f.x(w63.c(modifierCompanion, enabled, null, null, function02, 14), 0.0f, 0.0f, 12.0f, 0.0f, 9);
                    vsh rowMeasurePolicy = tsh.a(y50.a, qd.a.k, composer2, 48);
                    int compositeKeyHash2 = Long.hashCode(composer2.k());
                    adf localMap2 = composer2.m();
                    boc materializedModifier2 = qx3.c(composer2, rowModifier);
                    nx3.c0.getClass();
                    LayoutNode$a nodeFactory2 = nx3.a.b_3;
                    if (composer2.j() == null) {
                        tw3.e();
                        throw null;
                    }
                    composer2.A();
                    if (composer2.f()) {
                        composer2.C(nodeFactory2);
                    } else {
                        composer2.n();
                    }
                    xcl.d(composer2, rowMeasurePolicy, nx3.a.f_3);
                    xcl.d(composer2, localMap2, nx3.a.e_3);
                    xcl.b(composer2, compositeKeyHash2, nx3.a.g);
                    xcl.c(composer2, nx3.a.h);
                    xcl.d(composer2, materializedModifier2, nx3.a.d_3);
                    // Children are emitted in order: the title text in titleLarge, then el2.b with
                    // a 6.0 size modifier, then the icon tinted with Color2.h.
                    tpk.b(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TypographyStyles.titleLarge, composer2, 0, 1572864, 65534);
                    el2.b(composer2, rij.q(modifierCompanion, 6.0f));
                    e69.b(h6f.a(2131231166, 0, composer2), null, null, Color2.h, composer2, 3128, 4);
                    composer2.q();
                } else {
                    composer2.D();
                }
                return Unit.INSTANCE;
        }
    }
}
