/*
 * Gathers a snapshot of the app and device as sixteen strings, each filled by a constructor
 * default that reads the platform through the Context from appContext(). Defaults run on every
 * construction that omits an argument, so each new ExtInfo re-reads the device, and the JSON
 * adapter relies on the same defaults for absent keys.
 */
package com.ralverex.popchillapp.data.models.meta

import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.WindowManager
import com.ralverex.popchillapp.data.models.meta.appContext as RalveRexApp
import java.util.TimeZone
import unnamed.ConfigCache
import com.squareup.moshi.JsonClass
import unnamed.TimeFormats

/**
 * The defaults call appContext(), whose !! throws while the holder's context is null, so ExtInfo
 * can be built with defaults only after that context is set.
 */
@JsonClass(generateAdapter = true)
data class ExtInfo(
    val extInfoVersion: String = "a2",
    val appPackageName: String = "com.ralverex.popchillapp",
    val shortVersion: String = "3.0.7".replace(".", ""),
    val longVersion: String = "Version 3.0.7",
    val osVersion: String = Build.VERSION.RELEASE,
    val deviceModelName: String = RalveRexApp().let { Build.MODEL },
    val locale: String = ConfigCache(RalveRexApp()).getCurrentLocale()?.locale ?: "",
    val abbreviation: String = TimeFormats.run { TimeZone.getDefault() }.getDisplayName(false, TimeZone.SHORT),
    val carrier: String = (RalveRexApp().getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
        ?.networkOperatorName ?: "",
    val screenWidth: String = RalveRexApp().resources.displayMetrics.widthPixels.toString(),
    val screenHeight: String = RalveRexApp().let { app ->
        var usableHeight = app.resources.displayMetrics.heightPixels
        // usableHeight starts from the resources' height, and the difference is added only when
        // getRealMetrics reports more than getMetrics; for example resources 2200, raw 2200 and
        // real 2340 give 2340.
        val metrics = DisplayMetrics()
        (app.getSystemService(Context.WINDOW_SERVICE) as WindowManager).apply {
            defaultDisplay.getMetrics(metrics)
            val rawH = metrics.heightPixels
            defaultDisplay.getRealMetrics(metrics)
            val realH = metrics.heightPixels
            if (realH > rawH) {
                usableHeight += (realH - rawH)
            }
        }
        usableHeight.toString() },
    val screenDensity: String = RalveRexApp().resources.displayMetrics.density.toString(),
    val cpuCores: String = RalveRexApp().let {
        val processIds = hashMapOf<Int, String>()
        Runtime.getRuntime().availableProcessors().toString()
    },
    val externalStorageSize: String = RalveRexApp().let {
        (if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            // Total size is block size times block count, e.g. 4096 × 1,000,000 = 4,096,000,000
            // bytes; when storage is not mounted the fixed -1111111111 is stored instead.
            val stat = StatFs(Environment.getExternalStorageDirectory().path)
            stat.blockSizeLong * stat.blockCountLong
        } else {
            -1111111111L
        }).toString()
    },
    val freeSpaceExternalStorageSize: String = RalveRexApp().let {
        (if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            // Same as the total above but with available blocks, so only free space is counted.
            val stat = StatFs(Environment.getExternalStorageDirectory().path)
            stat.blockSizeLong * stat.availableBlocksLong
        } else {
            -1111111111L
        }).toString()
    },
    val timeZone: String = java.util.TimeZone.getDefault().id
)

/** The running app, which the defaults above read the device state through. */
internal fun appContext(): Context = unnamed.AppContextHolder.context!!
