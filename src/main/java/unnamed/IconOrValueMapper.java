/*
 * Two-argument callback chosen by classId: 0 draws a back-arrow icon labelled "Back" in
 * composition, skipping when composer.o returns false, and any other id ignores its first argument
 * and returns the id of the TestAccount passed second.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconOrValueMapper implements Function2 {
    public final int classId;

    public IconOrValueMapper(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        if (i == 0) {
            Composer composer = (Composer) obj;
            int intValue = (Integer) obj2;
            if (composer.o(intValue & 1, (intValue & 3) != 2)) {
                IconKt.iconFromVector(ArrowBackIcons.getArrowBackIcon(), "Back", null, 0L, composer, 48, 12);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } else {
            TestAccount accountInfo = (TestAccount) obj2;
            return accountInfo.id;
        }
    }
}
