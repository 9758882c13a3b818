package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * 문자열 값을 시맨틱 노드에 설정하는 데코레이터입니다.
 */
class StringSemanticsApplier : Modifier.Node(), SemanticsModifierNode {
    /**
     * Must be assigned before semantics are applied. Reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var value: String

    /**
     * 문자열 값을 시맨틱 속성에 반영합니다.
     */
    override fun SemanticsPropertyReceiver.applySemantics() {
        set(SemanticsProperties.TestTag, value)
    }
}
