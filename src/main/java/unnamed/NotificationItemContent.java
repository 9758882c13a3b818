/*
 * Compose list-item lambda that receives a scope value, an index, the composer and change flags.
 * It looks up the notification at that index and renders it with four callbacks. Each callback is
 * remembered in its own slot and rebuilt only when its handler instance or the notification
 * changes, so renderNotificationItem does not get new lambdas on every recomposition.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import com.ralverex.popchillapp.data.models.notifications.list.Notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NotificationItemContent implements Function4 {

    public final Function1 notificationAt;
    public final NotificationClickHandler viewModel;
    public final Function1 onReadClick;
    public final Function1 onDeleteClick;
    public final Function2 onActionClick;

    public NotificationItemContent(Function1 notificationAt, NotificationClickHandler viewModel, Function1 onReadClick, Function1 onDeleteClick, Function2 onActionClick) {
        this.notificationAt     = notificationAt;
        this.viewModel          = viewModel;
        this.onReadClick        = onReadClick;
        this.onDeleteClick      = onDeleteClick;
        this.onActionClick      = onActionClick;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {

        BadgeBinding badgeBinding = (BadgeBinding)object;
        Integer index = (Integer)object2;
        Composer composer = (Composer)object3;
        int flags = ((Integer)object4).intValue();

        // The first argument is only null-checked here.
        badgeBinding.getClass();
        // When the caller left the index bits at 0, they are filled in: 32 if the index changed
        // since the last composition, otherwise 16.
        if ((flags & 0x30) == 0) flags |= composer.changed(index.intValue()) ? 32 : 16;
        // Example: flags 0x90 has bit 0 clear and masks to 144, so both arguments report nothing
        // that forces rendering. By contrast, 0x20 masks to 0 and passes true.
        if (composer.o((flags & 1), (flags & 0x91) != 144)) {
            Notification notification = (Notification)notificationAt.invoke(index);
            // An index with no notification renders nothing.
            if (notification == null)  return Unit.INSTANCE;

            // The four remember blocks read consecutive slots, so their order must stay fixed
            // between recompositions.
            boolean changed = composer.changedInstance(viewModel) | composer.changed(notification);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.Empty) {
                    rememberedValue = new NotificationCallback(0, viewModel, notification);
                    composer.updateRememberedValue(rememberedValue);
            }

            Function0 handleNotificationClick = (Function0)rememberedValue;
            changed = composer.changedInstance(onReadClick) | composer.changed(notification);
            rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.Empty) {
                rememberedValue = new DispatchAction2(0, notification, onReadClick);
                composer.updateRememberedValue(rememberedValue);
            }

            Function0 handleMarkAsRead = (Function0)rememberedValue;
            changed = composer.changedInstance(onDeleteClick) | composer.changed(notification);
            rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.Empty) {
                rememberedValue = new DeleteDispatch(0, notification, onDeleteClick);
                composer.updateRememberedValue(rememberedValue);
            }

            Function0 handleDelete = (Function0)rememberedValue;
            changed = composer.changedInstance(onActionClick) | composer.changed(notification);
            rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.Empty) {
                // This callback is a Function1, unlike the three Function0 callbacks, and is
                // passed fifth.
                rememberedValue = new ActionDispatch(2, onActionClick, notification);
                composer.updateRememberedValue(rememberedValue);
            }

            NotificationComposables.renderNotificationItem(notification, handleNotificationClick, handleMarkAsRead, handleDelete, (Function1)rememberedValue, composer, 0);

        } else composer.skipToGroupEnd();

        return Unit.INSTANCE;
    }
}
