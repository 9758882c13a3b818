/*
 * Two-way binding listener that copies the search input's current text into the view model's notes
 * LiveData whenever the input changes.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SearchTextListener implements CheckedListener {
    public final ProductFilterBinding binding;

    public SearchTextListener(ProductFilterBinding binding) {
        this.binding = binding;
    }

    // Writes the edited search text back into the view model.
    @Override
    public final void onChange() {
        String textString = TextViewBindingAdapter.getText(this.binding.searchInput);
        ListProductViewModel viewModel = this.binding.viewModel;
        // Skips the write when the binding has no view model yet or the view model has no notes
        // LiveData.
        if (viewModel != null) {
            MutableLiveData2 notes = viewModel.notes;
            if (notes != null) {
                notes.setValue(textString);
            }
        }
    }
}
