/*
 * Refreshes the presenter each time the observed value changes; the value is cast to String but
 * does not affect the refresh.
 */
package unnamed;

public final class StringRefreshListener implements DataObserver {

    public final ListPresenter presenter;

    public StringRefreshListener(ListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(Object value) {
        String str = (String) value;
        this.presenter.refresh();
    }
}
