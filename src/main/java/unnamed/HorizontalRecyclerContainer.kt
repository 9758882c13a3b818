/*
 * Hosts one horizontally scrolling RecyclerView with snapping, built once in init, and keeps a
 * single scroll listener adapter registered on it only while the container is attached.
 * setOnScrollListener only stores the listener in scrollListener; the RecyclerView itself calls
 * the adapter, which is given this container.
 */
package unnamed

import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HorizontalRecyclerContainer(context: Context) : ContainerView(context, true) {
    private var adapterHolder: ContainerAdapterHolder? = null
    /**
     * Registered in init and onAttachedToWindow, removed in onDetachedFromWindow.
     */
    private val scrollListenerAdapter = ScrollListenerAdapter(this)
    val recyclerView: RecyclerView
    internal var scrollListener: RecyclerView.OnScrollListener? = null
        set

    init {
        // -2 is WRAP_CONTENT in both directions; the inner list below uses -1 (MATCH_PARENT) for
        // its width.
        layoutParams = LinearLayout.LayoutParams(-2, -2)
        recyclerView = HorizontalRecyclerView(context).apply {
            layoutParams = LinearLayout.LayoutParams(-1, -2)
            // Orientation 0 is horizontal, and items are not laid out in reverse.
            layoutManager = LinearLayoutManager(context, 0, false)
            // With clipToPadding off, items can be drawn into the padding area while scrolling.
            clipToPadding = false
            HorizontalSnapHelper().attachToRecyclerView(this)
            addOnScrollListener(scrollListenerAdapter)
        }
        addView(recyclerView)
    }

    override fun setOnScrollListener(listener: RecyclerView.OnScrollListener?) {
        scrollListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing the adapter first stops it being registered twice, because init already added
        // it before the first attach.
        recyclerView.removeOnScrollListener(scrollListenerAdapter)
        recyclerView.addOnScrollListener(scrollListenerAdapter)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        recyclerView.removeOnScrollListener(scrollListenerAdapter)
    }
}
