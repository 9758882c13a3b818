/*
 * Adapts one-argument callbacks, with the kind fixed at construction choosing how the incoming
 * value is cast and where it goes. Kind 0 wraps a string in an address-detail form event and kind
 * 1 wraps it in a text-input value event, each passed to the target function. Any other kind
 * treats the value as a photo list for the listing fragment. Every branch returns Unit.
 */
package unnamed;

import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArgumentForwarder implements Function1 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            // Reached for any kind other than 0 or 1. It logs the selection and makes the toolbar
            // action view visible only when at least one photo was chosen; an empty list leaves
            // the view as it was.
            default: {
                ListProductStep1Fragment fragment = (ListProductStep1Fragment)this.target;
                List photos = (List)value;
                AppLogger.Companion.log(EventDispatcher.joinWithList("Selected photos: ", photos));
                if (!photos.isEmpty()) {
                    ((ProgressToolbarBinding2)fragment.binding).toolbarLayout.actionView.setVisibility(0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 onEvent = (Function1)this.target;
                String text = (String)value;
                onEvent.invoke(new TextInputEvent.ValueChanged(text));
                return Unit.INSTANCE;
            }
            case 0: {
                Function1 onEvent = (Function1)this.target;
                String text = (String)value;
                onEvent.invoke(new FormEvent.AddressDetailChanged(text));
                return Unit.INSTANCE;
            }
        }
    }

    public ArgumentForwarder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
