/*
 * Touch handler for the product comment screen. On any touch it performs a click, clears focus
 * from the keyword field and hides the keyboard.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.ralverex.popchillapp.ui.product.views.ProductCommentFragment;

public final class ProductCommentTouchListener implements View.OnTouchListener {
    public final ProductCommentFragment fragment;

    public ProductCommentTouchListener(ProductCommentFragment productCommentFragment) {
        this.fragment = productCommentFragment;
    }

    public boolean onTouch(View it, MotionEvent event) {
        it.performClick();
        ProductCommentFragment fragment = this.fragment;
        fragment.getBinding().getEditKeyword().clearFocus();
        FragmentKeyboardKt.hide(fragment);
        // Returning true consumes every touch, so the view does no touch handling of its own.
        return true;
    }
}
