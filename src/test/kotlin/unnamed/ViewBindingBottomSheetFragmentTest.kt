/*
 * Shows a bottom sheet built on ViewBindingBottomSheetFragment in a Robolectric activity and
 * checks that its binding's root is the fragment's view while shown and that binding is null after
 * dismiss.
 */
package unnamed

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
// The conscrypt classes on the class path come without their native library.
@ConscryptMode(ConscryptMode.Mode.OFF)
class ViewBindingBottomSheetFragmentTest {

    /**
     * A minimal binding whose root is the view it wraps.
     */
    class SheetBinding(private val view: View) : ViewBinding {
        override fun getRoot() = view
    }

    /**
     * The inflating lambda ignores the parent and attach flag and makes a FrameLayout from the
     * inflater's context.
     */
    class Sheet : ViewBindingBottomSheetFragment<SheetBinding>({ inflater, _, _ ->
        SheetBinding(FrameLayout(inflater.context))
    })

    @Test
    fun theBindingHoldsTheSheetsViewUntilTheViewIsDestroyed() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = Sheet()
        sheet.show(activity.supportFragmentManager, "sheet")
        // show commits its transaction asynchronously, so the main looper is idled before the view
        // exists.
        ShadowLooper.idleMainLooper()
        assertSame(sheet.view, sheet.binding!!.root)

        sheet.dismiss()
        // dismiss also runs its removal through the looper, and idling it lets the view be
        // destroyed before binding is checked.
        ShadowLooper.idleMainLooper()
        assertNull(sheet.binding)
    }
}
