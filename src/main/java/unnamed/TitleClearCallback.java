/*
 * Listener tied to one ProductFormBinding and installed on its notesInput by the binding's k()
 * during a full rebind.
 */
package unnamed;

public final class TitleClearCallback implements qp9 {
    public final ProductFormBinding binding;

    public TitleClearCallback(ProductFormBinding binding) {
        this.binding = binding;
    }

    // Writes the edited notes text back into the view model
    @Override
    public final void a() {
        BaseProductFormBinding formBinding = this.binding;
        String text = zrk.a(formBinding.notesInput);
        ListProductViewModel vm = formBinding.viewModel;
        // With no view model or no notes observable, the text is read and then dropped.
        if (vm != null) {
            zhb notes = vm.notes;
            if (notes != null) {
                notes.k(text);
            }
        }
    }
}
