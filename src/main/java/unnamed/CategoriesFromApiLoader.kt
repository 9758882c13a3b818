package unnamed

import com.ralverex.popchillapp.data.models.toDisplayData

// Loads the categories through the view model's repository; on failure the list is reset to empty
class CategoriesFromApiLoader(private val viewModel: ProfileComposeViewModel) {

    suspend fun load() {
        val result = viewModel.repository.getCategories()

        if (result is Result.Success) {
            viewModel.errorState.value = result.value.toDisplayData()
        }
        else{
            // Any non-Success result overwrites the list with an empty one, so no earlier
            // categories stay shown.
            viewModel.errorState.value = mutableListOf()
        }
    }
}
