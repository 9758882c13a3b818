/*
 * Data binding for a product comment row. It binds the avatar, initial, date and comment text from
 * a comment object, and sends long clicks on the row or the comment text to a callback. Setters
 * mark bits in dirtyFlags and request a rebind. executeBindings takes and clears those bits, then
 * updates only the views the bits cover. Bit 1 is the comment, bit 2 the callback and bit 4 the
 * full initial binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.data.models.product.ProductCommentDisplay;

import java.util.Date;

public final class ProductCommentItemBinding extends ProductCommentItemBindingBase implements LongClickCallback.Listener {
    /**
     * Maps the divider view id to slot 5 of the six-slot view array that mapBindings fills.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final LongClickCallback commentLongClickListener;
    public final LongClickCallback rootLongClickListener;
    /**
     * Bitmask of pending changes, read and written only under the instance lock.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.comment_divider, 5);
    }

    public ProductCommentItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, viewIdMap));
    }

    private ProductCommentItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view, (View) views[5], (ShapeableImageView) views[1], (TextView) views[2],
                (TextView) views[4], (TextView) views[3]);
        // Set to all ones first, then narrowed to 4 by invalidateAll at the end of the
        // constructor.
        dirtyFlags = -1L;
        avatarImage.setTag(null);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        initialText.setTag(null);
        dateText.setTag(null);
        commentText.setTag(null);
        setRootTag(view);
        // Source ids 2 and 1 are what onLongClick receives to tell the comment text from the root
        // layout.
        this.commentLongClickListener = new LongClickCallback(this, 2);
        this.rootLongClickListener = new LongClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void setComment(ProductCommentDisplay comment) {
        this.comment = comment;
        synchronized (this) {
            // Bit 1 makes the next executeBindings rebind the comment views.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final void setCommentCallback(CommentListAdapter.CommentCallback commentCallback) {
        this.commentCallback = commentCallback;
        synchronized (this) {
            // Bit 2 triggers no view update in executeBindings, because onLongClick reads the
            // callback when the click happens.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String productUsername;
        String userImageUrl;
        Date date;
        View.OnClickListener userLinkClickListener;
        String productCommentText;
        long j;
        // Takes and clears the flags under the lock, so a setter called during binding sets its
        // bit again for the next pass.
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0L;
        }
        ProductCommentDisplay comment = this.comment;
        productCommentText = null;
        date = null;
        userLinkClickListener = null;
        userImageUrl = null;
        productUsername = null;
        // Mask 5 covers the comment bit and the initial bit. After setComment alone, flags 1 give
        // 1, so the views rebind but the listeners are not set again.
        long itemFlags = 5L & j;
        if (itemFlags != 0L && comment != null) {
            productUsername = comment.getUsername();
            userImageUrl = comment.getAvatarUrl();
            date = comment.getCreatedAt();
            userLinkClickListener = comment.getClickUserListener();
            productCommentText = comment.getCommentText();
        }
        // With a null comment, every view is bound with null values.
        if (itemFlags != 0L) {
            avatarImage.setOnClickListener(userLinkClickListener);
            TextViews.loadRoundedImage(avatarImage, userImageUrl);
            TextViews.setInitialText(initialText, userImageUrl, productUsername);
            TextViews.setRelativeDate(dateText, date);
            TextViews.setLinkText(commentText, productUsername, productCommentText, userLinkClickListener);
        }
        // Bit 4 is set only by invalidateAll, so the long-click listeners are attached on full
        // rebinds.
        if ((j & 4L) != 0L) {
            rootLayout.setOnLongClickListener(rootLongClickListener);
            commentText.setOnLongClickListener(commentLongClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 4 rather than adding to them, since a full rebind covers
            // every view.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observes no fields, so it never reports a change.
        return false;
    }

    /**
     * Both sources pass the current comment to the callback. With no callback, or an unknown
     * source id, it returns false.
     */
    @Override
    public final boolean onLongClick(int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                ProductCommentDisplay comment = this.comment;
                CommentListAdapter.CommentCallback commentCallbackLocal = commentCallback;
                if (commentCallbackLocal != null) {
                    return commentCallbackLocal.onCommentLongClick(comment);
                }
            }
        } else {
            ProductCommentDisplay comment = this.comment;
            CommentListAdapter.CommentCallback commentCallbackLocal = commentCallback;
            if (commentCallbackLocal != null) {
                return commentCallbackLocal.onCommentLongClick(comment);
            }
        }
        return false;
    }
}
