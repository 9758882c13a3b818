// A stand-in for ML Kit's document scanner result, not the real SDK: it reads the scanned pages'
// pictures from the result intent's data and clip data.
package com.google.mlkit.vision.documentscanner

import android.content.Intent
import android.net.Uri

class GmsDocumentScanningResult private constructor(val pages: List<Page>?) {
    class Page(val imageUri: Uri)

    companion object {
        @JvmStatic
        fun fromActivityResultIntent(intent: Intent?): GmsDocumentScanningResult? {
            intent ?: return null
            val clip = intent.clipData
            val uris = if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(intent.data)
            return if (uris.isEmpty()) null else GmsDocumentScanningResult(uris.map(::Page))
        }
    }
}
