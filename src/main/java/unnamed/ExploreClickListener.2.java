/*
 * Click handler on the explore screen: a logged-out user is routed to the login flow through
 * BaseBindingFragment.onLoginNeeded, while a logged-in user sees a snackbar message.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ralverex.popchillapp.ui.explore.ExploreFragment;

public final class ExploreClickListener implements View.OnClickListener {
		public final ExploreFragment fragment;

		public final ExploreLayoutHolder layout;

		public ExploreClickListener(ExploreFragment fragment, ExploreLayoutHolder layout) {
			this.fragment = fragment;
			this.layout = layout;
		}

		@Override
		public void onClick(View view) {
			ExploreFragment fragment = this.fragment;
			ExploreViewModel viewModel = fragment.getViewModel();
			// Login state is read through the fragment's view model session on every click, not
			// cached here.
			if (!viewModel.session.loginState.isLoggedIn()) {
				BaseBindingFragment.onLoginNeeded(fragment, true, 2);
			} else {
				// The snackbar is shown on the bound layout's coordinator, with the message text
				// taken from a string resource.
				CoordinatorLayout coordinator = this.layout.coordinator;
				int duration = 12;
				String message = fragment.getString(2132018233);
				SnackbarHelper.show(coordinator, message, duration);
			}
		}
	}
