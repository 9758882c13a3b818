/*
 * Once the fragment's binding is ready, posts a FragmentRunnable on its list view to run after 100
 * ms; if the binding is not ready, it does nothing.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import com.ralverex.popchillapp.ui.productlist.views.ScoredProductsFragment;

public final class DelayedScrollRunnable implements Runnable {
	public final ScoredProductsFragment fragment;

	public DelayedScrollRunnable(final ScoredProductsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		BaseBindingFragment fragment = this.fragment;
		if (!fragment.isBindingReady()) {
			return;
		}
		ViewDataBinding binding = fragment.binding;
		((ScoredProductsBinding) binding).listView.postDelayed(new FragmentRunnable(fragment, 1), 100L);
	}
}
