/*
 * Holds the arguments for a ProductGallery call and replays them when invoked as a two-argument
 * function with a Composer. This lets the gallery be recomposed later with the same state and
 * callbacks. Each call forwards all six captured values plus newly computed flags and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker3 implements Function2 {
    public final GalleryState state;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Function0 thirdCallback;
    public final EventDispatchLambda eventDispatcher;
    public final Function0 fourthCallback;

    /**
     * The trailing int is accepted but not stored.
     */
    public ActionInvoker3(GalleryState state, Function0 function0, Function0 function02, Function0 function03, EventDispatchLambda eventDispatcher, Function0 function04, int i) {
        this.state = state;
        this.firstCallback = function0;
        this.secondCallback = function02;
        this.thirdCallback = function03;
        this.eventDispatcher = eventDispatcher;
        this.fourthCallback = function04;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // Flags always come from the constant 49. The second argument is only cast to Integer and
        // is otherwise ignored.
        int flags = BitFlagsKt.updateChangedFlags(49);
        ProductScreenKt.ProductGallery(this.state, this.firstCallback, this.secondCallback, this.thirdCallback, this.eventDispatcher, this.fourthCallback, composer, flags);
        return Unit.INSTANCE;
    }
}
