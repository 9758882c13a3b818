package com.ralverex.popchillapp.data.models.user.points

/**
 * 积分流水事务类型
 * rawValue 对于后端返回来的 type 值转换为 UserPointsRecordType 类型
 */
enum class UserPointsRecordType(val rawValue: String) {

    /** 获得积分 */
    EARN("earn"),

    /** 消耗积分 */
    SPEND("spend"),

    /** 过期积分 */
    EXPIRED("expired");

    companion object {
        /**
         * Matching is exact and case-sensitive, so any unknown or differently cased value, e.g.
         * "EARN", falls back to SPEND.
         */
        fun from(rawValue: String): UserPointsRecordType {
            return UserPointsRecordType.entries.firstOrNull { it.rawValue == rawValue } ?: SPEND
        }
    }
}
