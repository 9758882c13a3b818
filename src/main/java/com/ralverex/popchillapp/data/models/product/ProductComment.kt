/*
 * The shared read-only shape of a product comment, with optional nested replies.
 */
package com.ralverex.popchillapp.data.models.product

import java.util.Date

interface ProductComment {
    val avatarUrl: String

    val commentText: String

    val createdAt: Date

    val id: Int

    val subComments: List<ProductComment>?

    val userId: Int

    val username: String
}
