// A stand-in for ML Kit's document scanner client, not the real SDK: the scanner is a Google Play
// services module with its own camera screen, which this machine does not have, so starting a scan
// always fails as unavailable.
package com.google.mlkit.vision.documentscanner

import android.app.Activity
import android.content.IntentSender
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.MlKitException

interface GmsDocumentScanner {
    fun getStartScanIntent(activity: Activity): Task<IntentSender>
}

object GmsDocumentScanning {
    @JvmStatic
    fun getClient(options: GmsDocumentScannerOptions): GmsDocumentScanner = object : GmsDocumentScanner {
        override fun getStartScanIntent(activity: Activity): Task<IntentSender> =
            Tasks.forException(MlKitException("The document scanner module is not available", MlKitException.UNAVAILABLE))
    }
}
