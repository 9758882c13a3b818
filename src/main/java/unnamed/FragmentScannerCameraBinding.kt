/*
 * Wraps one inflated fragment_scanner_camera view tree: inflate builds the root detached, attaches
 * it on request and hands it to the constructor, which looks up every view by id.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.makeramen.roundedimageview.RoundedImageView
import com.ralverex.popchillapp.R

/**
 * Binding of the KYC scanner page (fragment_scanner_camera): the captured picture with its
 * next button (preview group), and the capture and gallery buttons with their hint (capture group).
 */
class FragmentScannerCameraBinding(private val rootView: ConstraintLayout) : ViewBinding {
    /**
     * These lookups run in the constructor; an id missing from the layout makes findViewById
     * return null, which fails on these non-null properties.
     */
    val toolbar: MaterialToolbar = rootView.findViewById(R.id.toolbar)
    val instructionText: TextView = rootView.findViewById(R.id.instructionText)
    val cameraPreview: RoundedImageView = rootView.findViewById(R.id.cameraPreview)
    /**
     * Setting a Group's visibility shows or hides every view it references, so the preview and
     * capture sets switch together.
     */
    val previewGroup: Group = rootView.findViewById(R.id.previewGroup)
    val nextButton: View = rootView.findViewById(R.id.nextButton)
    val captureGroup: Group = rootView.findViewById(R.id.captureGroup)
    val captureHint: TextView = rootView.findViewById(R.id.captureHint)
    val captureButton: View = rootView.findViewById(R.id.captureButton)
    val galleryButton: View = rootView.findViewById(R.id.galleryButton)

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentScannerCameraBinding {
            // Inflating with attachToRoot false returns the layout's own root, which the cast
            // needs; with true it would return the parent.
            val root = inflater.inflate(R.layout.fragment_scanner_camera, parent, false) as ConstraintLayout
            // With a null parent nothing is attached, even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return FragmentScannerCameraBinding(root)
        }
    }
}
