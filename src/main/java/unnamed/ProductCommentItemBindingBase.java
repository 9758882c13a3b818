/*
 * Abstract data binding base for a comment row. The constructor keeps the row's five views in
 * final fields. setVariable lets data binding assign variables by id without knowing their types,
 * passing each one to a typed abstract setter that subclasses implement.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralverex.popchillapp.data.models.product.ProductCommentDisplay;

/**
 * Binding of a product comment: the commenter's avatar and initial, the comment's date and text,
 * and a divider. The comment is data binding variable 20, its long-press callback variable 74.
 */
public abstract class ProductCommentItemBindingBase extends ViewDataBinding {
    public final View divider;
    public final ShapeableImageView avatarImage;
    public final TextView initialText;
    public final TextView commentText;
    public final TextView dateText;
    public ProductCommentDisplay comment;
    public CommentListAdapter.CommentCallback commentCallback;

    public ProductCommentItemBindingBase(DataBindingComponent bindingComponent, View view, View divider,
            ShapeableImageView avatarImage, TextView initialText, TextView commentText, TextView dateText) {
        // The last argument is the number of observed local fields, so zero means this base
        // watches no observable of its own.
        super(bindingComponent, view, 0);
        this.divider = divider;
        this.avatarImage = avatarImage;
        this.initialText = initialText;
        this.commentText = commentText;
        this.dateText = dateText;
    }

    public abstract void setComment(ProductCommentDisplay comment);

    public abstract void setCommentCallback(CommentListAdapter.CommentCallback commentCallback);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than these two returns false, telling the caller that the variable does not
        // belong to this layout.
        if (variableId == 20) {
            // The cast is unchecked, so a value of the wrong type for its id throws
            // ClassCastException.
            setComment((ProductCommentDisplay) variable);
        } else if (variableId == 74) {
            setCommentCallback((CommentListAdapter.CommentCallback) variable);
        } else {
            return false;
        }
        return true;
    }
}
