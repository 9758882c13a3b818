/*
 * Fetches ten scored products and merges them into the view model's state. With ignoreCache, the
 * fresh items not already listed go in front of the current list. Otherwise the list becomes the
 * fresh items followed by last. Saved flags come from the session's saved numbers, and isLoading
 * is cleared on every outcome.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.list.ScoredProduct

private suspend fun ScoredProductsViewModel.loadScoredProducts(
    last: ScoredProduct? = null,
    ignoreCache: Boolean = false
) {
    // A mutable copy, so each matched number is removed and marks at most one product. For
    // example, two loaded items numbered 5 against one saved 5 leave the second unsaved.
    val savedNos = repository.userSession.savedProductNos()?.toMutableList()
    val extraProduct = if (ignoreCache) {
        null
    } else {
        last
    }

    val result = repository.getScoredProducts(
        10,
        ignoreCache
    )

    when (result) {
        is Result.Success -> {
            val loaded = result.data ?: emptyList()

            val oldItems = if (ignoreCache) {
                products.get() ?: emptyList()
            } else {
                emptyList()
            }

            val existingIds = buildSet {
                extraProduct?.no?.let { add(it) }
                addAll(
                    oldItems.map { it.no }
                )
            }

            val uniqueLoaded = loaded.filterNot { item ->
                item.no in existingIds
            }

            val appendedItems = if (extraProduct != null) {
                uniqueLoaded + extraProduct
            } else {
                uniqueLoaded
            }

            appendedItems.forEach { product ->
                val saved = savedNos?.contains(product.no.toLong()) == true

                if (saved) {
                    savedNos?.remove(product.no.toLong())
                }

                product.saved = saved
            }

            if (ignoreCache) {
                products.set(appendedItems + oldItems)

                // Judged on the raw page size, not the deduplicated one, so ten loaded items with
                // three duplicates leave hasMore as it was.
                if (loaded.size < 10) {
                    hasMore.set(false)
                }
            } else {
                products.set(appendedItems)
                hasMore.set(
                    loaded.size >= 10
                )

                if (appendedItems.isEmpty()) {
                    isEndReached.set(true)
                }
            }

            isLoading.set(false)
        }

        is Result.Failure -> {
            errorMessage.set(
                result.message ?: "Unknown error"
            )

            // A refresh failure leaves the list untouched. Otherwise last alone is kept with its
            // saved flag set, or the end is marked when there is no last.
            if (!ignoreCache) {
                if (extraProduct != null) {
                    val saved = savedNos?.contains(
                        extraProduct.no.toLong()
                    ) == true

                    extraProduct.saved = saved

                    products.set(
                        listOf(extraProduct)
                    )

                    hasMore.set(false)
                } else {
                    isEndReached.set(true)
                }
            }

            isLoading.set(false)
        }
    }
}
