package unnamed;

import androidx.databinding.ViewDataBinding;

import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ralverex.popchillapp.ui.order.views.ProcessHistoryFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Zero-argument callback whose behaviour kind selects. Kind 0 collects index pairs from the
 * visible items of an ErrorUiState's lazy list layout, in visible order. Any other kind treats
 * owner as a ProcessHistoryFragment: it copies the navigation argument id to the clipboard and
 * shows a snackbar.
 */
public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object owner;

    public DeferredAction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                Iterable iterable = ((ErrorUiState) owner).layoutInfo().visibleItems();
                ArrayList list = new ArrayList();
                for (Object element : iterable) {
                    Object key = ((LazyListItemInfo) element).getKey();
                    Integer row = null;
                    String keyString;
                    // Non-String keys leave keyString null, so row stays null and the item adds
                    // nothing.
                    if (key instanceof String) {
                        keyString = (String) key;
                    } else {
                        keyString = null;
                    }
                    // Only a String key that passes the "product_row_" check and whose extracted
                    // part parses as an integer gives a row.
                    if (keyString != null && kotlin.text.b.n(keyString, "product_row_", false)) {
                        row = StringsKt.toIntOrNull(StringsKt.Z(StringsKt.O(keyString, "product_row_"), '_'));
                    }
                    // Each row n adds 2n and 2n + 1, so row 3 adds 6 and 7; a null row adds the
                    // empty list.
                    StateUtils.addAll(row == null ? EmptyList.INSTANCE : ListFactory.listOf(new Integer[]{Integer.valueOf(row.intValue() * 2), Integer.valueOf((row.intValue() * 2) + 1)}), list);
                }
                return list;

            default:
                ProcessHistoryFragment processHistoryFragment = (ProcessHistoryFragment) owner;
                Context context = processHistoryFragment.getContext();
                // The clipboard copy is skipped when either context is null, but the snackbar
                // below is still shown.
                if (context != null) {
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext != null) {
                        UiHelper.copyToClipboard(applicationContext, String.valueOf(((ProcessHistoryArgs) processHistoryFragment.navArgs.getValue()).id), processHistoryFragment.getString(2132017871));
                    }
                }
                ViewDataBinding viewBinder = processHistoryFragment.binding;
                // Throws NullPointerException if the binding is null, for example after the view
                // is gone; the binding must be a ListScreenHolder.
                viewBinder.getClass();
                CoordinatorLayout coordinator = ((ListScreenHolder) viewBinder).coordinator;
                coordinator.getClass();
                String string = processHistoryFragment.getString(2132018389);
                string.getClass();
                SnackbarHelper.show(coordinator, string, 12);
                return Unit.INSTANCE;
        }
    }
}
