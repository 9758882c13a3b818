// A stand-in for the Sendbird UIKit's user info interface, not the real SDK.
package com.sendbird.uikit.interfaces

interface UserInfo {
    fun getUserId(): String
    fun getNickname(): String?
    fun getProfileUrl(): String?
}
