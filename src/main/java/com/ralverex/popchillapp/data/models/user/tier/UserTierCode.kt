/*
 * Lists the five seller tiers, each with a string code, a display name and a levelIndex that rises
 * from 1 to 5 in declaration order.
 */
package com.ralverex.popchillapp.data.models.user.tier

enum class UserTierCode(
    val code: String,
    val displayName: String,
    val levelIndex: Int
) {
    GENERAL_SELLER(code = "general_seller", displayName = "一般賣家", levelIndex = 1),
    CERTIFIED_SELLER(code = "certified_seller", displayName = "認證賣家", levelIndex = 2),
    ELITE_STORE(code = "elite_store", displayName = "精英商店", levelIndex = 3),
    SELECTED_STORE(code = "selected_store", displayName = "嚴選名店", levelIndex = 4),
    FLAGSHIP_STORE(code = "flagship_store", displayName = "頂級旗艦", levelIndex = 5);

    companion object {
        /**
         * Matches after trimming the input, so " elite_store " gives ELITE_STORE; null or unknown
         * input gives null. fromName works the same way against displayName.
         */
        fun fromCode(code: String?): UserTierCode? {
            return entries.find { it.code == code?.trim() }
        }

        fun fromName(name: String?): UserTierCode? {
            return entries.find { it.displayName == name?.trim() }
        }
    }
}
