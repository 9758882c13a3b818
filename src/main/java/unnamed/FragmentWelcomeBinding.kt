package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R

/** Binding of the welcome step (fragment_welcome): its motion layout and the "since" line it shows. */
class FragmentWelcomeBinding private constructor(
    val motionLayout: MotionLayout,
    val sinceText: TextView,
) : ViewBinding {

    override fun getRoot(): View = motionLayout

    /** Shows [since] in the welcome text. */
    fun bind(since: String?) {
        sinceText.text = since
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentWelcomeBinding {
            val root = inflater.inflate(R.layout.fragment_welcome, parent, false)
            if (attachToParent) parent?.addView(root)
            return FragmentWelcomeBinding(root as MotionLayout, root.findViewById(R.id.sinceText))
        }
    }
}
