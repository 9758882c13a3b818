/*
 * Adapts an image picker library to the app through its presenter interface. It loads thumbnails
 * through a request builder, shows toasts and alert dialogs, and supplies the UI colours and the
 * custom view provider. Dialogs are built with nyb on the MaterialAlertDialogTheme style, and
 * their message is set through builder.a.f. The completion, camera and item-click hooks always
 * return false. interceptPickerCancel returns true only after it has shown its confirmation
 * dialog.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.ypx.imagepicker.adapter.PickerItemAdapter
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig
import com.ypx.imagepicker.data.ICameraExecutor
import com.ypx.imagepicker.data.IReloadExecutor
import com.ypx.imagepicker.data.ProgressSceneEnum
import com.ypx.imagepicker.presenter.IPickerPresenter
import com.ypx.imagepicker.views.PickerUiConfig
import com.ypx.imagepicker.widget.cropimage.CropImageView
import java.io.File
import java.util.ArrayList

/**
 * maxCount is used only as the number shown in the over-limit message. A null value prints as
 * "null".
 */
class ImagePickerPresenter(val maxCount: Int? = 20) : IPickerPresenter {
    override fun displayImage(imageView: View, item: ImageItem, size: Int, resize: Boolean) {
        // The item's uri is used first. When it is absent, a file uri is built from path. When
        // both are null, imageUrl stays null.
        val imageUrl = item.uri ?: item.path?.run {
            Uri.fromFile(File(this))
        }
        // Callers must pass an ImageView; any other view throws ClassCastException here.
        imageView as ImageView
        a93.a(imageView.context).b(
            j99.a(imageView.context).apply {
                c = imageUrl
                f(imageView)
                // Resizing applies only when it is requested and size is positive. The same size
                // becomes both dimensions through kq5.a.
                if (resize && size > 0) {
                    p = k5h(iij(kq5.a(size), kq5.a(size)))
                    e()
                }
                // CropImageView instances take a separate branch from plain image views when
                // configuring the request.
                if (imageView is CropImageView) {
                    b(0)
                    l = false
                } else {
                    c(true)
                }
            }.a()
        )
    }

    override fun tip(context: Context?, message: String) {
        // The toast uses the application context. A null context shows nothing.
        context?.let { Toast.makeText(it.applicationContext, message, Toast.LENGTH_SHORT).show() }
    }

    override fun getUiConfig(context: Context): PickerUiConfig =
        PickerUiConfig().apply {
            themeColor = context.getColor(R.color.theme_color)
            isShowStatusBar = true
            statusBarColor = Color.WHITE
            pickerBackgroundColor = Color.WHITE
            cropViewBackgroundColor = Color.BLACK
            folderListOpenDirection = 1
            pickerUiProvider = PickerUiProviderImpl()
        }


    override fun showProgressDialog(
        activity: Activity?,
        scene: ProgressSceneEnum?
    ): DialogInterface {
        // activity!! throws NullPointerException when no activity is given.
        val builder = nyb(activity!!, R.style.MaterialAlertDialogTheme)
        // The crop scene gets its own message. Every other scene, and a null scene, gets the
        // loading message.
        builder.a.f = if (scene == ProgressSceneEnum.crop) "正在剪裁..." else "正在加载..."
        return builder.create()
    }

    override fun overMaxCountTip(context: Context?, maxSelectCount: Int) {
        context?.let {
            val builder = nyb(it, R.style.MaterialAlertDialogTheme)
            builder.a.f = "照片已達 $maxCount 張上限"
            builder.f(it.getString(2132017248)) { dialog, _ ->
                dialog?.dismiss()
            }
            builder.create().show()
        }
    }

    override fun interceptPickerCompleteClick(
        activity: Activity?,
        list: ArrayList<ImageItem>?,
        selectConfig: BaseSelectConfig?
    ): Boolean {
        return false
    }

    override fun interceptPickerCancel(activity: Activity?, list: java.util.ArrayList<ImageItem>?): Boolean {
        // A missing, finishing or destroyed activity returns false before any dialog is built.
        if (activity == null || activity.isFinishing || activity.isDestroyed) return false
        // A null or empty selection returns false without asking for confirmation.
        if (!list.isNullOrEmpty()) {
            val builder = nyb(activity, R.style.MaterialAlertDialogTheme)
            builder.a.f = "是否放棄選擇？"
            builder.f("是") { _, _ ->
                if (activity.isFinishing || activity.isDestroyed) return@f
                activity.finish()
            }
            builder.d("否") { dialog, _ ->
                dialog?.cancel()
            }
            builder.create().show()
            // Returns true as soon as the dialog is shown, whatever the user picks later.
            return true
        }
        return false

    }

    override fun interceptCameraClick(activity: Activity?, cameraExecutor: ICameraExecutor?): Boolean {
        return false
    }


    override fun interceptItemClick(
        activity: Activity?,
        item: ImageItem?,
        list: ArrayList<ImageItem>?,
        newList: ArrayList<ImageItem>?,
        selectConfig: BaseSelectConfig?,
        adapter: PickerItemAdapter?,
        flag: Boolean,
        executor: IReloadExecutor?
    ): Boolean {
        return false
    }

}
