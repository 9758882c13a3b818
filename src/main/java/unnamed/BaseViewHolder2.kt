package unnamed

import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * The data binding base of the generated *Binding holders: androidx ViewDataBinding, whose
 * constructor they call as (root, localFieldCount, bindingComponent).
 */
abstract class BaseViewHolder2(root: View, localFieldCount: Int, bindingComponent: Any?) :
    ViewDataBinding(bindingComponent, root, localFieldCount)
