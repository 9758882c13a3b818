/*
 * Single Function1 class that serves five callbacks. The variant chooses the branch and fixes the
 * runtime type that target and the argument must have, or the casts throw. The branches set form
 * text, fill a category list, report a failed account refresh, open a notification, or forward
 * typed input as an option event.
 */
package unnamed;

import androidx.appcompat.app.AlertController;

import com.ralverex.popchillapp.ui.listing.views.ExpandableCategoryFragment;
import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment;
import com.ralverex.popchillapp.ui.notification.NotificationsListFragment;
import com.ralverex.popchillapp.ui.recognize.DocumentFormFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class MultiStepCallback implements Function1 {
    public final int variant;
    public final Object target;

    public MultiStepCallback(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                DocumentFormFragment fragment = (DocumentFormFragment) this.target;
                String text = (String) obj;
                // The fragment's binding must be a FragmentDocumentFormBinding, or the cast below
                // throws.
                BaseViewHolder2 binding = fragment.binding;
                binding.getClass();
                ((FragmentDocumentFormBinding) binding).attributesText.setText(text);
                return Unit.INSTANCE;
            }
            case 1: {
                ExpandableCategoryFragment fragment = (ExpandableCategoryFragment) this.target;
                List list = (List) obj;
                // A non-null list passes through CollectionsKt.w0 before reaching the adapter; a
                // null list reaches setItems as null.
                fragment.getCategoryAdapter().setItems(list != null ? CollectionsKt.w0(list) : null);
                return Unit.INSTANCE;
            }
            case 2: {
                ListProductStep1Fragment fragment = (ListProductStep1Fragment) this.target;
                Boolean failed = (Boolean) obj;
                AppLogger.INSTANCE.log("Refresh Account failed: " + failed);
                // The dialog appears for any non-null Boolean, true or false; only null skips it.
                if (failed != null) {
                    AlertDialogBuilder builder = new AlertDialogBuilder(fragment.requireContext(), 0);
                    String title = fragment.getString(2132017190);
                    AlertController.b params = builder.params;
                    params.f = title;
                    builder.setPositiveButton(fragment.getString(2132017248), new PositiveClickListener(fragment));
                    params.k = false;
                    builder.show();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                NotificationsListFragment fragment = (NotificationsListFragment) this.target;
                Long id = (Long) obj;
                // A null id is turned into -1 before the notification is opened.
                fragment.openNotification(id != null ? id.longValue() : -1L);
                return Unit.INSTANCE;
            }
            default: {
                // Every variant outside 0 to 3 lands here, so target must be a Function1 and the
                // argument a String.
                Function1 function = (Function1) this.target;
                String input = (String) obj;
                // A null input throws NullPointerException here, before the event is built.
                input.getClass();
                function.invoke(new OptionEvent.Input(input));
                return Unit.INSTANCE;
            }
        }
    }
}
