/*
 * Takes a product id and a string, starts a ProductUpdateJob for them in the view model's scope,
 * and then clears the selection.
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteSelectionCallback implements Function2 {

	public final MyProductsViewModel viewModel;

	public final MutableLongState selection;

	public DeleteSelectionCallback(MyProductsViewModel myProductsViewModel, MutableLongState longValueProperty) {
		this.viewModel = myProductsViewModel;
		this.selection = longValueProperty;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		long longValue = ((Long) obj).longValue();
		String str = (String) obj2;
		MyProductsViewModel viewModel = this.viewModel;
		Coroutines.launch(ViewModelScopes.of(viewModel), null, null,
				new ProductUpdateJob(viewModel, longValue, str, null), 3);
		// Reset to -1 right after the launch, without waiting for the job to finish.
		this.selection.setLongValue(-1L);
		return Unit.INSTANCE;
	}
}
