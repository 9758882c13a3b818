/*
 * Finishes a successful coupon save: it shows the server's message, waits 800 ms, passes the
 * form's start date back to the previous back-stack entry under a fixed key, then pops this
 * screen.
 */
package unnamed

import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.data.models.coupon.CreateCouponResponse
import com.ralverex.popchillapp.ui.coupon.views.CreateEditCouponFragment
import kotlinx.coroutines.delay

/**
 * 當優惠券操作成功時，呼叫此類別來處理所有成功後的善後工作。
 *
 * @param fragment 當前的 Fragment，用於訪問 View 和 NavController。
 * @param response 優惠券操作成功後從後端返回的資料。
 */
class CouponListRefreshCoroutine3(
    val fragment: CreateEditCouponFragment,
    val response: CreateCouponResponse
) {
    suspend operator fun invoke() {
        // 步驟 1: 顯示後端返回的成功訊息
        fragment.view?.let {
            SnackbarHelper.show(it, response.message, 12)
        }

        // 步驟 2: 取得表單狀態中的值，並等待片刻
        val selectedStartDate = fragment.viewModel.value.formStore.formStateFlow.value.startDate
        delay(800)

        // 向上一層頁面傳遞一個訊號，表示需要重新整理
        val navController = fragment.findNavController()
        val previousBackStackEntry = navController.previousBackStackEntry
        // The start date is read before the delay, so edits made during the wait are not passed
        // back. With no previous entry, nothing is sent, but the pop still runs.
        previousBackStackEntry?.savedStateHandle?.set("KEY_COUPON_LIST_UPDATE", selectedStartDate)

        // 步驟 3: 關閉當前頁面
        navController.popBackStack()
    }
}
