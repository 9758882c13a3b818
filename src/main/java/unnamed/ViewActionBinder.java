/*
 * Binds a view by letting the view params' TextViewAction apply itself to the view and the held
 * message, using a ViewActionCallback built from factory, label and listener. With no action,
 * nothing is bound.
 */
package unnamed;

import android.view.View;

public final class ViewActionBinder implements ViewBinder {
    public final BaseMessage3 message;
    public final ViewActionFactory factory;
    public final String label;
    public final ViewActionListener listener;

    public ViewActionBinder(BaseMessage3 message, ViewActionFactory factory, String label, ViewActionListener listener) {
        this.message = message;
        this.factory = factory;
        this.label = label;
        this.listener = listener;
    }

    @Override
    public final void bindView(View view, ViewParamsBase viewParamsBase) {
        int i = ViewActionFactory.typeId;
        // A null message throws NullPointerException here, even when no action follows.
        this.message.getClass();
        TextViewAction action = viewParamsBase.getAction();
        if (action != null) {
            action.apply(view, this.message, new ViewActionCallback(this.factory, this.label, this.listener));
        }
    }
}
