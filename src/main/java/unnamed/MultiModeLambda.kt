/*
 * A single callback type whose behaviour is chosen by mode, with captured cast to the type that
 * mode needs. Mode 0 formats an edit command as a line of a listing, and mode 1 handles a failed
 * channel creation. Mode 2 tests products for an equal no, and any other value toggles a defect
 * block's selection. The secondary constructor fixes mode 0. A captured value or argument of the
 * wrong type throws ClassCastException at the cast.
 */
package unnamed

import com.ralverex.popchillapp.data.models.Block
import com.ralverex.popchillapp.data.models.product.list.ScoredProduct
import com.ralverex.popchillapp.ui.listing.views.SelectDefectFragment

class MultiModeLambda(val captured: Any?, val mode: Int) : (Any?) -> Any? {

    constructor(command: EditCommand) : this(command, 0)

    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                // Describes one edit command of a batch, marking the one that failed
                val failed = captured as EditCommand
                val command = arg as EditCommand
                // Compared by identity. The failed command gets " > " and all others get three
                // spaces, so the descriptions line up.
                val prefix = if (failed === command) " > " else "   "
                // Text commands report only the text length and cursor position, never the text
                // itself. Unlisted subclasses fall back to their class name.
                val description = when (command) {
                    is CommitTextCommand ->
                        "CommitTextCommand(text.length=${command.annotatedString.text.length}, newCursorPosition=${command.newCursorPosition})"
                    is SetComposingTextCommand ->
                        "SetComposingTextCommand(text.length=${command.annotatedString.text.length}, newCursorPosition=${command.newCursorPosition})"
                    is g9j -> command.toString()
                    is rj5 -> command.toString()
                    is sj5 -> command.toString()
                    is k9j -> command.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is BackspaceCommand -> "BackspaceCommand()"
                    is MoveCursorCommand -> "MoveCursorCommand(amount=${command.amount})"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: " + (command::class.simpleName ?: "{anonymous EditCommand}")
                }
                return prefix + description
            }
            1 -> {
                // The exception is cast but not otherwise read.
                val handler = captured as ProductInteractionHandler
                arg as Exception
                handler.viewModel.showLoading(false)
                AppLogger.d("Failed to create Sendbird channel")
                return Unit
            }
            2 -> {
                val product = captured as ScoredProduct
                // Returns true when the argument's no equals the captured product's no.
                return (arg as ScoredProduct).no == product.no
            }
            else -> {
                val fragment = captured as SelectDefectFragment
                val block = arg as Block
                // The flag flips first, so the branch below sees the new state: a block that
                // becomes selected is added, and one that becomes unselected is removed.
                block.isSelected = !block.isSelected
                if (block.isSelected) {
                    val defects = (fragment.defectViewModel.value as SharedViewModel).selectedDefects
                    // Copies the current list, or starts empty when d gives null, so a new list
                    // rather than the old one is handed to k.
                    val current = defects.d() as List<*>?
                    val updated: ArrayList<Any?> = if (current != null) ArrayList(current) else ArrayList()
                    updated.add(block)
                    defects.k(updated)
                } else {
                    val defects = (fragment.defectViewModel.value as SharedViewModel).selectedDefects
                    val current = defects.d() as List<*>?
                    val updated: ArrayList<Any?> = if (current != null) ArrayList(current) else ArrayList()
                    // Removes the first equal element and does nothing if the block is not in the
                    // list.
                    updated.remove(block)
                    defects.k(updated)
                }
                // The whole list is redrawn after each toggle.
                val binding = fragment.binding
                (binding as ListingBinding).recyclerView.adapter?.notifyDataSetChanged()
                return Unit
            }
        }
    }
}
