package unnamed

import android.os.Handler
import android.view.LayoutInflater
import androidx.fragment.app.f
import java.io.PrintWriter

/**
 * Base class for an object that hosts fragments.
 *
 * @param H the type of the host object.
 */
public abstract class BaseFragmentHost<H>
/**
 * @param host The host object.
 */
(host: f) : eo7() {

    public val host: f = host

    /**
     * The same object as [host].
     */
    public val fragmentManager: f

    /**
     * Handler() without a Looper binds to the constructing thread's Looper, so the host must be
     * created on a thread that has one.
     */
    public val handler: Handler = Handler()

    public val callbacks: gs7 = gs7()

    init {
        // Both properties are set from the same argument, so host and fragmentManager always refer
        // to one object.
        fragmentManager = host
    }

    public abstract fun provideHost(): f

    public abstract fun getLayoutInflater(): LayoutInflater

    public abstract fun onBackPressed()

    public abstract fun isFragmentTag(tag: String): Boolean

    /**
     * Dumps the information of the host.
     *
     * @param pw The writer.
     * @param args Additional arguments to the dump request.
     */
    public abstract fun dump(pw: PrintWriter, args: Array<String?>?)

}
