/*
 * Abstract message view whose constructors forward to the parent, passing 0 for any style argument
 * not given.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet

abstract class BaseAttributeView : BaseMessageView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr, 0)

}
