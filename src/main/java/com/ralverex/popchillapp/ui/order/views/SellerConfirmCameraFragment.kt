package com.ralverex.popchillapp.ui.order.views

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.ralverex.popchillapp.R
import unnamed.ImagePickerLauncher

/**
 * The seller's confirm step that takes the picture of the package of order "orderId": the picker's
 * camera or album, and the picture taken shown.
 */
class SellerConfirmCameraFragment : Fragment(R.layout.fragment_seller_confirm_camera) {
    private val launcher = ImagePickerLauncher(this) { images ->
        view?.findViewById<ImageView>(R.id.seller_camera_picture)?.let { Glide.with(this).load(images.first().uri).into(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.seller_camera_order_no).text = "#${requireArguments().getInt("orderId")}"
        view.findViewById<View>(R.id.seller_camera_take_button).setOnClickListener { launcher.launch() }
    }
}
