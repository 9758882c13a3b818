/*
 * Assembles MetaEvent payloads for four event types from device, app and user details.
 * buildMetaEvent chooses the fields for each EventType and delegates to buildEventId,
 * buildUserData and buildAppData, adding buildCustomData for cart and purchase events. Every call
 * reads device state again, and nothing is cached between events. Email, phone and country are
 * hashed with SHA-256 before they enter the payload.
 */
package unnamed

import okio.ByteString.Companion.encodeUtf8
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.WindowManager
import com.ralverex.popchillapp.data.models.UserData
import com.ralverex.popchillapp.data.models.meta.AppData
import com.ralverex.popchillapp.data.models.meta.CustomData
import com.ralverex.popchillapp.data.models.meta.EventType
import com.ralverex.popchillapp.data.models.meta.MetaEvent
import com.ralverex.popchillapp.data.models.meta.MetaUserData
import java.util.Date
import java.util.TimeZone

object MetaEventBuilder {
    /**
     * extInfo entries carry no keys, so each value's meaning rests only on its position in the
     * list.
     */
    fun buildAppData(context: Context): AppData {
        HashMap<String, String>()
        // Drops the dots, so 3.0.7 becomes 307.
        val appVersion = "3.0.7".replace(".", "")
        val deviceVersion = Build.VERSION.RELEASE
        val deviceModel = Build.MODEL
        val locale =
            ConfigCache(context).getCurrentLocale()?.locale ?: ""
        val timezone = TimeZone.getDefault()
        timezone.id = ""
        val timezoneName = timezone.getDisplayName(false, TimeZone.SHORT)
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // Empty when the telephony service is missing or is not a TelephonyManager.
        val carrier = telephonyManager?.networkOperatorName ?: ""
        val screenWidth = context.resources.displayMetrics.widthPixels.toString()
        val screenHeight = context.resources.displayMetrics.heightPixels
        val metrics = DisplayMetrics()
        val windowmanager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // getMetrics and then getRealMetrics fill the same metrics object, so realHeight keeps the
        // getMetrics height from before it is overwritten.
        val defaultDisplay = windowmanager.defaultDisplay
        defaultDisplay.getMetrics(metrics)
        val realHeight = metrics.heightPixels

        defaultDisplay.getRealMetrics(metrics)

        // Adds any extra height from getRealMetrics; for example, resources 2200, getMetrics 2200
        // and real 2340 give 2340, and when real is not larger the resources height is used
        // unchanged.
        val screenHeightValue =
            (screenHeight + if (metrics.heightPixels > realHeight) metrics.heightPixels - realHeight else 0).toString()
        val screenDensity = context.resources.displayMetrics.density.toString()
        val cores = Runtime.getRuntime().availableProcessors().toString()

        // -1111111111 is reported when external storage is not mounted
        val storage =
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED)
                // Total bytes are block size times block count; for example, 4096 × 1,000,000
                // gives 4,096,000,000.
                StatFs(Environment.getExternalStorageDirectory().path).run { blockSizeLong * blockCountLong }
            else -1111111111L

        val availStorage =
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED)
                // Counts only the available blocks, so this is the free space, not the capacity.
                StatFs(Environment.getExternalStorageDirectory().path).run { blockSizeLong * availableBlocksLong }
            else -1111111111L


        return AppData(
            extInfo = listOf(
                "a2",
                "com.ralverex.popchillapp",
                appVersion,
                "Version 3.0.7",
                deviceVersion,
                deviceModel, // device model number
                locale,
                timezoneName,
                carrier,
                screenWidth,
                screenHeightValue,
                screenDensity,
                cores,
                storage.toString(),
                availStorage.toString(),
                TimeZone.getDefault().id
            )
        )
    }

    /**
     * Passes orderTotal before contentId, the reverse of this function's parameter order.
     */
    fun buildCustomData(contentId: String, orderTotal: Double) = CustomData(orderTotal, contentId)

    /**
     * View and cart events get a new ID made of the formatted current time followed by the
     * dot-free app ID. Purchase and register events use the caller's id, or an empty string when
     * it is null.
     */
    fun buildEventId(context: Context, eventType: EventType, id: String?): String {
        val appInstanceId = AppIdProvider(context).getAppId().replace(".", "")
        val generatedDateString = Constants.META_EVENT_LONG.format(Date())
        return when (eventType) {
            EventType.VIEW_CONTENT, EventType.ADD_TO_CART -> "$generatedDateString$appInstanceId"
            EventType.PURCHASE, EventType.REGISTER -> id ?: ""
        }
    }

    /**
     * Every branch returns a non-null name, so the !! calls in buildMetaEvent cannot throw.
     */
    fun eventName(eventType: EventType): String? {
        return when (eventType) {
            EventType.VIEW_CONTENT -> "ViewContent"
            EventType.ADD_TO_CART -> "AddToCart"
            EventType.PURCHASE -> "Purchase"
            EventType.REGISTER -> "CompleteRegistration"
        }
    }

    /**
     * ADD_TO_CART needs contentId and totalValue, and PURCHASE also needs userData. A null in any
     * of these throws at the !!. VIEW_CONTENT and REGISTER ignore contentId and totalValue.
     */
    fun buildMetaEvent(
        eventType: EventType,
        context: Context,
        userData: UserData?,
        totalValue: Double?,
        contentId: String?,
        orderNo: String?
    ): MetaEvent {
        return when (eventType) {
            EventType.VIEW_CONTENT -> MetaEvent(
                eventName = eventName(eventType)!!,
                eventTime = System.currentTimeMillis() / 1000,
                eventId = buildEventId(context, eventType, null),
                metaUserData = buildUserData(context, userData),
                actionSource = "app",
                appData = buildAppData(context)
            )

            EventType.ADD_TO_CART -> MetaEvent(
                eventName = eventName(eventType)!!,
                eventTime = System.currentTimeMillis() / 1000,
                eventId = buildEventId(context, eventType, null),
                metaUserData = buildUserData(context, userData),
                actionSource = "app",
                appData = buildAppData(context),
                customData = buildCustomData(contentId!!, totalValue!!)
            )

            EventType.PURCHASE -> MetaEvent(
                eventName = eventName(eventType)!!,
                eventTime = System.currentTimeMillis() / 1000,
                eventId = buildEventId(context, eventType, orderNo),
                metaUserData = buildUserData(context, userData!!),
                actionSource = "app",
                appData = buildAppData(context),
                customData = buildCustomData(contentId!!, totalValue!!)
            )

            EventType.REGISTER -> MetaEvent(
                eventName = eventName(eventType)!!,
                eventTime = System.currentTimeMillis() / 1000,
                eventId = buildEventId(context, eventType, orderNo),
                metaUserData = buildUserData(context, userData),
                actionSource = "app",
                appData = buildAppData(context)
            )
        }
    }

    /**
     * externalId is the raw app ID with its dots kept, unlike in buildEventId. Each personal field
     * is the SHA-256 hex of its UTF-8 bytes, and country is lowercased first, so "US" and "us"
     * hash the same. A missing value stays null.
     */
    fun buildUserData(context: Context, userData: UserData?): MetaUserData {
        val appInstanceId = AppIdProvider(context).getAppId()

        return MetaUserData(
            externalId = appInstanceId,
            clientUserAgent = "android/3.0.7",
            em = userData?.email?.let{ it.encodeUtf8().sha256().hex() },
            ph = userData?.phoneNo?.let{ it.encodeUtf8().sha256().hex() },
            country = userData?.country?.let{ it.lowercase().encodeUtf8().sha256().hex() }
        )
    }
}
