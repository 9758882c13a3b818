package unnamed

import android.content.Context
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatDialog

/** A progress dialog over the screen while work runs; by default the user cannot dismiss it. */
class LoadingDialog(context: Context, cancelable: Boolean = false) : AppCompatDialog(context) {
    init {
        setContentView(ProgressBar(context))
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
    }
}
