/*
 * Returns a suspend block that fetches a brand, a category or, for any other type, a group by id,
 * and wraps it in Result.Success.
 */
package unnamed

fun getTypeInfo(repository: ProductListRepository, type: String, id: Long) = suspend {
    val apiService = repository.apiService
    val result = when (type) {
        "brands", "brand" -> apiService.getBrand(id)
        "category", "categories" -> apiService.getCategory(id)
        else -> apiService.getGroup(type, id)
    }
    Result.Success(result)
}
