/*
 * Suspendable two-argument block that takes a TextClassifier and calls ojf.d with the stored
 * behaviors, text and selection range. create builds a fresh copy that holds the classifier,
 * invoke starts that copy, and invokeSuspend runs a two-state machine keyed by label.
 */
package unnamed

import android.view.textclassifier.TextClassifier

@Suppress("UNCHECKED_CAST")
@o35(
    c = "androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl\$onShowContextMenuOrSelectionToolbar\$2",
    f = "PlatformSelectionBehaviors.android.kt",
    l = [172],
    m = "invokeSuspend",
    v = 1
)
class ShowContextMenuCoroutine(
    @JvmField val selectionRange: Long,
    completion: cc4<*>?,
    @JvmField val behaviors: ojf,
    @JvmField val text: CharSequence
) : w7k(2, completion as cc4<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * 0 before the call to ojf.d and 1 after it; any other value goes to the bo1.a branch.
     */
    @JvmField
    var label = 0

    @JvmField
    var classifier: Any? = null

    /**
     * A fresh instance per run keeps label and classifier separate for each call.
     */
    override fun create(value: Any?, completion: cc4<*>): cc4<Unit> {
        val text = this.text
        val coroutine = ShowContextMenuCoroutine(selectionRange, completion, behaviors, text)
        coroutine.classifier = value
        return coroutine as cc4<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as TextClassifier, p2 as cc4<*>) as ShowContextMenuCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = nf4.COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                bo1.a("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            anh.b(result)
        } else {
            anh.b(result)
            val classifier = this.classifier as TextClassifier
            // Set before the call, so a resume after suspension takes the state 1 branch and ends
            // with Unit.
            this.label = 1
            // Returning the suspension marker hands control back; the later resume comes through
            // invokeSuspend with label 1.
            if (ojf.d(behaviors, text, selectionRange, classifier, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
