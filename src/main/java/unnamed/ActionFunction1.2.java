package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionFunction1 implements Function1 {
    public final int kind;
    public final Object target;

    public ActionFunction1(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(final Object value) {
        // Kind 0 forwards a progress update from the text offset. (Any other kind, the listing
        // share link from the dialog, stands in ActionFunction1.kt.)
        switch (this.kind) {

            case 0:
                ((PlaybackCallbacks) this.target).onProgressUpdate(((TextOffset) value).a, DragEventType.a.a);
                return Unit.INSTANCE;

            default:
                throw new IllegalStateException("kind " + this.kind + " stands in ActionFunction1.kt");
        }
    }

}
