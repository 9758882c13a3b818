/*
 * Two-argument function whose id selects its behaviour. Id 0 builds an object from a back stack
 * through DatabaseModule. Any other id is a composable that draws a fixed heading text when the
 * composer says it should run, and otherwise skips the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LambdaFunction22 implements Function2 {
    public final int id;

    public LambdaFunction22(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.id) {
            case 0:
                NavBackStack backStack = (NavBackStack) p0;
                CreationExtras extras = (CreationExtras) p1;
                return DatabaseModule.from(backStack).create();
            default:
                Composer composer = (Composer) p0;
                int changed = ((Integer) p1).intValue();
                // shouldExecute gets bit 0 of changed and whether its low two bits differ from 2.
                // For example, changed 2 passes (0, false), while changed 1 passes (1, true).
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextComposable.Text("\u64a5\u6b3e\u8a73\u60c5", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TypographyStyles.heading, composer, 6, 1572864, 65534);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
