/*
 * Builds a key=value query string joined by ampersands, in this order: main SDK, platform, OS API
 * level, extension SDKs, auth SDK, then extras in insertion order.
 */
package unnamed

import android.os.Build

class SdkInfoQuery(val mainSdkInfo: SdkInfo) {
    val extensionSdkInfos = LinkedHashMap<String, SdkInfo>()
    val devicePlatform = "android"
    val extras = LinkedHashMap<String, String>()

    val authSdkInfo =
        SdkInfo(SdkName.AUTH, Platform.ANDROID, SdkConstants.sdkVersion)

    fun toQueryString(): String {
        val queryList = arrayListOf(
            "main_sdk_info" to mainSdkInfo.toString(),
            "device_os_platform" to devicePlatform,
            "os_version" to Build.VERSION.SDK_INT.toString()
        )

        // The extension key is left out when the map is empty; otherwise the values are
        // comma-joined, so two infos give "a,b".
        if (extensionSdkInfos.isNotEmpty()) {
            queryList.add(
                "extension_sdk_info" to
                    extensionSdkInfos.values.joinToString(separator = ",") { it.toString() }
            )
        }

        queryList.add("auth_sdk_info" to authSdkInfo.toString())

        queryList.addAll(extras.toList())

        return queryList.joinToString(separator = "&") {
            "${it.first}=${it.second}"
        }
    }
}
