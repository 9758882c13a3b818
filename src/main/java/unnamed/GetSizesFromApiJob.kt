/*
 * Fetches sizes for categoryId from repository; on success sizes.value is replaced with the
 * returned list, and on failure the code and message go to ResultHandler.onResultDefault. The cast
 * to List<ProductSize> does not check element types.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.ProductSize

/**
 * Coroutine continuation for getSizes
 */
internal suspend fun SearchProductsFilterViewModel.getSizesFromApiJob(categoryId: Int) {
    // 从API接口获取尺码数据

    // 调用Repository获取尺码数据
    val result = repository.getSizes(categoryId)

    when (result) {
        is Result.Success -> {
            // 更新StateFlow状态
            @Suppress("UNCHECKED_CAST")
            sizes.value = result.data as List<ProductSize>
        }

        is Result.Failure -> {
            // 错误处理
            ResultHandler.onResultDefault(this, result.code, result.message)
        }
    }
}
