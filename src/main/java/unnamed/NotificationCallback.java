/*
 * Zero-argument callback whose kind picks the action: kind 0 passes the Notification in arg2 to
 * the click handler in arg1 and returns Unit, while every other kind returns a new
 * SectionItemsSource built from the callbacks in arg1 and the Integer in arg2.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.notifications.list.Notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotificationCallback implements Function0 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public NotificationCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                ((NotificationClickHandler) this.arg1).invoke((Notification) this.arg2);
                result = Unit.INSTANCE;
                break;
            default:
                result = new SectionItemsSource(new SectionItemsSource.Loader(new SectionItemsQuery(((HomeSectionAdapter.Callbacks) this.arg1), (Integer) this.arg2)));
                break;
        }
        return result;
    }
}
