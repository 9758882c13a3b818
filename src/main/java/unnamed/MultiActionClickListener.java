/*
 * Click listener whose type picks one of two actions using its target and argument. Type 0 calls p
 * on the dm2 target with the ta8 argument and MENTION_ONLY. Any other type reads the product
 * number from the ProductMenuFragment argument and navigates through the FilterState2 target to a
 * report action for that product.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.ui.product.views.ProductMenuFragment;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object argument;

    public MultiActionClickListener(int i, Object o, Object o1) {
        type = i;
        target = o;
        argument = o1;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.type;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i2) {
            case 0:
                ((dm2) obj2).p((ta8) obj, ta8.b.MENTION_ONLY);
                return;
            default:
                FilterState2 filterState2 = (FilterState2) obj2;
                long productNo = ((ProductMenuFragment) obj).getArgs().productNo;
                NavigationExt.navigateSafely(filterState2, new ActionToReport2(productNo));
                return;
        }
    }
}
