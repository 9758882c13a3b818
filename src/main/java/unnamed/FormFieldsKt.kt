/*
 * Builds the reusable Jetpack Compose form fields for an edit screen: a date picker row, text
 * inputs, a selector row and a discount input. Most share one vertical layout: a label row, a
 * short spacer or padding, the input row, a ThemedDivider, and optional helper or error text
 * below. Each field takes its current text from the caller and reports edits or taps through
 * callbacks, so the caller owns the value and must pass the new value back for it to appear. The
 * only local state is a remembered focus flag in three fields, which decides when a placeholder or
 * error message is drawn.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * Shows a label and the current date text as one tappable row. Each tap builds a new
 * DatePickerLauncher from the current dateText and calls create() on it. Its selection callback
 * goes to onDateChanged, its positive button to onConfirm and its negative button to onDismiss
 * with the dateText captured at composition, so the caller can restore the previous text. An empty
 * dateText shows a fixed hint in a different color resource.
 */
@Composable
fun DatePickerField(
    label: String,
    dateText: String,
    onConfirm: (Long?) -> Unit,
    onDateChanged: (Long) -> Unit,
    onDismiss: (String) -> Unit,
) {
    // Read during composition because a CompositionLocal cannot be read inside the clickable
    // lambda, which is not a composable scope; the lambda captures this value instead.
    val context = LocalContext.current

    Column {
        // 標籤
        Text(
            text = label,
            color = colorResource(id = 2131100441),
            style = AppTextStyles.bodyLarge
        )
        Spacer(modifier = androidx.compose.ui.Modifier.height(4.dp))

        Column {
            // 日期顯示區域 - 整個區域可點擊
            Row(
                modifier = androidx.compose.ui.Modifier
                    .fillMaxWidth()
                    .clickable {
                        // 點擊整個區域開啟日期選擇器
                        try {
                            // Any exception thrown while building or creating the launcher is
                            // caught and handled like a cancel, so the caller gets
                            // onDismiss(dateText) instead of a crash.
                            DatePickerLauncher(
                                context = context,
                                currentDate = dateText,
                                onDateSelected = onDateChanged,
                                onPositiveButtonClick = { selectedDate ->
                                    onConfirm(selectedDate)
                                },
                                onNegativeButtonClick = {
                                    onDismiss(dateText)
                                }
                            ).create()
                        } catch (e: Exception) {
                            // 錯誤處理
                            onDismiss(dateText)
                        }
                    }
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 日期顯示文字
                Text(
                    text = dateText.ifEmpty { "請選擇日期" },
                    color = if (dateText.isEmpty())
                        colorResource(id = 2131100634)
                    else
                        colorResource(id = 2131100441),
                    style = AppTextStyles.bodyLarge
                )

                // 日期圖標
                Icon(
                    painter = painterResource(id = R.drawable.inbox_activity_detail_calendar_nor),
                    contentDescription = "選擇日期",
                    modifier = androidx.compose.ui.Modifier.size(20.dp),
                    tint = colorResource(id = 2131100441)
                )
            }

            // 底部水平線
            ThemedDivider()
        }
    }
}

/**
 * A single-line BasicTextField with a number keyboard and a label with an optional star button.
 * Every edit goes straight to onItemClick, so the shown text changes only when the caller feeds
 * the new string back as value. The optional errorMessage validator is called with the current
 * value on each recomposition, and its result is shown only while the field has focus.
 */
@Composable
fun SelectableDropdownField(
    label: String,
    starIcon: Int? = null, // 選填：星號圖片ID
    value: String,
    placeholder: String,
    errorMessage: ((String) -> String?)?,
    enabled: Boolean,
    onClick: () -> Unit = {},
    onItemClick: (String) -> Unit
) {
    // Remembered per call site and updated by onFocusChanged; it only controls whether the error
    // text is drawn.
    var focused by remember { mutableStateOf(false) }

    Column {
        // 標籤
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = label,
                color = colorResource(id = 2131100441),
                style = AppTextStyles.bodyLarge
            )

            // 條件渲染：只有當 starIcon 不為 null 時才顯示星號
            if (starIcon != null) {
                // The star is wrapped in a 12dp IconButton, so tapping the star, not the label
                // text, calls onClick, which does nothing by default.
                Spacer(modifier = androidx.compose.ui.Modifier.width(8.dp))
                IconButton(
                    onClick = onClick,
                    modifier = androidx.compose.ui.Modifier.size(12.dp)
                ) {
                    Image(
                        painter = painterResource(id = starIcon),
                        contentDescription = "必填星號",
                        modifier = androidx.compose.ui.Modifier.size(12.dp)
                    )
                }
            }
        }
        Spacer(modifier = androidx.compose.ui.Modifier.height(4.dp))

        Column {
            // 顯示當前的值，為空時顯示佔位文字
            BasicTextField(
                value = value,
                onValueChange = { onItemClick(it) },
                modifier = androidx.compose.ui.Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp)
                    .onFocusChanged { focused = it.isFocused },
                textStyle = AppTextStyles.bodyLarge.copy(
                    color = if (value.isNotEmpty()) {
                        // A filled field uses ColorValue.text_Color; the empty case falls back to
                        // the label's color resource.
                        ColorValue.text_Color
                    } else {
                        colorResource(id = 2131100441)
                    }
                ),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
                cursorBrush = SolidColor(colorResource(id = 2131100540)),
                decorationBox = { innerTextField ->
                    Box {
                        // The placeholder sits under the inner field in the same Box and is drawn
                        // whenever value is empty, whether or not the field has focus.
                        if (value.isEmpty()) {
                            Text(
                                text = placeholder,
                                color = ColorValue.hitn_Color,
                                style = AppTextStyles.bodyLarge
                            )
                        }
                        // decorationBox must call innerTextField exactly once, or the editable
                        // text and cursor are not drawn.
                        innerTextField()
                    }
                }
            )
            ThemedDivider()
        }

        // 錯誤訊息顯示（僅在取得焦點時）
        val error = errorMessage?.invoke(value)
        // Both conditions are needed. A validator that returns null hides the message, and losing
        // focus hides it too, even while the value is still invalid.
        if (error != null && focused) {
            Text(
                text = error,
                modifier = androidx.compose.ui.Modifier.padding(top = 4.dp),
                color = colorResource(id = 2131100609),
                style = AppTextStyles.bodyMedium
            )
        }
    }
}

/**
 * A single-line name input under a fixed label. Every edit is passed unchanged to onTextChange
 * with no length limit, and there is no focus state, so the placeholder shows whenever
 * activityName is empty.
 */
@Composable
fun ActivityNameField(
    starIcon: Int?, // 星號圖片資源 ID
    activityName: String,
    placeholder: String,
    onClick: () -> Unit,
    onTextChange: (String) -> Unit
) {
    Column {
        // 標籤
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "活動名稱（不對外顯示）",
                color = colorResource(id = 2131100441),
                style = AppTextStyles.bodyLarge
            )

            // 條件渲染：只有當 starIcon 不為 null 時才顯示星號
            if (starIcon != null) {
                Spacer(modifier = androidx.compose.ui.Modifier.width(8.dp))
                IconButton(
                    onClick = onClick,
                    modifier = androidx.compose.ui.Modifier.size(12.dp)
                ) {
                    Image(
                        painter = painterResource(id = starIcon),
                        contentDescription = "必填星號",
                        modifier = androidx.compose.ui.Modifier.size(12.dp)
                    )
                }
            }
        }
        Spacer(modifier = androidx.compose.ui.Modifier.height(4.dp))

        Column {
            // 顯示值區域
            BasicTextField(
                value = activityName,
                onValueChange = onTextChange,
                modifier = androidx.compose.ui.Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                textStyle = AppTextStyles.bodyLarge.copy(
                    color = colorResource(id = 2131100441)
                ),
                singleLine = true,
                decorationBox = { innerTextField ->
                    Box {
                        // The placeholder and the inner field share the Box, so the hint
                        // disappears as soon as the first character is sent back through
                        // activityName.
                        if (activityName.isEmpty()) {
                            Text(
                                text = placeholder,
                                color = ColorValue.hitn_Color,
                                style = AppTextStyles.bodyLarge
                            )
                        }
                        innerTextField()
                    }
                }
            )
            ThemedDivider()
        }
    }
}

/**
 * A read-only selector row. A null value shows the placeholder in another color resource, but an
 * empty string counts as a value: value = "" draws empty text in the label color and no
 * placeholder. When enabled is false, the row ignores taps and the arrow icon is hidden.
 */
@Composable
fun SelectorField(
    label: String,
    value: String?,
    placeholder: String,
    onClick: () -> Unit,
    enabled: Boolean,
    subLabel: String? = null
) {
    Column {
        // 標籤
        Text(
            text = label,
            color = colorResource(id = 2131100441),
            style = AppTextStyles.bodyLarge,
            modifier = androidx.compose.ui.Modifier.padding(bottom = 8.dp)
        )

        // 選擇區域
        Row(
            modifier = androidx.compose.ui.Modifier
                .fillMaxWidth()
                .clickable(enabled = enabled, onClick = onClick)
                .padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text all the width left over, which pushes the arrow icon to
            // the right edge.
            Text(
                text = value ?: placeholder,
                style = AppTextStyles.bodyLarge,
                color = if (value != null) colorResource(id = 2131100441)
                else colorResource(id = 2131100544),
                modifier = androidx.compose.ui.Modifier.weight(1f)
            )

            // The arrow is the only visual hint that the row is tappable, so it is shown only
            // while the row accepts clicks.
            if (enabled) {
                Icon(
                    painter = painterResource(id = R.drawable.arrow_more),
                    contentDescription = "Select",
                    tint = ColorValue.hitn_Color
                )
            }
        }
        ThemedDivider(color = colorResource(id = 2131100634))
        // The optional helper text is drawn below the divider only when subLabel is non-null.
        subLabel?.let {
            Text(
                text = it,
                style = AppTextStyles.bodyMedium,
                color = colorResource(id = 2131100545),
                modifier = androidx.compose.ui.Modifier.padding(top = 4.dp)
            )
        }
    }
}

/**
 * A general single-line text input. The label is left out when it is an empty string. Edits longer
 * than maxChars are dropped whole rather than cut: with the default 80 and 79 characters already
 * typed, pasting 5 more gives 84, so onValueChange is not called and the value stays at 79. When
 * editable is false, the field is disabled, shown in a dimmer color, and a transparent overlay
 * turns taps into onClick.
 */
@Composable
fun EditableTextField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    labelExtra: String?,
    suffix: String? = null,
    editable: Boolean = true,
    maxChars: Int = 80,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Next,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    starIcon: Boolean = false
) {
    // Hides the placeholder while the field has focus, so focusing an empty field clears the hint
    // before typing.
    var focused by remember { mutableStateOf(false) }

    Column(
        modifier = modifier
    ) {
        // 標籤
        if (label.isNotEmpty()) {
            Text(
                text = label,
                color = colorResource(id = 2131100441),
                style = AppTextStyles.bodyLarge,
                modifier = Modifier.padding(bottom = 8.dp)
            )
        }

        // enabled = editable stops focus and typing when the field is read-only; taps then reach
        // the overlay box drawn in the decorationBox.
        BasicTextField(
            value = value,
            // 超過字數上限的輸入不更新
            onValueChange = {
                if (it.length <= maxChars) {
                    onValueChange(it)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
                .onFocusChanged { focused = it.isFocused },
            enabled = editable,
            textStyle = AppTextStyles.bodyLarge.copy(
                color = if (editable) colorResource(id = 2131100441)
                else colorResource(id = 2131100634)
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = keyboardType,
                imeAction = imeAction
            ),
            singleLine = true,
            cursorBrush = SolidColor(colorResource(id = 2131100540)),
            decorationBox = { innerTextField ->
                Box(modifier = Modifier.fillMaxWidth()) {
                    // The placeholder needs an empty value and no focus; either typing or focusing
                    // removes it.
                    if (value.isEmpty() && !focused) {
                        Text(
                            text = placeholder,
                            style = AppTextStyles.bodyLarge.copy(
                                color = ColorValue.hitn_Color
                            ),
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                    innerTextField()
                    // Drawn after innerTextField so it lies on top, and matchParentSize makes it
                    // cover the whole decoration box; it catches taps only in the read-only state.
                    if (!editable) {
                        Box(
                            modifier = Modifier
                                .matchParentSize()
                                .clickable(onClick = onClick)
                        )
                    }
                    // The icon always comes from R.drawable.star_icon; ColorValue.StarIcon only
                    // decides whether it is shown. Color.Unspecified keeps the drawable's own
                    // colors. The icon starts at the Box's top-start corner and is then shifted by
                    // the offset.
                    if (starIcon && ColorValue.StarIcon != null) {
                        Icon(
                            painter = painterResource(id = R.drawable.star_icon),
                            contentDescription = "必填星號",
                            tint = Color.Unspecified,
                            modifier = Modifier
                                .size(12.dp)
                                .offset(x = 4.dp, y = (-4).dp)  // x 向右 4dp，y 向上 4dp
                        )
                    }
                }
            }
        )

        // The divider color is passed explicitly here, unlike the fields that call ThemedDivider()
        // with no arguments.
        ThemedDivider(color = colorResource(id = 2131100634))

        // labelExtra and suffix are both optional lines below the divider; when both are set,
        // labelExtra is drawn first and suffix below it in a dimmer color resource.
        if (labelExtra != null) {
            Text(
                text = labelExtra,
                style = AppTextStyles.bodyMedium,
                color = colorResource(id = 2131100545),
                modifier = Modifier.padding(top = 4.dp)
            )
        }
        if (suffix != null) {
            Text(
                text = suffix,
                style = AppTextStyles.bodyMedium,
                color = colorResource(id = 2131100544),
                modifier = Modifier.padding(top = 4.dp)
            )
        }
    }
}


/**
 * A discount input with a fixed label and a " 折" unit text right after the digits. A null
 * maxLength means no limit; otherwise an edit longer than maxLength is dropped whole. Because the
 * validator returns a non-null String, errorText is null only when errorMessage itself is null.
 * When a validator is given, its text is shown whenever the field has focus, and even an empty
 * string takes space because of the top padding.
 */
@Composable
fun DiscountField(
    starIcon: Int?, // 星號圖片資源 ID
    discountValue: String,
    maxLength: Int?,
    errorMessage: ((String) -> String)?,
    enabled: Boolean,
    onClick: () -> Unit,
    onTextChange: (String) -> Unit
) {
    // Remembered focus flag; it is set only by the text field's onFocusChanged and only decides
    // whether the error text is drawn.
    var focused by remember { mutableStateOf(false) }

    Column {
        // 標籤
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "折數",
                color = colorResource(id = 2131100441),
                style = AppTextStyles.bodyLarge
            )

            // 條件渲染：只有當 starIcon 不為 null 時才顯示星號
            if (starIcon != null) {
                Spacer(modifier = androidx.compose.ui.Modifier.width(8.dp))
                IconButton(
                    onClick = onClick,
                    modifier = androidx.compose.ui.Modifier.size(12.dp)
                ) {
                    Image(
                        painter = painterResource(id = starIcon),
                        contentDescription = "必填星號",
                        modifier = androidx.compose.ui.Modifier.size(12.dp)
                    )
                }
            }
        }
        Spacer(modifier = androidx.compose.ui.Modifier.height(4.dp))

        Column {
            // Inside this row the text field is sized by widthIn(min = 20dp) and then
            // width(IntrinsicSize.Min), so it shrinks to its content with a 20dp floor, and the
            // unit text sits right after the typed digits instead of at the far edge.
            Row(
                modifier = androidx.compose.ui.Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            ) {
                // onValueChange 的 it 就是新的整個輸入框的 String
                BasicTextField(
                    value = discountValue,
                    onValueChange = {
                        if (maxLength == null || it.length <= maxLength) {
                            // Only edits within the limit reach the caller; with maxLength 2 and
                            // "85" shown, typing a third digit is ignored.
                            onTextChange(it)
                        }
                    },
                    singleLine = true,
                    enabled = enabled,
                    modifier = androidx.compose.ui.Modifier
                        .widthIn(min = 20.dp)
                        .width(IntrinsicSize.Min)
                        .onFocusChanged { focused = it.isFocused },
                    textStyle = AppTextStyles.bodyLarge.copy(
                        color = colorResource(id = 2131100441)
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number
                    ),
                    decorationBox = { innerTextField ->
                        Box {
                            // 這是輸入框主體
                            innerTextField()
                        }
                    }
                )

                // The unit text uses the dimmer color resource while no discount is entered and
                // the label color once there is a value.
                Text(
                    text = " 折",
                    color = if (discountValue.isEmpty()) colorResource(id = 2131100634)
                    else colorResource(id = 2131100441),
                    style = AppTextStyles.bodyLarge
                )
            }

            ThemedDivider()
        }

        // 顯示錯誤訊息（僅在取得焦點時）
        val errorText = errorMessage?.invoke(discountValue)
        // The message needs a validator and focus, so it shows only while the user is editing this
        // field.
        if (errorText != null && focused) {
            Text(
                text = errorText,
                modifier = androidx.compose.ui.Modifier.padding(top = 4.dp),
                color = colorResource(id = 2131100609),
                style = AppTextStyles.bodyMedium
            )
        }
    }
}
