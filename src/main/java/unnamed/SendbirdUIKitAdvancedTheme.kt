package unnamed

import com.ralverex.popchillapp.RalveRexApp
import com.ralverex.popchillapp.data.models.UserData
import com.ralverex.popchillapp.data.models.sendbird.InitState
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.uikit.adapter.SendbirdUIKitAdapter
import com.sendbird.uikit.interfaces.UserInfo

/**
 * The chat session of the signed-in user: the chat app id, the user's chat access token and the
 * user's id, name and picture. The init result is posted to RalveRexApp.initStateLiveData.
 */
class SendbirdUIKitAdvancedTheme(private val accessToken: String, private val user: UserData) : SendbirdUIKitAdapter {
    override fun getAppId(): String = "YOUR_SENDBIRD_APP_ID"

    override fun getAccessToken(): String = accessToken

    override fun getUserInfo(): UserInfo = object : UserInfo {
        override fun getUserId(): String = user.userId.toString()
        override fun getNickname(): String = user.displayName
        override fun getProfileUrl(): String = user.avatarUrl
    }

    override fun getInitResultHandler(): InitResultHandler = object : InitResultHandler {
        override fun onMigrationStarted() {
            RalveRexApp.initStateLiveData.postValue(InitState.MIGRATING)
        }

        override fun onInitSucceed() {
            RalveRexApp.initStateLiveData.postValue(InitState.SUCCEEDED)
        }
    }
}
