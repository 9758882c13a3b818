/*
 * Static helpers that check their input before handing work to ChatSdk. They submit tasks to its
 * feed executor, send requests on its connection request queue, or start its initialization with
 * adjusted cache settings. interleave stands apart and merges two strings character by character.
 */
package unnamed

object SdkHelper {
    @JvmStatic
    fun submitUikitInit() {
        // Looks up the feature keyed "sb_uikit", ignoring case. If none exists, nothing is
        // submitted.
        val uikitFeature = SdkFeature.values().firstOrNull { it.key.equals("sb_uikit", ignoreCase = true) } ?: SdkFeature.None
        if (uikitFeature != SdkFeature.None) {
            ChatSdk.feedExecutor.submit(
                UikitInitTask(
                    uikitFeature
                )
            )
        }
    }

    @JvmStatic
    fun validateSdkVersions(versions: List<SdkVersion>) {
        // An empty list is invalid, and because no entry sets errorMsg it logs "Invalid SDK
        // version (null)".
        var isValid = versions.isNotEmpty()
        var errorMsg: String? = null
        // Semantic-version pattern: "1.2.3" and "1.0.0-beta.1+build" match, while "01.2.3" and
        // "1.2" do not.
        val versionRegex = "^(0|[1-9]\\d*)\\.(0|[1-9]\\d*)\\.(0|[1-9]\\d*)(?:-((?:0|[1-9]\\d*|\\d*[a-zA-Z-][0-9a-zA-Z-]*)(?:\\.(?:0|[1-9]\\d*|\\d*[a-zA-Z-][0-9a-zA-Z-]*))*))?(?:\\+([0-9a-zA-Z-]+(?:\\.[0-9a-zA-Z-]+)*))?$".toRegex()
        versions.firstOrNull { !versionRegex.matches(it.version) }?.let {
            isValid = false
            errorMsg = it.version
        }
        if (isValid) {
            ChatSdk.feedExecutor.submit(
                SdkVersionTask(versions)
            )
        } else {
            ChatLogger.logError("Invalid SDK version ($errorMsg)")
        }
    }

    @JvmStatic
    fun requestUikitData(reqHandler: UikitCallback) {
        val params = UikitRequest(ChatSdk.getChatMain(true).instance.appConfig.appId)
        // Premium features are read as a map. Without the UIKit key, the handler is run through
        // FeatureMissingHandler and no request is sent.
        val dataEnabled = (ChatSdk.getChatMain(true).instance.context.appInfo.premiumFeatures.value as Map<*, *>)
            .containsKey(SdkFeature.UIKit)
        if (!dataEnabled) {
            HandlerRunner.run(FeatureMissingHandler.instance, reqHandler)
            return
        }
        val resultHandler = UikitResultCallback(reqHandler)
        ChatSdk.getConnectionManager().getRequestQueue().send(params, resultHandler)
    }

    @JvmStatic
    fun initLocalCache(params: SdkInitParams, initHandler: InitCallback) {
        synchronized(ChatSdk::class.java) {
            var localCacheConfig = params.localCacheConfig
            // Example: a maxSize of 10 becomes 64, while 64 or more is kept.
            if (localCacheConfig.maxSize < 64L) {
                localCacheConfig = localCacheConfig.copy(maxSize = 64L)
            }
            // A custom clear order with no comparator falls back to ordering by message-collection
            // access time.
            if (localCacheConfig.clearOrder == AccessMarkerType.CUSTOM && localCacheConfig.customClearOrderComparator == null) {
                ChatLogger.logError("LocalCacheConfig.clearOrder is set to 'custom', but the LocalCacheConfig.customClearOrderComparator was not set. SDK will use default clearOrder.")
                localCacheConfig = localCacheConfig.copy(clearOrder = AccessMarkerType.MESSAGE_COLLECTION_ACCESSED_AT)
            }
            val initParams = SdkInitParams(params.appId, params.context, params.logLevel, localCacheConfig)
            // The four-argument constructor receives no cacheState, so it is copied over here.
            initParams.cacheState = params.cacheState
            ChatSdk.initWithParams(initParams, initHandler)
        }
    }

    @JvmStatic
    fun interleave(first: String, second: String): String? {
        // first must be as long as second or one character longer. "abc" with "xy" gives "axbyc",
        // while "ab" with "abc" fails and returns null.
        if (first.length - second.length !in 0..1) {
            Preconditions2.fail("Invalid input received")
            return null
        }
        val builder = StringBuilder(first.length + second.length)
        var i = 0
        val length = first.length
        while (true) {
            if (i >= length) {
                break
            }
            builder.append(first[i])
            if (second.length > i) {
                builder.append(second[i])
            }
            i++
        }
        return builder.toString()
    }
}
