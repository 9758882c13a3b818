/*
 * Turns an app-info object and a raw user id into URL-encoded values for a connect request, all
 * computed once in the init block and never changed after. Text values go through UrlEncoder. The
 * three non-null strings fall back to "" when encoding returns null, and the nullable ones keep
 * that null. Flags are stored as Int 1/0 or 1/null rather than Boolean, except useUIKitConfig.
 * equals, hashCode and toString each cover the same thirteen stored values, so two instances built
 * from identical inputs compare equal.
 */
package unnamed

class ConnectRequestUrlParams(appInfo: AppInfo, rawUserId: String) {
    public val osVersion: String
    public val sdkVersion: String
    public val appId: String
    /**
     * Always null as built here, so it only ever matches another instance's null in equals and
     * adds 0 to hashCode.
     */
    public val appVersion: String?
    public val sbSdkUserAgent: String?
    public val userId: String?
    public val active: Int
    /**
     * Holds 1 when enabled and null otherwise, never 0, unlike active just above.
     */
    public val expiringSession: Int?
    public val useLocalCache: Int?
    public val extensionUserAgent: String?
    public val additionalData: String?
    public val useUIKitConfig: Boolean
    /**
     * Timestamp of the stored app config, read from preferences at construction; later preference
     * changes do not update an existing instance.
     */
    public val configTs: Long

    init {
        val sdkInfo = appInfo.sdkInfo
        // Elvis fallback keeps these three fields non-null even when the encoder yields null.
        this.osVersion = UrlEncoder.encode(appInfo.osVersion) ?: ""
        this.sdkVersion = UrlEncoder.encode(sdkInfo.mainSdkInfo.version) ?: ""
        this.appId = UrlEncoder.encode(appInfo.appId) ?: ""
        this.appVersion = null
        this.extensionUserAgent = UrlEncoder.encode(appInfo.extensionUserAgent())
        // The fixed keys are joined in list order with commas before encoding, so the raw value
        // begins "premium_feature_list,file_upload_size_limit,…". Reordering or adding a key
        // changes this string and therefore equality.
        this.additionalData =
            UrlEncoder.encode(
                listOf(
                    "premium_feature_list",
                    "file_upload_size_limit",
                    "application_attributes",
                    "emoji_hash",
                    "notifications",
                    "message_template",
                    "ai_agent",
                )
                    .joinToString(","),
            )
        this.userId = UrlEncoder.encode(rawUserId)
        // Always stores 0 or 1, never null.
        this.active = if (appInfo.isActive) 1 else 0
        this.expiringSession = if (appInfo.useExpiringSession) 1 else null
        this.useLocalCache = 1
        // True whenever the UIKit key is present in the feature map, whatever value it maps to.
        this.useUIKitConfig = appInfo.featureMap.value.containsKey(SdkFeature.UIKit)
        this.sbSdkUserAgent = UrlEncoder.encode(sdkInfo.userAgent())
        // Falls back to 0L when getLong returns null for this key.
        this.configTs = PrefsStore.prefs.getLong("KEY_CURRENT_APP_CONFIG_TS") ?: 0L
    }

    /**
     * Compares every stored field in declaration-independent order and returns false at the first
     * mismatch; nullable fields match only when both are null or both are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConnectRequestUrlParams) return false
        if (this.osVersion != other.osVersion) return false
        if (this.sdkVersion != other.sdkVersion) return false
        if (this.appId != other.appId) return false
        if (this.appVersion != other.appVersion) return false
        if (this.extensionUserAgent != other.extensionUserAgent) return false
        if (this.additionalData != other.additionalData) return false
        if (this.userId != other.userId) return false
        if (this.active != other.active) return false
        if (this.expiringSession != other.expiringSession) return false
        if (this.useLocalCache != other.useLocalCache) return false
        if (this.useUIKitConfig != other.useUIKitConfig) return false
        if (this.sbSdkUserAgent != other.sbSdkUserAgent) return false
        if (this.configTs != other.configTs) return false
        return true
    }

    /**
     * Standard 31-multiplier fold over the same fields as equals. Null fields contribute 0, and
     * the boolean contributes 1 or 0, so equal instances always hash equally.
     */
    override fun hashCode(): Int {
        var result = osVersion.hashCode()
        result = 31 * result + sdkVersion.hashCode()
        result = 31 * result + appId.hashCode()
        result = 31 * result + (appVersion?.hashCode() ?: 0)
        result = 31 * result + (extensionUserAgent?.hashCode() ?: 0)
        result = 31 * result + (additionalData?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + active.hashCode()
        result = 31 * result + (expiringSession?.hashCode() ?: 0)
        result = 31 * result + (useLocalCache?.hashCode() ?: 0)
        result = 31 * result + (if (useUIKitConfig) 1 else 0)
        result = 31 * result + (sbSdkUserAgent?.hashCode() ?: 0)
        result = 31 * result + configTs.hashCode()
        return result
    }

    /**
     * Nullable fields print as "null", and encoded values appear in their encoded form.
     */
    override fun toString(): String {
        return "ConnectRequestUrlParams(osVersion=" + osVersion + ", sdkVersion=" + sdkVersion + ", appId=" + appId + ", appVersion=" + appVersion + ", extensionUserAgent=" + extensionUserAgent + ", additionalData=" + additionalData + ", userId=" + userId + ", active=" + active + ", expiringSession=" + expiringSession + ", useLocalCache=" + useLocalCache + ", useUIKitConfig=" + useUIKitConfig + ", sbSdkUserAgent=" + sbSdkUserAgent + ", configTs=" + configTs + ")"
    }
}
