/*
 * Supplies the picker library with custom views. ImagePickerTitleBar serves as the title bar and
 * ImagePickerItemView as each item view, with a new view created on every call.
 */
package unnamed

import android.content.Context
import com.ypx.imagepicker.views.PickerUiProvider
import com.ypx.imagepicker.views.base.PickerControllerView
import com.ypx.imagepicker.views.base.PickerItemView

class PickerUiProviderImpl: PickerUiProvider() {
    override fun getTitleBar(context: Context): PickerControllerView {
        return ImagePickerTitleBar(context)
    }

    /**
     * No bottom bar view is supplied; the nullable return type allows this.
     */
    override fun getBottomBar(context: Context): PickerControllerView? {
        return null
    }

    override fun getItemView(context: Context): PickerItemView {
        return ImagePickerItemView(context)
    }
}
