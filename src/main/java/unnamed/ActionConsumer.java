/*
 * Routes three different one-argument callbacks through a single Function1. The kind chosen at
 * construction picks the branch that invoke runs and fixes how target and the argument are cast.
 * Kind 0 pushes a chosen Domain into the debug view model's apiDomain. Kind 1 logs a delete click
 * and removes a Photo through the listing view model. Every other kind passes a Notification's
 * username to the navigation callback. Each branch returns Unit.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.app.Domain;
import com.ralverex.popchillapp.data.models.notifications.list.Notification;
import com.ralverex.popchillapp.data.models.product.Photo;
import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment;
import com.ralverex.popchillapp.ui.user.views.DebugToolFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionConsumer implements Function1 {
    /**
     * Selects the branch in invoke; any value besides 0 and 1 takes the notification branch, so
     * target must then be a NotificationNavigationCallbacks.
     */
    public final int kind;
    public final Object target;

    public ActionConsumer(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DebugToolFragment debugToolFragment = (DebugToolFragment) this.target;
                Domain domain = (Domain) obj;
                ((DebugToolViewModel) debugToolFragment.viewModelLazy.getValue()).apiDomain.update(domain);
                return Unit.INSTANCE;
            case 1:
                ListProductStep1Fragment listProductStep1Fragment = (ListProductStep1Fragment) this.target;
                Photo photo = (Photo) obj;
                // The analytics event is logged before the delete, keyed by the photo's image id.
                Analytics.INSTANCE.logSelectItemClick("deletePhoto", photo.getImageId());
                listProductStep1Fragment.getViewModel().deletePhoto(photo);
                return Unit.INSTANCE;
            default:
                NotificationNavigationCallbacks notificationNavigationCallbacks = (NotificationNavigationCallbacks) this.target;
                Notification notification = (Notification) obj;
                notificationNavigationCallbacks.onNavigateToUser.invoke(notification.getUsername());
                return Unit.INSTANCE;
        }
    }
}
