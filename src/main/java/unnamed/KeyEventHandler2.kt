/*
 * Turns one key event into either committed text or an editing KeyAction and applies it to the
 * KeyInputState receiver, returning whether the key was handled. Printable key-down events become
 * a CommitTextCommand, combined with a pending dead-key accent where possible. Other events whose
 * actionType is 2 go through a cascade of modifier checks, most specific first, to pick a
 * KeyAction. That action runs against a TextSpanLayout copy of the current value, and any change
 * is pushed back through onValueChange. The receiver's deadKey.pendingDeadKey persists between
 * calls, so an accent press only takes effect on the next character.
 */
package unnamed

import android.view.KeyCharacterMap

class KeyEventHandler2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
): CameraPropertyFunction(arity, receiver, owner, name, signature, flags), Function1<KeyEventWrapper, Boolean> {
    /**
     * Returns false whenever nothing was applied: editing is not allowed, no command matched, or
     * the event is not a key-down of the handled type.
     */
    override fun invoke(wrapper: KeyEventWrapper): Boolean {
        val event = wrapper.event
        val receiver = receiver as KeyInputState
        val pending = receiver.pendingCommand
        val allowEdit = receiver.allowEdit
        val success: Boolean

        // Action 0 is KeyEvent.ACTION_DOWN. Keys with no printable character report unicodeChar 0,
        // which is an ISO control character, so they fall through to the command mapping below.
        val textCommand: CommitTextCommand? = if (event.action == 0 && !Character.isISOControl(event.unicodeChar)) {
            val deadKey = receiver.deadKey
            val rawChar = event.unicodeChar
            // A null result means no text is committed for this event, so textCommand stays null.
            val char: Int? =
                if ((rawChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                    // accent key: remember it to combine with the next character
                    deadKey.pendingDeadKey = rawChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                    null
                }
                else deadKey.pendingDeadKey?.let {
                    // The pending accent is cleared before combining, so it applies to exactly one
                    // following character.
                    deadKey.pendingDeadKey = null
                    // getDeadChar returns 0 when the accent cannot combine with the character; the
                    // raw character is then committed alone and the accent is dropped.
                    KeyCharacterMap.getDeadChar(it, rawChar)
                        .let { c -> if (c == 0) null
                            else c } ?: rawChar
                } ?: rawChar
            // appendCodePoint writes a supplementary code point as a surrogate pair. The 1 passed
            // with the text places the cursor after it.
            char?.let { CommitTextCommand(buildString { appendCodePoint(it) }, 1) }
        }
        else null

        if (textCommand != null) {
            // When editing is disabled, printable input is reported as unhandled rather than
            // silently ignored.
            if (allowEdit) {
                receiver.applyEditCommands(listOf(textCommand))
                // Committing text cancels any pending command on the receiver.
                pending.value = null
                success = true
            }
            else success = false
        }

        else {
            // no text to commit; map key-down events to a KeyAction
            if (KeyEventTimeSource.actionType(event) == 2) {
                // possible commands that do not insert text
                var command: KeyAction? =
                    if (event.isShiftPressed && event.isAltPressed) when (NativeKeys.fromKeyCode(event.keyCode)) {
                        // Alt+Shift is checked before Alt alone, so the selecting variant wins
                        // when both modifiers are held.
                        Keys.left -> KeyAction.SELECT_LINE_LEFT
                        Keys.right -> KeyAction.SELECT_LINE_RIGHT
                        Keys.up -> KeyAction.SELECT_HOME
                        Keys.down -> KeyAction.SELECT_END
                        else -> null
                    }
                    else if (event.isAltPressed) when (NativeKeys.fromKeyCode(event.keyCode)) {
                        Keys.left -> KeyAction.LINE_LEFT
                        Keys.right -> KeyAction.LINE_RIGHT
                        Keys.up -> KeyAction.HOME
                        Keys.down -> KeyAction.END
                        else -> null
                    } else null

                // The tiers only run while no command has been found, so an earlier match is never
                // overwritten. For example, Alt+Left stops at LINE_LEFT before the Ctrl tier is
                // consulted.
                if (command == null) {
                    val keyModifiers = KeyModifiers.instance
                    command =
                        if (event.isShiftPressed && event.isCtrlPressed) when (NativeKeys.fromKeyCode(event.keyCode)) {
                            Keys.left -> KeyAction.SELECT_LEFT_WORD
                            Keys.right -> KeyAction.SELECT_RIGHT_WORD
                            Keys.up -> KeyAction.SELECT_PREV_PARAGRAPH
                            Keys.down -> KeyAction.SELECT_NEXT_PARAGRAPH
                            else -> null
                        }
                        else if (event.isCtrlPressed) when (NativeKeys.fromKeyCode(event.keyCode)) {
                            Keys.left -> KeyAction.LEFT_WORD
                            Keys.right -> KeyAction.RIGHT_WORD
                            Keys.up -> KeyAction.PREV_PARAGRAPH
                            Keys.down -> KeyAction.NEXT_PARAGRAPH
                            Keys.deletePrevCharShortcut -> KeyAction.DELETE_PREV_CHAR
                            Keys.forwardDelete -> KeyAction.DELETE_NEXT_WORD
                            Keys.backspace -> KeyAction.DELETE_PREV_WORD
                            Keys.deselectShortcut -> KeyAction.DESELECT
                            else -> null
                        }
                        else if (event.isShiftPressed) when (NativeKeys.fromKeyCode(event.keyCode)) {
                            Keys.lineStart -> KeyAction.SELECT_LINE_START
                            Keys.lineEnd -> KeyAction.SELECT_LINE_END
                            else -> null
                        }
                        else if (event.isAltPressed) when (NativeKeys.fromKeyCode(event.keyCode)) {
                            Keys.backspace -> KeyAction.DELETE_FROM_LINE_START
                            Keys.forwardDelete -> KeyAction.DELETE_TO_LINE_END
                            else -> null
                        } else null

                    if (command == null) {
                        // The shortcut predicate from KeyModifiers decides what counts as the
                        // platform shortcut modifier, independent of the raw Ctrl flag.
                        val isShortcut = keyModifiers.delegate.predicate
                        command =
                            if (isShortcut(KeyEventWrapper(event)) && event.isShiftPressed) when (NativeKeys.fromKeyCode(event.keyCode)) {
                                Keys.undoShortcut -> KeyAction.REDO
                                else -> null
                            }
                            else if (isShortcut(KeyEventWrapper(event))) when (NativeKeys.fromKeyCode(event.keyCode)) {
                                // Insert with the shortcut modifier copies, while Shift+Insert
                                // pastes in the branch below.
                                Keys.copyShortcut, Keys.insert -> KeyAction.COPY
                                Keys.pasteShortcut -> KeyAction.PASTE
                                Keys.cutShortcut -> KeyAction.CUT
                                Keys.selectAllShortcut -> KeyAction.SELECT_ALL
                                Keys.redoShortcut -> KeyAction.REDO
                                Keys.undoShortcut -> KeyAction.UNDO
                                else -> null
                            }
                            else if (event.isCtrlPressed) null
                            else if (event.isShiftPressed) when (NativeKeys.fromKeyCode(event.keyCode)) {
                                Keys.left -> KeyAction.SELECT_LEFT_CHAR
                                Keys.right -> KeyAction.SELECT_RIGHT_CHAR
                                Keys.up -> KeyAction.SELECT_UP
                                Keys.down -> KeyAction.SELECT_DOWN
                                Keys.pageUp -> KeyAction.SELECT_PAGE_UP
                                Keys.pageDown -> KeyAction.SELECT_PAGE_DOWN
                                Keys.lineStart -> KeyAction.SELECT_LINE_START
                                Keys.lineEnd -> KeyAction.SELECT_LINE_END
                                Keys.insert -> KeyAction.PASTE
                                else -> null
                            }
                            else when (NativeKeys.fromKeyCode(event.keyCode)) {
                                Keys.left -> KeyAction.LEFT_CHAR
                                Keys.right -> KeyAction.RIGHT_CHAR
                                Keys.up -> KeyAction.UP
                                Keys.down -> KeyAction.DOWN
                                Keys.center -> KeyAction.CENTER
                                Keys.pageUp -> KeyAction.PAGE_UP
                                Keys.pageDown -> KeyAction.PAGE_DOWN
                                Keys.lineStart -> KeyAction.LINE_START
                                Keys.lineEnd -> KeyAction.LINE_END
                                Keys.enter, Keys.secondaryEnter -> KeyAction.NEW_LINE
                                Keys.backspace -> KeyAction.DELETE_PREV_CHAR
                                Keys.forwardDelete -> KeyAction.DELETE_NEXT_CHAR
                                Keys.paste -> KeyAction.PASTE
                                Keys.cut -> KeyAction.CUT
                                Keys.copy -> KeyAction.COPY
                                Keys.tab -> KeyAction.TAB
                                else -> null
                            }
                    }
                }

                // Commands that modify text are dropped when editing is disabled, but navigation
                // and selection commands still run.
                if (command != null && (!command.modifiesText || allowEdit)) {
                    // The holder starts true and is handed to KeyCommandAction. Its value after
                    // the action runs becomes the returned result.
                    val o = BooleanHolder2()
                    o.value = true

                    val edits = KeyCommandAction(command, receiver, o)

                    val value = receiver.value
                    // Edits are applied to this TextSpanLayout copy built from the current value,
                    // mapping, layout and pending command, not to the receiver's value directly.
                    val layoutBase = TextSpanLayout(value, receiver.mapping, receiver.fieldState.currentLayout(), pending)

                    edits(layoutBase)

                    // The receiver is notified only when the selection or the text actually
                    // differs, so pure no-op commands cause no value update.
                    if (!TextRangeUtils.areEqual(layoutBase.selection, value.selection)
                        || layoutBase.text != value.text) {
                        receiver.onValueChange(value.copy(layoutBase.text, layoutBase.selection))
                    }

                    // The history flag is set after any executed command, whether or not the value
                    // changed.
                    receiver.history?.changed = true

                    success = o.value
                }
                else success = false
            }
            else success = false
        }

        return success
    }
}
