/*
 * Lays out ImageCheckable children in a horizontal row and keeps at most one of them checked. Its
 * HierarchyListener registers one shared ButtonCheckListener on each button as the button is added
 * and records the button by id. When a button becomes checked, that listener unchecks the
 * previously checked one and reports the new id. The updatingChecked flag tells the listener to
 * ignore the callbacks caused by the group's own unchecking. A checked id given in XML is applied
 * in onFinishInflate, once the children exist.
 */
package com.ralverex.popchillapp.ui.common.widgets.imageRadioButton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ralverex.popchillapp.R

class RadioImageGroup(
    context: Context, attrs: AttributeSet
) : LinearLayout(context, attrs) {

    /**
     * Id of the checked button, or -1 for none; it starts from the XML attribute, whose default
     * NO_ID is also -1.
     */
    private var checkedId = -1

    /**
     * Stays true while the group itself changes a button, so ButtonCheckListener ignores the
     * callback that change causes.
     */
    private var updatingChecked = false

    private val checkedListener = ButtonCheckListener()
    private val hierarchyListener: HierarchyListener

    /**
     * Maps ids to child views; it is filled when children are added and also by the findViewById
     * fallback in setButtonChecked.
     */
    private val buttonsById = HashMap<Int, View>()

    /**
     * Stores the id and passes it to onCheckedChangeListener, if one is set; -1 means nothing is
     * checked.
     */
    private fun checkById(id: Int) {
        checkedId = id
        onCheckedChangeListener?.let {
            val child = buttonsById[id]
            it.onCheckedChanged(this, checkedId)
        }
    }

    /**
     * A child that is already checked when added becomes the group's checked button, and the
     * previous one is unchecked. This runs before super.addView, so the child's listener and map
     * entry are not registered yet.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if(child is ImageCheckable) {
            if(child.isChecked) {
                if(child.id == NO_ID) {
                    // The child needs an id so that checkedId can refer to it.
                    child.id = generateViewId()
                }
                updatingChecked = true
                if(checkedId != -1) {
                    setButtonChecked(checkedId, false)
                }
                updatingChecked = false
                checkById(child.id)
            }
        }

        super.addView(child, index, params)
    }

    /**
     * Uses the map first and falls back to findViewById, caching the result; an unknown id or a
     * view that is not ImageCheckable is left alone.
     */
    private fun setButtonChecked(id: Int, checked: Boolean) {
        val target = buttonsById[id] ?: findViewById<View>(id)?.also { buttonsById[id] = it }
        if(target is ImageCheckable) {
            target.isChecked = checked
        }
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return p is LinearLayout.LayoutParams
    }

    override fun generateLayoutParams(attrs: AttributeSet): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(context, attrs)
    }

    /**
     * The attribute's checked id can be applied only after inflation has added the children; the
     * guard keeps the button's callback from reaching the listener, and checkById reports the id
     * once.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if(checkedId != -1) {
            updatingChecked = true
            setButtonChecked(checkedId, true)
            updatingChecked = false
            checkById(checkedId)
        }
    }

    /**
     * Stores the caller's listener as the delegate so that the internal HierarchyListener stays
     * installed and still registers buttons.
     */
    override fun setOnHierarchyChangeListener(listener: OnHierarchyChangeListener) {
        hierarchyListener.delegate = listener
    }

    var onCheckedChangeListener: OnCheckedChangeListener? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.RadioImageGroup, 0, 0)
            .run {
                try {
                    checkedId = getResourceId(R.styleable.RadioImageGroup_radio_group_checked_button, NO_ID)
                } finally {
                    recycle()
                }
            }
        // Orientation is forced to horizontal regardless of XML.
        orientation = HORIZONTAL
        hierarchyListener = HierarchyListener()
        // super is used because the overridden setter only sets the delegate.
        super.setOnHierarchyChangeListener(hierarchyListener)
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(group: RadioImageGroup, checkedId: Int)
    }

    inner class ButtonCheckListener : ImageCheckable.ImageCheckableListener {
        /**
         * If A (id 1) is checked and B (id 2) is touched, B's setChecked(true) lands here: A is
         * unchecked under the guard, A's own callback returns early, and then checkById(2) reports
         * B.
         */
        override fun onChecked(button: RadioImageButton) {

            if(updatingChecked) {
                return
            }

            // An uncheck from outside clears the selection only when it was the current button.
            if(!button.isChecked) {
                if(button.id == checkedId) {
                    checkById(-1)
                }
                return
            }

            updatingChecked = true
            if(checkedId != -1 && checkedId != button.id) {
                setButtonChecked(checkedId, false)
            }

            updatingChecked = false
            checkById(button.id)
        }
    }

    inner class HierarchyListener : OnHierarchyChangeListener {
        var delegate: OnHierarchyChangeListener? = null
        /**
         * Gives an id to each ImageCheckable child that lacks one, attaches the shared listener
         * and maps the child by id before the delegate is told.
         */
        override fun onChildViewAdded(parent: View, child: View) {
            if (parent == this@RadioImageGroup && child is ImageCheckable) {
                var childId = child.id
                if (childId == NO_ID) {
                    childId = generateViewId()
                    child.id = childId
                }
                child.addCheckedListener(checkedListener)
                buttonsById[childId] = child
            }

            delegate?.onChildViewAdded(parent, child)
        }

        override fun onChildViewRemoved(parent: View, child: View) {
            if (parent == this@RadioImageGroup && child is ImageCheckable) {
                child.removeCheckedListener(checkedListener)
            }

            // The map entry is dropped for every removed child by id, whatever its type.
            buttonsById.remove(child.id)
            delegate?.onChildViewRemoved(parent, child)
        }
    }
}
