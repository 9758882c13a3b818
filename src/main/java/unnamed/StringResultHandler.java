/*
 * Result listener that casts each delivered result to String, throwing ClassCastException for
 * other types, and then calls refresh on the view model.
 */
package unnamed;

public final class StringResultHandler implements t4e {

    public final ResultViewModel viewModel;

    public StringResultHandler(ResultViewModel changeResultViewModel) {
        this.viewModel = changeResultViewModel;
    }

    @Override
    public final void d(Object result) {
        String extraData = (String) result;
        viewModel.refresh();
    }
}
