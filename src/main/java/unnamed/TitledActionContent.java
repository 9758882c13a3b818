/*
 * Composable lambda that shows ProviderStatusScreens2.ConfirmDialog with the stored title,
 * subtitle and action. The incoming Integer is only cast and checked for non-null, and
 * BitFlagsKt.a(1) is passed in its place.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledActionContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function0 action;

    public TitledActionContent(String str, String str2, Function0 function0, int i) {
        this.title = str;
        this.subtitle = str2;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = BitFlagsKt.a(1);
        ProviderStatusScreens2.ConfirmDialog(this.title, this.subtitle, this.action, composer, i);
        return Unit.INSTANCE;
    }
}
