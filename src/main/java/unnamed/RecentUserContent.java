/*
 * Lazy-list item content for recently searched users. For the item at the given index, it draws a
 * searched-user row with a divider below it, or an empty group when the paged item is null. The
 * row's click handler is remembered by the composer and rebuilt only when the handler or the item
 * changes.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import androidx.paging.compose.LazyPagingItems;
import com.ralverex.popchillapp.data.models.search.RecentSearchedUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RecentUserContent implements Function4 {
    public final LazyPagingItems users;
    public final Function1 onClick;

    public RecentUserContent(final LazyPagingItems users, final Function1 onClick) {
        this.users = users;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final BadgeBinding badgeBinding = (BadgeBinding)o;
        final int intValue = (Integer)o2;
        final Composer composer = (Composer)o3;
        int intValue2 = (Integer)o4;
        badgeBinding.getClass();
        // When bits 0x30 carry no change information for the index, the composer is asked: 32
        // marks the index changed and 16 marks it unchanged.
        if ((intValue2 & 0x30) == 0x0) {
            int n;
            if (composer.changed(intValue)) {
                n = 32;
            }
            else {
                n = 16;
            }
            intValue2 |= n;
        }
        // Work is skipped only when bits 0x91 equal exactly 144 (0x90); for example, flags 0x80
        // with an unchanged index give 0x90 and skip.
        if (composer.shouldExecute(intValue2 & 0x1, (intValue2 & 0x91) != 144)) {
            final RecentSearchedUser item = (RecentSearchedUser)this.users.get(intValue);
            // Both branches open and close a replace group, each with its own key, so the loaded
            // and null cases keep separate group structures.
            if (item != null) {
                composer.startReplaceGroup(617353348);
                final Function1 onClick = this.onClick;
                final boolean changed = composer.changed(onClick) | composer.changedInstance(item);
                Object rememberedValue = composer.rememberedValue();
                // A new RecentUserClick is made when onClick changed, when the item instance
                // changed, or when nothing has been remembered yet.
                if (changed || rememberedValue == Composer.Companion.Empty) {
                    rememberedValue = new RecentUserClick(onClick, item);
                    composer.updateRememberedValue(rememberedValue);
                }
                SearchedUserRowKt.SearchedUserRow(item, (Function0) rememberedValue, null, composer, 0);
                ThemedDividerKt.ThemedDivider(0, 0L, composer, 0, 3);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(617570534);
                composer.endReplaceGroup();
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
