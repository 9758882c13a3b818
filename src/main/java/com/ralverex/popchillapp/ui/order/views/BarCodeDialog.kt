/*
 * Bottom sheet that draws the order code from its navigation arguments as a barcode and brightens
 * the activity window while it is shown. onCreate records the window's brightness and raises it to
 * at least minBrightness. onDestroyView writes the recorded value back through the same saved
 * attributes object.
 */
package com.ralverex.popchillapp.ui.order.views

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.navigation.fragment.navArgs
import com.microsoft.clarity.Clarity
import com.ralverex.popchillapp.R
import unnamed.BarCodeDialogArgs
import unnamed.DialogBarcodeBinding
import unnamed.ViewBindingBottomSheetFragment

class BarCodeDialog : ViewBindingBottomSheetFragment<DialogBarcodeBinding>(DialogBarcodeBinding::inflate) {
    
    val args: BarCodeDialogArgs by navArgs()
    var savedLayoutParams: WindowManager.LayoutParams? = null
    val minBrightness = 0.9f
    var originalBrightness: Float = 0.5f
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Raise the screen brightness so the barcode can be scanned.
        savedLayoutParams = activity?.window?.attributes
        
        savedLayoutParams?.let { params ->
            originalBrightness = params.screenBrightness
            
            // For example, a window at 0.4 is set to 0.9 and 0.4 is kept for later, while a window
            // at 1.0 is left unchanged. Assigning the attributes back to the window is what
            // applies the new value.
            if (originalBrightness < minBrightness) {
                params.screenBrightness = minBrightness
                activity?.window?.let { window ->
                    window.attributes = savedLayoutParams
                }
            }
        }
    }
    
    override fun onDestroyView() {
        savedLayoutParams?.let { params ->
            if (params.screenBrightness > originalBrightness) {
                params.screenBrightness = originalBrightness
                activity?.window?.let { window ->
                    window.attributes = savedLayoutParams
                }
            }
        }
        
        super.onDestroyView()
    }
    
    override fun onResume() {
        super.onResume()
        // Clarity stays paused while the code is on screen; the other order screens here resume it
        // in their own onResume.
        Clarity.pause()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.bindBarcode(getString(R.string.order_detail_barcode_title))
        binding!!.barcode.also { el ->
            el.backButton.visibility = View.GONE
            el.closeButton.setOnClickListener {
                dialog?.dismiss()
            }
        }
        binding!!.barcodeView.setData(args.code)
    }
}
