// A stand-in for the Sendbird Chat SDK's users, not the real SDK: a user's id, nickname and profile
// image url; a channel's members are users.
package com.sendbird.android.user

class UserData(@JvmField val userId: String, @JvmField val nickname: String?, val profileUrl: String)

open class User(@JvmField val data: UserData) {
    val url: String get() = data.profileUrl
}

class Member(data: UserData) : User(data)
