/*
 * Resumes the suspended collectItems call of an ItemListEmitter: invokeSuspend keeps the resumed
 * value in result, sets the sign bit of label, and calls collectItems again with this same object.
 */
package com.ralverex.popchillapp.ui.search.picture.views

import unnamed.Continuation2
import unnamed.fc4
import unnamed.o35

@o35(
    c = "com.ralverex.popchillapp.ui.search.picture.views.SearchByPictureResultFragment\$onViewCreated\$5\$1\$3",
    f = "SearchByPictureResultFragment.kt",
    l = intArrayOf(300),
    m = "emit",
    v = 2,
)
class ResultEmitContinuation(
    val outerCollector: ItemListEmitter<Any?>,
    completion: Continuation2<Any?>?,
) : fc4(completion) {

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = label or Integer.MIN_VALUE
        return outerCollector.collectItems(this)
    }
}
