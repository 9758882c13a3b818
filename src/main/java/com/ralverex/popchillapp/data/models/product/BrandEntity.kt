/*
 * Brand record read from JSON that exposes its name as the FieldIndexHolder index field, so that
 * field can be read and replaced, and stores a pinyin value set separately.
 */
package com.ralverex.popchillapp.data.models.product

import unnamed.FieldIndexHolder
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandEntity(
    @Json(name = "id") var id: Int,
    @Json(name = "name") var name: String
) : FieldIndexHolder {
    override fun getFieldIndexBy(): String {
        return name
    }

    override fun setFieldIndexBy(indexByField: String) {
        name = indexByField
    }

    /**
     * Declared in the body rather than the constructor, so equals, hashCode and toString of the
     * data class ignore it.
     */
    var pinyin: String? = null

    override fun setFieldPinyinIndexBy(pinyin: String) {
        this.pinyin = pinyin
    }
}
