/*
 * A four-argument composable lambda that draws one icon, loaded through h6f.a from a drawable
 * resource, with the size modifier SizeModifiers.c.
 */
package unnamed;

import kotlin.Unit;

public final class IconContentFunction implements zz7 {
    public IconContentFunction() {
    }

    @Override
    public final Object invoke(Object scopeArg, Object stateArg, Object composerArg, Object changedArg) {
        a2k scope = (a2k) scopeArg;
        x80.a.b state = (x80.a.b) stateArg;
        rx3 composer = (rx3) composerArg;
        int changed = za.a((Integer) changedArg, scope, state);

        // Bits 0x80 and 0x1 decide the second argument: changed 0x80 gives false, while 0x81 or
        // 0x00 gives true.
        if (composer.o(changed & 1, (changed & 0x81) != 128)) {
            ImageIcon.a(
                h6f.a(2131231261, 0, composer),
                null,
                SizeModifiers.c,
                null,
                null,
                0.0F,
                null,
                composer,
                440,
                120
            );
        } else {
            composer.D();
        }

        return Unit.INSTANCE;
    }
}
