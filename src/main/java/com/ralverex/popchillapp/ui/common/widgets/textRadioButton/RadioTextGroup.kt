/*
 * Horizontal LinearLayout that keeps one RadioCheckable direct child checked at a time and reports
 * that child's id. A hierarchy listener registers a shared ChildCheckListener on each such child
 * as it is added and caches the child by id. When a child reports that it was checked, the group
 * unchecks the previous child and records the new id. Changes the group makes itself run with
 * suppressListener set, so the callbacks they trigger are ignored. An initial id from the
 * radio_group_checked_button attribute is applied once inflation finishes.
 */
package com.ralverex.popchillapp.ui.common.widgets.textRadioButton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ralverex.popchillapp.R
import unnamed.RadioCheckable

class RadioTextGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    /**
     * Set while the group checks or unchecks children itself. Trace: B is touched while A is
     * checked; B's callback unchecks A with this flag set, A's own callback returns early, and
     * then checkedId becomes B's id.
     */
    private var suppressListener = false
    /**
     * -1 means nothing is checked; it can hold an id from XML before that view has been added.
     */
    private var checkedId = -1
    private var checkedChangeListener: OnCheckedChangeListener? = null

    /**
     * Child views cached by id, filled by the hierarchy listener and by setChildChecked lookups.
     */
    private val children = HashMap<Int, View>()
    private val childListener: ChildCheckListener
    private val hierarchyListener: HierarchyListener

    init {
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.RadioImageGroup, 0, 0)

        try {
            checkedId = array.getResourceId(R.styleable.RadioImageGroup_radio_group_checked_button, checkedId)
        } finally {
            array.recycle()
        }

        this.orientation = HORIZONTAL
        childListener = ChildCheckListener()
        hierarchyListener = HierarchyListener()
        // super is called here because the override only stores a delegate; calling the override
        // would make the internal listener its own delegate instead of installing it.
        super.setOnHierarchyChangeListener(hierarchyListener)
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(group: View, checkedId: Int)
    }

    private inner class HierarchyListener : OnHierarchyChangeListener {

        var delegate: OnHierarchyChangeListener? = null

        override fun onChildViewAdded(parent: View, child: View) {
            // Only direct RadioCheckable children are tracked; other views still reach the
            // delegate.
            if (parent === this@RadioTextGroup && child is RadioCheckable) {
                var id = child.id
                // A generated id lets the child serve as a map key and as a reported checked id.
                if (id == View.NO_ID) {
                    id = View.generateViewId()
                    child.id = id
                }

                child.addOnChildCheckedListener(childListener)
                children[id] = child
            }

            delegate?.onChildViewAdded(parent, child)
        }

        override fun onChildViewRemoved(parent: View, child: View) {
            if (parent === this@RadioTextGroup && child is RadioCheckable) {
                child.removeOnChildCheckedListener(childListener)
            }

            // The id is removed from the cache for every removed child, whether it is
            // RadioCheckable or not.
            children.remove(child.id)
            delegate?.onChildViewRemoved(parent, child)
        }
    }

    inner class ChildCheckListener : RadioCheckable.OnChildCheckedListener {
        override fun onChildChecked(radioGroup: View) {
            if (suppressListener) {
                return
            }

            // A child that reports itself unchecked clears checkedId only if it was the recorded
            // child; a view that is not RadioCheckable gives null here and is handled as checked.
            if ((radioGroup as? RadioCheckable)?.isChecked == false) {
                if (radioGroup.id == checkedId) {
                    this@RadioTextGroup.onCheckedIdChanged(-1)
                }
                return
            }

            suppressListener = true

            if (checkedId != -1) {
                this@RadioTextGroup.setChildChecked(checkedId, false)
            }
            suppressListener = false
            this@RadioTextGroup.onCheckedIdChanged(radioGroup.id)
        }
    }

    /**
     * Programmatic selection: -1 unchecks the current child without checking another.
     */
    fun check(id: Int) {
        // nothing to do if this child is already the checked one
        if (id != -1 && id == checkedId) {
            return
        }

        suppressListener = true

        if (checkedId != -1) {
            setChildChecked(checkedId, false)
        }

        if (id != -1) {
            setChildChecked(id, true)
        }

        suppressListener = false

        // The listener is notified even when both the old and new ids are -1.
        onCheckedIdChanged(id)
    }

    private fun onCheckedIdChanged(id: Int) {
        checkedId = id

        val listener = checkedChangeListener
        if (listener != null) {
            val view: View? = children[checkedId]
            listener.onCheckedChanged(this, checkedId)
        }
    }

    /**
     * Falls back to findViewById for ids that are not cached yet and caches the result; an id with
     * no RadioCheckable view changes nothing.
     */
    private fun setChildChecked(id: Int, checked: Boolean) {
        var view = children[id]

        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                children[id] = view
            }
        }

        if (view is RadioCheckable) {
            view.isChecked = checked
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return LayoutParams(context, attrs)
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return p is LayoutParams
    }

    fun getOnCheckedChangeListener(): OnCheckedChangeListener? {
        return checkedChangeListener
    }

    fun setOnCheckedChangeListener(onCheckedChangeListener: OnCheckedChangeListener) {
        checkedChangeListener = onCheckedChangeListener
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child is RadioCheckable) {
            // A child that is added already checked takes over before super.addView: the previous
            // child is unchecked, and the id generated here is the one onChildViewAdded reuses.
            if (child.isChecked) {
                if (child.id == View.NO_ID) {
                    child.id = View.generateViewId()
                }

                suppressListener = true

                if (checkedId != -1) {
                    this.setChildChecked(checkedId, false)
                }

                suppressListener = false

                this.onCheckedIdChanged(child.id)
            }
        }
        super.addView(child, index, params)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Runs after the XML children have been added, so the attribute's id can be found and
        // checked; the child's callback is suppressed and the listener is told directly.
        if (checkedId != -1) {
            suppressListener = true
            this.setChildChecked(checkedId, true)
            suppressListener = false
            this.onCheckedIdChanged(checkedId)
        }
    }

    override fun setOnHierarchyChangeListener(listener: OnHierarchyChangeListener) {
        // Outside listeners are chained behind the internal one rather than replacing it.
        hierarchyListener.delegate = listener
    }
}
