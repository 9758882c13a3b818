/*
 * A suspend lambda that asks a SelectionSuggester for a range in text at offset, maps the result
 * through the layoutResult offset mapping, and applies it to the Navigator state if it differs
 * from the previous selection. invoke builds a new copy through create and runs it. If suggest
 * suspends, invokeSuspend resumes at label 1 and continues with the returned value.
 */
package unnamed

@DebugMetadata(
    c = "androidx.compose.foundation.text.selection.TextFieldSelectionManager\$maybeSuggestSelection\$1",
    f = "TextFieldSelectionManager.kt",
    l = [567],
    m = "invokeSuspend",
    v = 1
)
class SelectionSuggestionCoroutine(
    val suggester: SelectionSuggester,
    val text: String,
    val offset: Long,
    val previousSelection: TextRange2,
    val state: Navigator,
    val layoutResult: IntMapping,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    /**
     * The incoming value is ignored; the copy carries over every constructor field and takes the
     * new continuation.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val state = this.state
        val layoutResult = this.layoutResult
        @Suppress("UNCHECKED_CAST")
        return SelectionSuggestionCoroutine(
            suggester, text, offset, previousSelection, state, layoutResult, continuation
        ) as Continuation<Unit>
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope as CoroutineScope, continuation as Continuation<*>) as SelectionSuggestionCoroutine)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = label
        val text = text
        if (label != 0) {
            if (label != 1) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(outcome)
        } else {
            ResultKt.throwOnFailure(outcome)
            // label is set before calling suggest so that, if the call suspends, the resumed run
            // skips the call and goes straight to handling its result.
            this.label = 1
            outcome = suggester.suggest(text, offset, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        // A null suggestion ends the coroutine without changing anything.
        val suggestion = outcome as TextRange2?
        if (suggestion != null) {
            // The packed range holds the start in the high 32 bits and the end in the low 32. For
            // example, packed 0x0000000300000007 gives start 3 and end 7, and each is passed
            // through forward before being packed again.
            val packed = suggestion.packedValue
            val g = layoutResult
            // 将建议的范围映射到变换后的文本偏移
            val mapped = TextRangePacker.pack(
                g.forward((packed shr 32).toInt()),
                g.forward((packed and 0xffffffffL).toInt())
            )
            if (!TextRange2.equalsPacked(mapped, previousSelection)) {
                val f = state
                // The suggestion is applied only if the current text and the offset mapping object
                // are the same ones it was computed for, so a result that arrives after an edit is
                // dropped.
                if (f.currentValue().annotatedText.text == text && g === f.offsetMapping) {
                    f.onValueChange(Navigator.withSelection(f.currentValue().annotatedText, mapped))
                    f.lastSuggestion = TextRange2(mapped)
                }
            }
            return Unit
        }
        return Unit
    }
}
