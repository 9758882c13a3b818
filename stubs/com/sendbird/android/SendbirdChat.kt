// A stand-in for the Sendbird Chat SDK's entry object, not the real SDK: the current user is the
// one SendbirdUIKit was set up with.
package com.sendbird.android

import com.sendbird.android.user.User
import com.sendbird.android.user.UserData
import com.sendbird.uikit.SendbirdUIKit

object SendbirdChat {
    @JvmStatic
    fun getCurrentUser(): User? =
        SendbirdUIKit.adapter?.getUserInfo()?.let { User(UserData(it.getUserId(), it.getNickname(), it.getProfileUrl().orEmpty())) }
}
