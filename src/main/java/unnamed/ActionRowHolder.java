/*
 * Data-binding holder for a row made of one content view and four image-action targets; each
 * subclass supplies bind() to fill them.
 */
package unnamed;

import android.view.View;

public abstract class ActionRowHolder extends BaseBindingHolder {
    public final View contentView;
    public final ImageTargetHolder primaryAction;
    public final ImageTargetHolder quaternaryAction;
    public final ImageTargetHolder secondaryAction;
    public final ImageTargetHolder tertiaryAction;

    /**
     * The root view, the value 4 and the binding component go to the base holder; the content view
     * and the four targets are kept as passed, in argument order primary to quaternary.
     */
    public ActionRowHolder(DataBindingComponent dataBindingComponent, View view, View view2, ImageTargetHolder imageTargetHolder, ImageTargetHolder imageTargetHolder2, ImageTargetHolder imageTargetHolder3, ImageTargetHolder imageTargetHolder4) {
        super(view, 4, dataBindingComponent);
        this.contentView = view2;
        this.primaryAction = imageTargetHolder;
        this.secondaryAction = imageTargetHolder2;
        this.tertiaryAction = imageTargetHolder3;
        this.quaternaryAction = imageTargetHolder4;
    }

    public abstract void bind();
}
