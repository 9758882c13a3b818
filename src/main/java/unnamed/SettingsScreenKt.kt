/*
 * Settings screen that turns the view model's flows into state, builds a derived UI state, starts
 * one job per watched value and renders SettingsDialog with an event handler. The remembered
 * values (derived state, snackbar host, scope, version text, five jobs, handler) are read with
 * by.w() and stored with by.p() in a fixed order, so reordering or inserting slots shifts which
 * value each read returns. The dirty flags decide whether the body runs, and the block registered
 * at the end reruns the function with the same arguments.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import com.ralverex.popchillapp.data.models.kyc.KycInfo
import com.ralverex.popchillapp.data.models.user.SettingsNavType
import kotlin.coroutines.EmptyCoroutineContext

// Settings screen in its compiled composable form: explicit composer, change flags and remembered slots.
@Suppress("UNCHECKED_CAST")
fun SettingsScreen(
    viewModel: MySettingsViewModel,
    userId: String,
    callbacks: MySettingsNavigationCallbacks,
    modifier: boc?,
    composer: rx3,
    changed: Int
) {
    val by = composer.h(-2136152579)
    // Each parameter adds one of two bits: 4 or 2 from by.y(viewModel), 32 or 16 from
    // by.J(userId), 256 or 128 from by.J(callbacks), while 0xc00 is always set. Example: changed 0
    // with only the first check true gives 4 | 16 | 128 | 0xc00 = 0xc94.
    val dirty = changed or (if (by.y(viewModel)) 4 else 2) or (if (by.J(userId)) 32 else 16) or
        (if (by.J(callbacks)) 256 else 128) or 0xc00
    val resultModifier: boc?
    if (by.o(dirty and 1, (dirty and 0x493) != 1170)) {
        // Every flow is turned into a state object through te7.b; the casts below read their
        // current values.
        val pushEnabledState = te7.b(viewModel.pushEnabled, by, 0)
        val sortOrderState = te7.b(FlowUtils.asStateFlow(viewModel.sortOrder), by, 0)
        val marketingFlowState = te7.b(viewModel.marketingFlow, by, 0)
        val marketingEnabledState = te7.b(viewModel.marketingEnabled, by, 0)
        val chatNotificationsState = te7.b(viewModel.chatNotifications, by, 0)
        val emailEnabledState = te7.b(viewModel.emailEnabled, by, 0)
        val itemCountState = te7.b(viewModel.itemCount, by, 0)
        val pageSizeState = te7.b(viewModel.pageSizeFlow, by, 0)
        val pushEnabled = pushEnabledState.value as Int?
        val sortOrder = sortOrderState.value as ButtonState
        val marketing = marketingFlowState.value as Boolean
        val pageSize = pageSizeState.value as Int?
        val pushChanged = by.J(pushEnabled)
        // The derived state is rebuilt when the push value, the sort order ordinal, the marketing
        // flag or the page size reports a change, or when userId's bits equal 32.
        val stateInvalid = by.d(sortOrder.ordinal) or pushChanged or by.b(marketing) or by.J(pageSize) or
            ((dirty and 0x70) == 32)
        var cachedState = by.w()
        val empty = rx3.a.a
        // A slot holding rx3.a.a has nothing stored yet, so the first composition always builds
        // the value.
        if (stateInvalid || cachedState === empty) {
            cachedState = t93.e(
                SettingsUiStateProducer(userId, pushEnabledState, sortOrderState, marketingFlowState, pageSizeState)
            )
            by.p(cachedState)
        }
        val uiState = cachedState as qvj
        var cachedHost = by.w()
        // The snackbar host, scope and version text are built only while their slots are empty and
        // are never rebuilt here.
        if (cachedHost === empty) {
            cachedHost = cmj()
            by.p(cachedHost)
        }
        val snackbarHost = cachedHost as cmj
        var cachedScope = by.w()
        if (cachedScope === empty) {
            cachedScope = i76.h(EmptyCoroutineContext, by)
            by.p(cachedScope)
        }
        val scope = cachedScope as lf4
        val context = by.H(LocalContext) as Context
        val notificationMessage = i0k.a(2132017632, by)
        val versionTitle = i0k.a(2132017615, by)
        var cachedVersion = by.w()
        if (cachedVersion === empty) {
            cachedVersion = "release, build: 317"
            by.p("release, build: 317")
        }
        val versionName = cachedVersion as String

        val marketingEnabled = marketingEnabledState.value as Boolean?
        val marketingChanged = by.J(marketingEnabledState) or by.J(notificationMessage)
        val callbacksChanged = dirty and 0x380
        // The marketing job is rebuilt when the marketing state object or the message text reports
        // a change, or when callbacks' bits equal 256.
        val marketingInvalid = marketingChanged or (callbacksChanged == 256)
        var marketingEffect = by.w()
        if (marketingInvalid || marketingEffect === empty) {
            marketingEffect = MySettingsNotificationSettingsJob(
                snackbarHost, notificationMessage, callbacks, marketingEnabledState, null
            )
            by.p(marketingEffect)
        }
        // i76.d receives the current marketing value together with the cached job.
        i76.d(by, marketingEnabled, marketingEffect as Function2<Any?, Any?, Any?>)

        // chatNotificationsState supplies the SettingsNavType passed to i76.d with the navigation
        // job.
        val navType = chatNotificationsState.value as SettingsNavType?
        val navInvalid = by.J(chatNotificationsState) or (callbacksChanged == 256) or by.y(context) or
            by.y(viewModel)
        var navEffect = by.w()
        if (navInvalid || navEffect === empty) {
            navEffect = MySettingsNavigationJob(null, chatNotificationsState, callbacks, viewModel, context)
            by.p(navEffect)
        }
        i76.d(by, navType, navEffect as Function2<Any?, Any?, Any?>)

        val emailEnabled = emailEnabledState.value as Boolean?
        val emailInvalid = by.J(emailEnabledState) or (callbacksChanged == 256) or by.y(context) or
            by.y(viewModel)
        var emailEffect = by.w()
        if (emailInvalid || emailEffect === empty) {
            val job = MySettingsEmailJob(null, emailEnabledState, callbacks, viewModel, context)
            by.p(job)
            emailEffect = job
        }
        i76.d(by, emailEnabled, emailEffect as Function2<Any?, Any?, Any?>)

        // itemCountState supplies the KycInfo passed to i76.d with the identity verification job.
        val kycInfo = itemCountState.value as KycInfo?
        val kycInvalid = by.J(itemCountState) or (callbacksChanged == 256) or by.y(context) or
            by.y(viewModel)
        var kycEffect = by.w()
        if (kycInvalid || kycEffect === empty) {
            val job = MySettingsIdentityVerificationJob(null, itemCountState, callbacks, viewModel, context)
            by.p(job)
            kycEffect = job
        }
        i76.d(by, kycInfo, kycEffect as Function2<Any?, Any?, Any?>)

        val pageSizeValue = pageSizeState.value as Int?
        val pageSizeInvalid = by.J(pageSizeState) or by.y(context)
        // The page size job depends only on its state and the context, not on callbacks or
        // viewModel.
        var pageSizeEffect = by.w()
        if (pageSizeInvalid || pageSizeEffect === empty) {
            pageSizeEffect = MySettingsPageSizeJob(pageSizeState, context, snackbarHost, null)
            by.p(pageSizeEffect)
        }
        i76.d(by, pageSizeValue, pageSizeEffect as Function2<Any?, Any?, Any?>)

        val messageId = (uiState.value as SettingsUiState).messageId
        val handlerInputsChanged = by.J(viewModel) or (callbacksChanged == 256) or by.J(versionTitle) or
            by.J(uiState)
        // The handler is rebuilt when messageId, viewModel, callbacks, the version title, the UI
        // state or the scope changes.
        val handlerInvalid = by.J(messageId) or handlerInputsChanged or by.J(scope)
        var cachedHandler = by.w()
        if (handlerInvalid || cachedHandler === empty) {
            val handler = MySettingsEffectsJob(
                viewModel, callbacks, scope, snackbarHost, versionName, uiState, versionTitle
            )
            by.p(handler)
            cachedHandler = handler
        }
        // The cached handler is cast to a one-argument function and passed to SettingsDialog with
        // callbacks.onPasswordChange.
        val onEvent = cachedHandler as (Any?) -> Unit
        SettingsDialog(uiState.value as SettingsUiState, snackbarHost, onEvent, callbacks.onPasswordChange, by, 24624)
        // The composed path hands boc.a.a to the restart block, while the skipped path hands on
        // the modifier it received.
        resultModifier = boc.a.a
    } else {
        by.D()
        resultModifier = modifier
    }
    // When by.U() returns a scope, its d gets a MySettingsRestartBlock carrying the arguments and
    // the original changed flags.
    val scopeUpdateScope = by.U()
    if (scopeUpdateScope != null) {
        scopeUpdateScope.d = MySettingsRestartBlock(viewModel, userId, callbacks, resultModifier, changed)
    }
}
