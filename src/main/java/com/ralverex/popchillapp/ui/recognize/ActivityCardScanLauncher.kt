package com.ralverex.popchillapp.ui.recognize

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import java.io.File
import unnamed.WalletRecognizeViewModel

/**
 * Picks the picture of one side of the ID card for the document form and keeps a copy of it as
 * that side's file in the flow's shared view model. It registers with the activity's result
 * registry when first launched, so it may be made after the fragment is created.
 */
class ActivityCardScanLauncher(private val fragment: Fragment) {
    private var side = ScanIdCardSide.IdCardFront
    private var launcher: ActivityResultLauncher<PickVisualMediaRequest>? = null

    fun launch(side: ScanIdCardSide) {
        this.side = side
        val registered = launcher ?: fragment.requireActivity().activityResultRegistry
            .register("card_scan_${fragment.id}", ActivityResultContracts.PickVisualMedia()) { uri ->
                if (uri != null) onPicked(uri)
            }
            .also {
                launcher = it
                fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        it.unregister()
                        launcher = null
                    }
                })
            }
        registered.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    private fun onPicked(uri: Uri) {
        val activity = fragment.activity ?: return
        val file = File(activity.cacheDir, if (side == ScanIdCardSide.IdCardFront) "idcard_front.jpg" else "idcard_rear.jpg")
        activity.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        } ?: return
        val sharedViewModel = ViewModelProvider(activity)[WalletRecognizeViewModel::class.java]
        if (side == ScanIdCardSide.IdCardFront) sharedViewModel.idCardFrontFile = file else sharedViewModel.idCardBackFile = file
        sharedViewModel.doIdCardFilled()
    }
}
