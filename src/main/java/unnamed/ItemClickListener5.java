/*
 * Click listener that holds the ItemViewModel given at construction and consults it each time its
 * view is clicked.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;

public final class ItemClickListener5 implements View.OnClickListener {
    public final ItemViewModel viewModel;

    public ItemClickListener5(ItemViewModel itemViewModel) {
        this.viewModel = itemViewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Reads the handler but performs no action with it.
        ItemClickHandler clickHandler = this.viewModel.clickHandler;
        Unit unit = Unit.INSTANCE;
    }
}
