/*
 * Pairs a list id with its display name; the toString override gives the same format a data class
 * would generate.
 */
package com.ralverex.popchillapp.data.models.analysis

/**
 * 針對列表傳遞上下文使用
 */
data class ItemListContext(
    val id: String,
    val name: String
){
    override fun toString(): String {
        return "ItemListContext(id=$id, name=$name)"
    }
}
