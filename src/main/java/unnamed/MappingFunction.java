/*
 * Function1 with two mappings chosen by kind. Kind 0 null-checks an lla argument and returns a new
 * fa8 around rs3.a(2). Any other kind returns the given buh node's x1().
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MappingFunction implements Function1 {
    public final int kind;

    public MappingFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((lla) obj).getClass();
                return new fa8(rs3.a(2));
            default:
                buh node = (buh) obj;
                node.getClass();
                return node.x1();
        }
    }
}
