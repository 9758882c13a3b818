/*
 * Models a product item for analytics and copies it into an Android Bundle, with the extension
 * function writing each field under its own key.
 */
package com.ralverex.popchillapp.data.models.analysis

import android.os.Bundle

/**
 * Only id is required; null fields are skipped when the bundle is built.
 */
data class Item(
    val id: String,
    val name: String? = null,
    val category: String? = null,
    val variant: String? = null,
    val brand: String? = null,
    val price: Double? = null,
    val currency: String? = null,
    val listId: String? = null,
    val listName: String? = null
)

// Puts only the set fields into the bundle; the name is cut to 100 characters
fun Item.transformToBundle(): Bundle = Bundle().apply {
    putString("item_id", id)
    name?.let { putString("item_name", it.take(100)) }
    category?.let { putString("item_category", it) }
    variant?.let { putString("item_variant", it) }
    brand?.let { putString("item_brand", it) }
    /**
     * Price goes in as a double, not a string.
     */
    price?.let { putDouble("price", it) }
    currency?.let { putString("currency", it) }
    listId?.let { putString("item_list_id", it) }
    listName?.let { putString("item_list_name", it) }
}
