/*
 * Hosts the photo crop editor edge to edge. On a fresh start it clears the editor's cache folders
 * and adds the editor fragment, passing on the caller's max_count (default 1). When the activity
 * is finishing, it deletes the source and camera folders but keeps photo_editor_output, so any
 * output written there outlives the activity.
 */
package com.ralverex.popchillapp.ui.listing.photoeditor

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import com.ralverex.popchillapp.R
import java.io.File
import unnamed.BaseActivity
import unnamed.PhotoCropEditorFragment

class PhotoCropEditorActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(R.layout.activity_photo_crop_editor)

        // This runs only on a fresh start. After recreation the fragment manager restores the
        // existing fragment, and the cache is left alone so that fragment keeps its files.
        if (savedInstanceState == null) {
            // Start from a clean cache: remove editor files left by an earlier session.
            val cache = cacheDir
            listOf(
                "photo_editor_source",
                "photo_editor_output",
                "photo_editor_camera",
            ).forEach { name ->
                File(cache, name).deleteRecursively()
            }

            // A missing extra yields 1, and the value is passed to the fragment unchanged under
            // the same key.
            val maxCount = intent.getIntExtra("max_count", 1)
            val fragment: Fragment = PhotoCropEditorFragment()
            fragment.arguments = bundleOf("max_count" to maxCount)
            supportFragmentManager.beginTransaction()
                .replace(R.id.editorContainer, fragment, null)
                .commit()
        }
    }

    override fun onDestroy() {
        // Drop the transient source and camera files once the activity is finishing.
        if (isFinishing) {
            val cache = cacheDir
            listOf(
                "photo_editor_source",
                "photo_editor_camera",
            ).forEach { name ->
                File(cache, name).deleteRecursively()
            }
        }
        super.onDestroy()
    }
}
