/*
 * Defines one callback, perform, that takes a view and an action value and returns a boolean; the
 * seven empty final subclasses of the abstract action class carry no fields or behaviour and act
 * only as type tags.
 */
package unnamed;

import android.view.View;

public interface ActionListener2 {

    public static abstract class Action2 {
    }

    public static final class DragAction extends Action2 {
    }

    public static final class FlingAction extends Action2 {
    }

    public static final class LongPressAction extends Action2 {
    }

    public static final class PinchAction extends Action2 {
    }

    public static final class ScrollAction extends Action2 {
    }

    public static final class SwipeAction extends Action2 {
    }

    public static final class TapAction extends Action2 {
    }

    boolean perform(View view, Action2 action2);
}
