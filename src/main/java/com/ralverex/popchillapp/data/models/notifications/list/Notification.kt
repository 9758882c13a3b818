/*
 * Describes one entry of the notification list, with the sender, message text and creation time
 * required. The product, comment and order numbers, the buyer and following flags and both links
 * may be absent. Only isFollowing is declared var, so it alone can change after parsing.
 */
package com.ralverex.popchillapp.data.models.notifications.list

import java.util.Date

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Notification(
    @Json(name = "id")
    val itemId: Int,
    @Json(name = "type")
    val itemType: String,
    @Json(name = "username")
    val username: String,
    @Json(name = "user_id")
    val userId: Long,
    @Json(name = "avatar")
    val avatarUrl: String,
    @Json(name = "body_message")
    val messageText: String,
    @Json(name = "content_image")
    val messageImageUrl: String?,
    @Json(name = "created_at")
    val createdAt: Date,
    @Json(name = "product_no")
    val productNo: Long?,
    @Json(name = "comment_id")
    val commentId: Long?,
    @Json(name = "order_no")
    val orderNo: Long?,
    @Json(name = "is_buyer")
    val isBuyer: Boolean?,
    @Json(name = "is_following")
    var isFollowing: Boolean?,
    @Json(name = "web_link")
    val webUrl: String?,
    @Json(name = "app_link")
    val deepLink: String?,
)
