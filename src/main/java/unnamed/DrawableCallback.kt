/*
 * Start, error and success callbacks for a Drawable; each defaults to doing nothing.
 */
package unnamed

import android.graphics.drawable.Drawable

interface DrawableCallback {

    fun onStart(placeholder: Drawable?) {

    }

    fun onError(placeholder: Drawable?) {

    }

    fun onSuccess(result: Drawable?) {

    }

}
