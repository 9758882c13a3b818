package unnamed

import com.ralverex.popchillapp.data.models.toDisplayData

/**
 * Fetches categories from [UserRepository.getCategories] and populates
 * [UserProfileViewModel.categories] on success, or an empty list otherwise.
 */
private class CategoriesFetchJob(private val viewModel: UserProfileViewModel) {
  suspend operator fun invoke() {
    // Any non-success result resets categories to an empty list rather than keeping earlier data.
    when (val result = viewModel.accountRepository.getCategories()) {
      is Result.Success -> viewModel.categories.set(result.data.toDisplayData())
      else -> viewModel.categories.set(ArrayList())
    }
  }
}
