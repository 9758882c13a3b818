/*
 * Fetches detail info for a list type and id, stores it in typeInfo, and for brands also stores
 * brandSeries. For tags or categories with a selected list id, it then launches tagLabelUpdate in
 * viewModelScope, so load() returns without waiting for that update. Response code 1 shows the
 * server message, and Failure outcomes go to ResultHandler.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 类型详情加载器
 */
internal class TypeInfoLoader(
    private val viewModel: ProductListViewModel,
    private val id: Long,
    private val type: String,
) {
    suspend fun load() {
        val typeInfoResult =
            apiResult(Dispatchers.IO) { viewModel.repository.getListInfo(type, type, id) }

        when (typeInfoResult) {
            is ApiOutcome.Success -> {
                val typeInfoResponse = typeInfoResult.value
                when (typeInfoResponse.code) {
                    0 -> {
                        viewModel.typeInfo.value = typeInfoResponse.data
                        // Maps the plural type to its singular tag type, e.g. "categories" becomes
                        // "category"; any unlisted type gives "".
                        val tagType =
                            when (type) {
                                "tags" -> "tag"
                                "categories" -> "category"
                                "styles" -> "style"
                                "brands" -> "brand"
                                else -> ""
                            }
                        if (type == "brands") {
                            viewModel.brandSeries.value = typeInfoResponse.data.brandSeries
                        }
                        val listId = viewModel.selectedListId.value
                        // The label update runs only when a list is selected and the type is tags
                        // or categories.
                        if (listId != null && (type == "tags" || type == "categories") && tagType.isNotEmpty())
                            viewModel.viewModelScope.launch {
                                viewModel.tagLabelUpdate(listId = listId, auto = false, tagType = tagType)
                            }
                    }

                    1 -> {
                        viewModel.showError(typeInfoResponse.message)
                    }

                    else -> {
                        // Codes other than 0 and 1 are only logged, at info level, and typeInfo is
                        // left unchanged.
                        AppLogger.logger.info("Error: $typeInfoResponse")
                    }
                }
            }

            is ApiOutcome.Failure -> {
                ResultHandler.onResultDefault(viewModel, typeInfoResult.error)
            }

            else -> {}
        }
    }
}
