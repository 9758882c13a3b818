package unnamed;

import com.ralverex.popchillapp.data.models.product.ProductCommentDisplay;

/**
 * The product comment list: a comment item hands a long press on a comment to its callback.
 */
public final class CommentListAdapter {
    private CommentListAdapter() {
    }

    /** Answers a long press on a comment; true when the press is consumed. */
    public interface CommentCallback {
        boolean onCommentLongClick(ProductCommentDisplay comment);
    }
}
