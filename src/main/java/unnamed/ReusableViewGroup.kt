/*
 * Hosts a pool of at most five ripple views and hands out one view per Refreshable key, keeping a
 * key-to-view map and a view-to-key map in step. A key seen before gets its cached view. Otherwise
 * the view made in init is used first, and new views are created until five exist. After that,
 * slots are reused round robin, and the key that held each reused slot is evicted. The group
 * measures itself as zero by zero and never lays out its children.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup

class ReusableViewGroup(context: Context) : ViewGroup(context) {
    private val maxSlots: Int = 5
    private val slotViews = mutableListOf<RippleEffectView>()
    private val activeViews = mutableListOf<RippleEffectView>()
    private val slotMap = DualMapHolder()
    private var nextSlotIndex: Int = 0


    /**
     * Empty, so layout requests from child views stop here and never reach the parent.
     */
    override fun requestLayout() {
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

    }

    init {
        this.clipChildren = false;
        val view = RippleEffectView(context);
        addView(view);
        slotViews.add(view);
        activeViews.add(view);
        nextSlotIndex = 1;
        setTag(R.id.debug_context_ready, true);
    }

    fun acquireViewFor(
        key: Refreshable
    ): RippleEffectView {
        val cacheByKey = slotMap.cacheByKey;
        val cacheByTag = slotMap.cacheByTag;
        
        val view0 = cacheByKey[key];
        if (view0 != null) return view0;

        var v: RippleEffectView? = activeViews.removeLastOrNull()

        if (v == null) {
            if (nextSlotIndex > slotViews.lastIndex) {
                val view = RippleEffectView(context);
                addView(view);
                slotViews.add(view);
                v = view;
            } else {
                val view = slotViews[nextSlotIndex];
                val other = cacheByTag[view];
                if (other != null) {
                    other.onComplete();
                    cacheByKey[other]?.let { view ->
                        cacheByTag.remove(view)
                    }
                    cacheByKey.remove(other)
                    view.dismiss();
                }
                v = view;
            }
            // Cycles from 0 to 4, so the sixth distinct key reuses slot 0 and evicts the key that
            // held it.
            if (nextSlotIndex < maxSlots - 1) {
                nextSlotIndex++;
            } else nextSlotIndex = 0;
        }
        cacheByKey[key] = v;
        cacheByTag[v] = key;

        return v;
    }
}
