/*
 * These helpers read Compose semantics properties of a node to decide whether a screen reader
 * should treat it as meaningful and what state text to announce. isImportantForAccessibility
 * combines findPrimaryAction, getStateDescription and hasToggleableState with the node's
 * visibility and merging flags. getStateDescription runs four checks in order: toggle, selection,
 * progress and editable text. An earlier value blocks the later checks, except the editable-text
 * step, which overwrites it. findAncestor separately walks layout parents.
 */
package unnamed

import android.content.res.Resources
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString

/**
 * 병합된 시맨틱 설정에 Disabled 키가 없는지 확인합니다.
 */
fun isNotHidden(node: SemanticsNode): Boolean {
    // Unlike the other helpers, this reads config rather than unmergedConfig.
    val collapsed = node.config
    val hasHiddenKey = collapsed.props.contains(
        key = SemanticsProperties.Disabled
    )
    // A node carrying Disabled yields false; any other node yields true.
    return hasHiddenKey.not()
}

/**
 * 화면리더가 사용할 의미를 가진 노드인지 반영한 판별입니다.
 */
fun isImportantForAccessibility(node: SemanticsNode, resources: Resources): Boolean {
    // 설명, 텍스트, 상태 설명, 토글 상태 중 하나라도 있는지 확인
    val hasContentDescription = !(node.unmergedConfig.getOrNull(
        key = SemanticsProperties.ContentDescription
    )?.firstOrNull() == null &&
            findPrimaryAction(node) == null &&
            getStateDescription(node, resources) == null &&
            !hasToggleableState(node)
            )

    // 사용자에게 보이지 않는 노드는 제외하고, 자식을 병합하는 노드이거나
    // 읽을 내용이 있는 병합되지 않은 리프 노드만 대상으로 함
    val isImportant = !isInvisibleToUser(node) && (node.unmergedConfig.isMergingSemanticsOfDescendants ||
            (node.isUnmergedLeafNode && hasContentDescription))
    // The value named hasContentDescription is true when any one of the four sources is present,
    // not only a content description. Example: a visible unmerged leaf with only a Text value
    // counts as important, because findPrimaryAction returns that text.
    return isImportant
}

/**
 * 조건을 만족하는 가장 가까운 조상 노드를 탐색합니다.
 */
fun findAncestor(
    node: LayoutNode,
    predicate: (LayoutNode) -> Boolean
): LayoutNode? {
    // The search starts at the parent, so the node itself is never tested against predicate.
    var parent: LayoutNode? = node.parent
    while (parent != null) {
        if (predicate(parent)) {
            return parent
        }
        // The walk climbs until a node has no parent, then falls through to null.
        parent = parent.parent
    }
    return null
}


/**
 * 토글 관련 시맨틱이 존재하는지 확인합니다.
 */
fun hasToggleableState(node: SemanticsNode): Boolean {
    val config = node.unmergedConfig
    val isToggleable = config.getOrNull(SemanticsProperties.ToggleableState) != null
    val role = config.getOrNull(SemanticsProperties.Role)
    val isTab = role == Role.Tab
    val hasSelected = config.getOrNull(SemanticsProperties.Selected) != null
    // Selected counts only for non-tab roles, so a Tab with Selected but no ToggleableState gives
    // false. getStateDescription applies the same exclusion.
    return (hasSelected && !isTab) || isToggleable
}


/**
 * 현재 상태 정보를 화면리더에 전달할 문자열로 구성합니다.
 */
fun getStateDescription(node: SemanticsNode, resources: Resources): String? {
    // An explicit StateDescription takes priority, because each later step only fills the value
    // while it is still null.
    var stateDescription = node.unmergedConfig.getOrNull(
        key = SemanticsProperties.StateDescription
    )
    val toggleableState = node.unmergedConfig.getOrNull(
        key = SemanticsProperties.ToggleableState
    )

    val role = node.unmergedConfig.getOrNull(
        SemanticsProperties.Role
    )

    if (toggleableState != null) {
        when (toggleableState) {
            ToggleableState.On -> {
                // On and Off produce text only for the Switch role. A checkbox that is On keeps
                // whatever value it already had here.
                if (role == Role.Switch && stateDescription == null) {
                    stateDescription = resources.getString(R.string.a11y_role_switch_on)
                }
            }

            ToggleableState.Off -> {
                if (role == Role.Switch && stateDescription == null) {
                    stateDescription = resources.getString(R.string.a11y_role_switch_off)
                }
            }

            // Indeterminate applies to every role, unlike On and Off.
            ToggleableState.Indeterminate -> {
                if (stateDescription == null) {
                    stateDescription =
                        resources.getString(R.string.a11y_state_role_indeterminate)
                }
            }
        }
    }

    // 탭이 아닌 노드는 선택 여부를 상태 설명으로 사용
    val selected = node.unmergedConfig.getOrNull(
        key = SemanticsProperties.Selected
    )
    if (selected != null) {
        // Tabs are skipped, so a selected tab gets no selection text.
        if (role != Role.Tab && stateDescription == null) {
            stateDescription = when (selected) {
                true -> resources.getString(R.string.a11y_role_selected)
                false -> resources.getString(R.string.a11y_role_not_selected)
            }
        }
    }

    // 진행 상태를 백분율 문자열로 변환
    val progressBarRangeInfo = node.unmergedConfig.getOrNull(
        key = SemanticsProperties.ProgressBarRangeInfo
    )
    if (progressBarRangeInfo != null) {
        // This is an identity comparison against the Indeterminate singleton.
        if (progressBarRangeInfo !== ProgressBarRangeInfo.Indeterminate) {
            if (stateDescription == null) {
                val fraction = progressBarRangeInfo.run {
                    // A zero-width range gives 0 and avoids dividing by zero. coerceIn clamps a
                    // current value outside the range to 0..1.
                    if (range.endInclusive - range.start == 0f) 0f else
                        (current - range.start) / (range.endInclusive - range.start)
                }.coerceIn(0f, 1f)

                stateDescription = resources.getString(
                    R.string.a11y_progress_percent,
                    // 정확히 0이나 1이 아니면 1-99 범위로 제한
                    when {
                        // Example: current 1 in range 0..1000 gives 0.1 percent, which rounds to 0
                        // and is raised to 1. A value of 0.996 rounds to 100 and is lowered to 99.
                        // Only exact ends announce 0 or 100.
                        fraction == 0f -> 0
                        fraction == 1f -> 100
                        else -> Math.round(fraction * 100f).coerceIn(1, 99)
                    }
                )
            }
        } else {
            if (stateDescription == null) {
                stateDescription = resources.getString(R.string.a11y_state_indeterminate)
            }
        }
    }

    // 편집 가능한 텍스트 필드는 병합된 설정 기준으로 비어 있는지만 표시
    val isTextField = node.unmergedConfig.props.contains(
        key = SemanticsProperties.EditableText
    )
    if (isTextField) {
        // Passing true for merging builds a merging view of the same node, so .config holds the
        // merged values.
        val isEmptyTextField = SemanticsNode(
            node.outerSemanticsNode,
            true,
            node.layoutNode,
            node.unmergedConfig
        ).config.let {
            val hasContentDescription = it.getOrNull(
                key = SemanticsProperties.ContentDescription
            )?.isNotEmpty() == true
            val hasText = it.getOrNull(
                key = SemanticsProperties.Text
            )?.isNotEmpty() == true
            val hasEditableTextValue = it.getOrNull(
                key = SemanticsProperties.EditableText
            )?.isNotEmpty() == true
            // 설명, 텍스트, 편집 텍스트가 모두 비어 있는 경우
            (hasContentDescription.not() && hasText.not() && hasEditableTextValue.not())
        }

        // This step overwrites any earlier value. A non-empty text field therefore returns null,
        // even when it had a StateDescription.
        stateDescription = when (isEmptyTextField) {
            true -> resources.getString(R.string.a11y_text_field_empty)
            false -> null
        }
    }
    return stateDescription
}

/**
 * 편집 텍스트를 우선으로, 없으면 첫 번째 텍스트를 반환합니다.
 */
fun findPrimaryAction(node: SemanticsNode): AnnotatedString? {
    val editableText = node.unmergedConfig.getOrNull(SemanticsProperties.EditableText)
    val firstText = node.unmergedConfig.getOrNull(SemanticsProperties.Text)?.firstOrNull()
    // Editable text is preferred whenever it is present, even if it is empty. Otherwise the first
    // Text entry is returned, or null for a missing or empty list.
    if (editableText == null) {
        return firstText
    }
    return editableText
}
