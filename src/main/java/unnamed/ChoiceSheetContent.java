/*
 * Emits composable content in a padded scope. When the composer decides the group must run, it
 * calls RecentSearchesSection with a resource title, the stored list and the three callbacks, then
 * adds a spacer 24 units high. Otherwise it skips the group.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChoiceSheetContent implements TriFunction {
    public final List destinations;

    public final Function1 onItemClick;

    public final Function1 onItemLongClick;

    public final Function0 onDismissRequest;

    public ChoiceSheetContent(List list, Function1 function1, Function1 function12, Function0 function0) {
        this.destinations = list;
        this.onItemClick = function1;
        this.onItemLongClick = function12;
        this.onDismissRequest = function0;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        BadgeBinding paddingValues = (BadgeBinding) scope;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        paddingValues.getClass();
        // Bit 0 of changed is the force flag. The second argument is false only when bit 4 is set
        // and bit 0 is clear, so that pattern alone lets the composer skip.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            List list = this.destinations;
            Function1 function1 = this.onItemClick;
            Function1 function12 = this.onItemLongClick;
            RecentSearchesKt.RecentSearchesSection(StringResourcesKt.stringResource(2132017957, composer), list, function1, function12, this.onDismissRequest, null, composer, 0);
            SpacerComposable.Spacer(composer, SizeModifiers.height(Modifier2.Companion.$$INSTANCE, 24.0f));
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
