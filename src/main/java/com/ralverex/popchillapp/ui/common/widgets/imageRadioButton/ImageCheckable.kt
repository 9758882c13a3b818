/*
 * Adds checked-listener registration to Checkable so that RadioImageGroup can follow each button's
 * state changes.
 */
package com.ralverex.popchillapp.ui.common.widgets.imageRadioButton

import android.widget.Checkable

interface ImageCheckable : Checkable {

    fun addCheckedListener(buttonCheckListener: RadioImageGroup.ButtonCheckListener?)

    fun removeCheckedListener(buttonCheckListener: RadioImageGroup.ButtonCheckListener?)

    interface ImageCheckableListener {
        fun onChecked(button: RadioImageButton)
    }
}
