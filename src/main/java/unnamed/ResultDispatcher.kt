/*
 * One Function1 serving two callers, chosen by variant: 0 picks a bank from a loaded list for a
 * document form, and any other value reads a notification from paging items and applies a local
 * read override. first and second carry each caller's objects and are cast to the types that
 * variant expects.
 */
package unnamed

import androidx.paging.compose.LazyPagingItems
import com.ralverex.popchillapp.data.models.notifications.list.Notification
import com.ralverex.popchillapp.data.models.wallet.Bank
import com.ralverex.popchillapp.ui.recognize.DocumentFormFragment

class ResultDispatcher(val variant: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                // Selects the bank matching the recognized passbook branch code
                val fragment = first as DocumentFormFragment
                val form = second as BankFormController
                val banks = p1 as List<*>?
                val branchCode = fragment.requireViewModel().recognizeData?.passbookBankBranchCode
                // Nothing happens unless the recognized branch code, the form's current bank
                // options and the list are all present; selectBank is called for each bank whose
                // id equals the code, in list order.
                if (branchCode != null && form.bankOptions.current() != null && banks != null) {
                    for (item in banks) {
                        val bank = item as Bank
                        if (bank.id == branchCode) {
                            form.selectBank(bank)
                        }
                    }
                }
                return Unit
            }
            else -> {
                // Applies a locally overridden flag to the notification at the given index
                val holder = first as LazyPagingItems<*>
                val overrides = second as StateMap<Any?, Any?>
                // If the item at index p1 is null, returns null.
                val notification = holder.get(p1 as Int) as Notification? ?: return null
                // Without an override entry the notification is returned as is; with one, a copy
                // carries that value, e.g. an override of true for itemId 5 turns unread item 5
                // into a read copy.
                val flag = overrides.get(notification.itemId) as Boolean?
                return if (flag == null) notification else notification.copy(isRead = flag)
            }
        }
    }
}
