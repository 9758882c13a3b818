/*
 * Presenter bound to an Activity that holds mutable callback, consumer, item list and payload
 * fields. handled starts false and position starts at -1.
 */
package unnamed;

import android.app.Activity;

import java.util.List;

public final class ActivityPresenter extends BaseActivityPresenter {
    public PresenterCallback callback;
    public ValueConsumer consumer;
    public List<?> items;
    public Object payload;
    public boolean handled = false;
    public int position = -1;

    public ActivityPresenter(Activity activity) {
        super(activity);
    }
}
