/*
 * Captures one document picture and routes it into the recognize flow held by the activity-scoped
 * WalletRecognizeViewModel. onCreate registers the result launchers and reads the KYC flag.
 * onViewCreated wires the buttons, shows capture mode and, if camera permission is already
 * granted, starts the ML Kit document scanner, whose first page comes back through
 * scannerLauncher. doButtonNext stores photoFile in the slot chosen by retryCount (KYC) or
 * pageIndex (other flows), starts recognition on the view model's IO scope, writes
 * args.currentFlow under "guide flow" into the previous back stack entry and navigates up.
 * handleBack moves the counter back only from 3 before leaving.
 */
package com.ralverex.popchillapp.ui.recognize

import android.Manifest.permission.CAMERA
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult
import com.makeramen.roundedimageview.RoundedImageView
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.R
import com.ypx.imagepicker.utils.PPermissionUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.BaseBindingFragment
import unnamed.CaptureClickListener
import unnamed.FailureLogger
import unnamed.FragmentClickListener4
import unnamed.FragmentResultHandler5
import unnamed.FragmentScannerCameraBinding
import unnamed.ImagePickerLauncher
import unnamed.ImageResultCallback
import unnamed.NextClickListener
import unnamed.RecognizeDocumentPictureContinuation
import unnamed.ScannerClickListener
import unnamed.ScannerFragmentArgs
import unnamed.SectionOrCropLambda
import unnamed.SectionOrScannerLambda
import unnamed.SuccessListenerAdapter
import unnamed.SwitchFunction02
import unnamed.UiHelper
import unnamed.WalletRecognizeViewModel

class ScannerFragment : BaseBindingFragment<FragmentScannerCameraBinding>(
    ScannerFragmentInflater
) {
    var cameraPreview: RoundedImageView? = null
    var hasCameraPermission: Boolean = false
    var imageLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null
    /**
     * doButtonNext reads this. While it is null, Next stores nothing and only navigates when
     * pageIndex is 5 outside KYC.
     */
    var photoFile: File? = null
    /**
     * This is copied from args.isKyc in onCreate and decides whether retryCount or pageIndex
     * serves as the step counter.
     */
    var isKycFlow: Boolean = false
    val viewModel: WalletRecognizeViewModel by activityViewModels()
    /**
     * On API 28 and lower, onCreate adds a second permission to this array.
     */
    var permissions = arrayOf(CAMERA)
    val args: ScannerFragmentArgs by navArgs()
    val lazyScanner = lazy(SwitchFunction02(1))
    val permissionHelper = ImagePickerLauncher(this, SectionOrCropLambda(this, 1)::invoke)
    // The document scanner's pages come back here; its first page is taken as the picked picture.
    val scannerLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        // Cancelled or failed scans are ignored. A successful result with no pages passes a null
        // URI to the callback.
        if (it.resultCode == Activity.RESULT_OK) ImageResultCallback(this).onActivityResult(GmsDocumentScanningResult.fromActivityResultIntent(it.data)?.pages?.firstOrNull()?.imageUri)
    }

    /** Handles click on the Next button. */
    fun doButtonNext() {
        // Save the image to view model.
        if (photoFile != null) {
            // KYC: retryCount 2 stores the front of the ID card; any other value, for example 3,
            // stores the back.
            if (isKycFlow) {
                if (viewModel.retryCount.value == 2) {
                    viewModel.idCardFrontFile = photoFile
                } else {
                    viewModel.idCardBackFile = photoFile
                }
            } else {
                // Outside KYC, the slot follows pageIndex: 2 is the front, 4 the passbook, 5 the
                // extra file, and any other value (for example 3) the back.
                when (viewModel.pageIndex.value) {
                    2 -> {
                        viewModel.idCardFrontFile = photoFile
                    }
                    4 -> {
                        viewModel.passbookFile = photoFile
                    }
                    5 -> {
                        viewModel.extraFile = photoFile
                    }
                    else -> {
                        viewModel.idCardBackFile = photoFile
                    }
                }
            }
        }

        if (isKycFlow) {
            // Without a photo, the KYC path neither uploads nor navigates, so the screen stays
            // open.
            if (photoFile != null) {
                photoFile?.apply {
                    val documentType = if (viewModel.retryCount.value == 2) {
                        "idcard_front"
                    } else {
                        "idcard_rear"
                    }
                    AppLogger.log("recognize documents picture type:$documentType")
                    // This runs on viewModelScope rather than the fragment's scope, so recognition
                    // keeps running after navigateUp removes this fragment. The IO dispatcher
                    // keeps it off the main thread.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        RecognizeDocumentPictureContinuation(viewModel, documentType, this@apply)()
                    }
                }
                findNavController().previousBackStackEntry?.savedStateHandle?.set("guide flow", args.currentFlow) // Back to Guide Fragment
                findNavController().navigateUp()
            }
        } else {
            // The !! requires pageIndex to hold a value here. Example: pageIndex 4 with a photo
            // sets passbookFile, logs type passbook, starts recognition and goes back.
            if (viewModel.pageIndex.value!! < 5 && photoFile != null) {
                // Send the image recognize document
                photoFile?.apply {
                    val documentType = when (viewModel.pageIndex.value) {
                        4 -> "passbook"
                        2 -> "idcard_front"
                        else -> "idcard_rear"
                    }
                    AppLogger.log("recognize documents picture type:$documentType")
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        RecognizeDocumentPictureContinuation(viewModel, documentType, this@apply)()
                    }
                }
                findNavController().previousBackStackEntry?.savedStateHandle?.set("guide flow", args.currentFlow) // Back to Guide Fragment
                findNavController().navigateUp()
            } else if (viewModel.pageIndex.value == 5) {
                // For pageIndex 5, the extra file is stored but not sent for recognition, and
                // navigation happens even without a photo.
                viewLifecycleOwner.lifecycleScope.launch {
                    findNavController().previousBackStackEntry?.savedStateHandle?.set("guide flow", args.currentFlow) // Back to Guide Fragment
                    findNavController().navigateUp()
                }
            }
        }
    }

    fun handleBack() {
        // Example: in KYC with retryCount 3, the count drops to 2, so the next doButtonNext stores
        // a front image. Any other value leaves the counter unchanged.
        val counter = if (isKycFlow) viewModel.retryCount.value else viewModel.pageIndex.value
        if (counter == 3) {
            if (isKycFlow) {
                viewModel.retryCount.apply { value = (value ?: 1) - 1 }
            } else {
                viewModel.decrementPageIndex()
            }
        }
        findNavController().navigateUp()
    }

    /**
     * With enabled true, cameraPreview and previewGroup are shown and captureGroup and captureHint
     * are hidden; false does the reverse. INVISIBLE keeps a view's layout space, while GONE
     * releases it.
     */
    fun setPreviewMode(enabled: Boolean) {
        binding.cameraPreview.visibility = if (enabled) VISIBLE else INVISIBLE
        binding.previewGroup.visibility = if (enabled) VISIBLE else GONE
        binding.captureGroup.visibility = if (enabled) GONE else VISIBLE
        binding.captureHint.visibility = if (enabled) INVISIBLE else VISIBLE
    }

    fun launchDocumentScanner() {
        // The scanner is set up for a single JPEG page, with gallery import allowed and the full
        // scanner UI.
        val options = GmsDocumentScannerOptions.Builder()
            .setGalleryImportAllowed(true)
            .setPageLimit(1)
            .setResultFormats(GmsDocumentScannerOptions.RESULT_FORMAT_JPEG)
            .setScannerMode(GmsDocumentScannerOptions.SCANNER_MODE_FULL)
            .build()
        val client = GmsDocumentScanning.getClient(options)
        // This returns a task. On success, its IntentSender goes to SectionOrScannerLambda through
        // SuccessListenerAdapter, and failures go to FailureLogger.
        val startScanIntent = client.getStartScanIntent(requireActivity())
        val onScanIntent = SectionOrScannerLambda(this, 1)
        startScanIntent.addOnSuccessListener(SuccessListenerAdapter(onScanIntent, 2))
            .addOnFailureListener(FailureLogger(4))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses go through handleBack, so the step counter is adjusted before navigating
        // up.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { handleBack() }
        })
        // Activity result launchers must be registered before the fragment is started. That is why
        // this happens in onCreate and why scannerLauncher is a property initializer.
        imageLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia(), ImageResultCallback(this))
        // WRITE_EXTERNAL_STORAGE is only added on API 28 and lower; newer versions keep just
        // CAMERA.
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            permissions = permissions.toMutableList().run {
                add(WRITE_EXTERNAL_STORAGE)
                toTypedArray()
            }
        }
        // This is set before the view exists, so every click handler sees the flag.
        isKycFlow = args.isKyc
    }

    override fun onResume() {
        super.onResume()
        // Clarity is paused each time this screen resumes.
        Clarity.pause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        UiHelper.applyPadding(13, binding.root)

        cameraPreview = binding.cameraPreview

        // currentFlow 2, 3 and 4 pick the front, rear and passbook guidelines; any other value
        // shows the additional guideline.
        binding.instructionText.text = when (args.currentFlow) {
            2 -> getString(R.string.front_camera_guideline)
            3 -> getString(R.string.rear_camera_guideline)
            4 -> getString(R.string.passbook_camera_guideline)
            else -> getString(R.string.additional_camera_guideline)
        }

        binding.nextButton.setOnClickListener(NextClickListener(this, 1))
        binding.toolbar.apply {
            setNavigationOnClickListener(ScannerClickListener(this@ScannerFragment))
            setOnMenuItemClickListener(FragmentResultHandler5(this@ScannerFragment))
        }
        binding.galleryButton.setOnClickListener(FragmentClickListener4(this@ScannerFragment, 2))
        binding.captureButton.setOnClickListener(CaptureClickListener(this@ScannerFragment, 0))

        // Set default UI preview mode
        setPreviewMode(false)
        // Trigger camera function demand automatically
        hasCameraPermission = PPermissionUtils.hasCameraPermissions(activity)
        // Without permission, the scanner is not started automatically and the screen stays in
        // capture mode.
        if (hasCameraPermission) {
            launchDocumentScanner()
        }
    }
}
