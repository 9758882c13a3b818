/*
 * Observer callback that, while accountLiveData holds no account, marks the fragment's view model
 * as loading and launches a background coroutine to load the profile for the fragment's userId.
 * The observed value itself is not read.
 */
package unnamed;

import com.ralverex.popchillapp.ui.user.views.UserProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserProfileAccountObserver implements Function1 {
   public final ProfileViewModel viewModel;
   public final UserProfileFragment fragment;

   public UserProfileAccountObserver(ProfileViewModel viewModel, UserProfileFragment fragment) {
      this.viewModel = viewModel;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object account) {
      // Loads the profile only while no account is known yet.
      if(this.viewModel.accountLiveData.getValue() == null) {
         UserProfileFragment fragment = this.fragment;
         ProfileViewModel profileViewModel = fragment.getViewModel();
         String userId = fragment.userId;
         // isLoading is set before the launch, so the loading state is in place before the
         // coroutine does any work; the launch runs in the view model's scope.
         profileViewModel.isLoading.set(Boolean.TRUE);
         Coroutines.launch(ViewModelScopes.of(profileViewModel), CoroutineDispatchers.background, null, new LoadProfileCoroutine(profileViewModel, userId, null), 2);
      }

      return Unit.INSTANCE;
   }
}
