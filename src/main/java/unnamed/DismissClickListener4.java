/*
 * Click listener that closes the held ReversedMessageListFragment by calling its dismiss method
 * each time the bound view is clicked.
 */
package unnamed;

import android.view.View;

public final class DismissClickListener4 implements View.OnClickListener {
    public final ReversedMessageListFragment fragment;

    public DismissClickListener4(ReversedMessageListFragment reversedMessageListFragment) {
        this.fragment = reversedMessageListFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
