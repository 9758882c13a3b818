/*
 * Sets isVisible from the repository's first-upload check, or shows the error code on failure.
 */
package unnamed

internal suspend fun ListProductViewModel.checkUserFirstUpload() {
        when (val r = repository.checkUserFirstUploadProduct()) {
            is ApiResult.Success -> isVisible.setValue(r.data.isFirstUpload)
            is ApiResult.Failure -> showError(r.code)
        }
    }
