package unnamed

import unnamed.Analytics as AnalyticsLogger2

import com.ralverex.popchillapp.data.models.analysis.ViewSearchResultsParams

class ViewSearchResultsAction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    CameraPropertyFunction(arity, receiver, owner, name, signature, flags), (Any?) -> Unit { // CameraPropertyFunction 的子类 ViewSearchResultsAction
    override fun invoke(params: Any?) {
        // Throws ClassCastException when params is not a ViewSearchResultsParams.
        val viewSearchResultsParams = params as ViewSearchResultsParams // 将 params 转换为 ViewSearchResultsParams
        // This cast only checks receiver's type. The log call goes to AnalyticsLogger2 itself, not
        // to receiver.
        receiver as AnalyticsLogger2 // 确认 receiver 为 AnalyticsLogger2
        AnalyticsLogger2.logViewSearchResults(viewSearchResultsParams) // 调用 AnalyticsLogger2 的 logViewSearchResults 方法
    }
}
