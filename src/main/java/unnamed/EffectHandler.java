/*
 * Dispatches bargain-record screen events to navigation callbacks or to view-model work. Each
 * branch is chosen using the current UI state and chat name read from two state holders. Some
 * events call a callback straight away. Others go through actionLauncher with a resource id and a
 * follow-up lambda. The reset and toggle events write directly into the view model's state flow
 * using compare-and-set retry loops. An event matching no branch calls noWhenBranchMatched and
 * returns null; handled events return Unit.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.bargain.BargainRecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class EffectHandler implements Function1 {
    public final BargainCallbacks callbacks;
    public final BargainRecordComposeViewModel viewModel;
    public final MutableState3 uiStateFlow;
    public final MutableState3 chatNameFlow;

    public EffectHandler(BargainCallbacks callbacks, BargainRecordComposeViewModel viewModel, MutableState3 uiStateFlow, MutableState3 chatNameFlow) {
        this.callbacks = callbacks;
        this.viewModel = viewModel;
        this.uiStateFlow = uiStateFlow;
        this.chatNameFlow = chatNameFlow;
    }

    @Override
    public final Object invoke(Object obj) {
        final BargainRecordEvent event = (BargainRecordEvent) obj;
        // This resource id is passed to actionLauncher by both the submit branch and offer action
        // 1.
        Integer confirmTitle = 2132017746;
        if (event.equals(BargainRecordEvent.BackClick.INSTANCE)) {
            this.callbacks.onBack.invoke();
        } else if (event.equals(BargainRecordEvent.OpenRecord.INSTANCE)) {
            // A null recordId skips the open callback without any message.
            Number number = ((BargainRecordUiState) this.uiStateFlow.getValue()).recordId;
            if (number != null) {
                long longValue = number.longValue();
                this.callbacks.onOpenRecord.invoke(longValue);
            }
        } else if (event.equals(BargainRecordEvent.ActionButtonClick.INSTANCE)) {
            // The same button accepts while editing and declines otherwise.
            if (((BargainRecordUiState) this.uiStateFlow.getValue()).isEditing) {
                this.callbacks.onAccept.invoke();
            } else {
                this.callbacks.onDecline.invoke();
            }
        } else if (event.equals(BargainRecordEvent.DirectBuyClick.INSTANCE)) {
            BargainRecordComposeViewModel viewModel = this.viewModel;
            // Without a valid token the purchase job is not started, and the pending input is set
            // to null instead.
            if (viewModel.userSession.tokenStore.hasValidToken()) {
                CoroutineBuilders.startAsyncWithDefaults(FormatUtils.getViewModelScope(viewModel), null, null, new BargainDirectBuyJob(viewModel, null), 3);
            } else {
                viewModel.setPendingInput(null);
            }
        } else if (event.equals(BargainRecordEvent.CreateChatClick.INSTANCE)) {
            Long l = ((BargainRecordUiState) this.uiStateFlow.getValue()).recordId;
            String str = (String) this.chatNameFlow.getValue();
            // The chat needs both a record id and a non-blank chat name. For example, a name made
            // only of spaces falls through to the error callback.
            if (l != null && str != null && !StringsKt.isBlank(str)) {
                this.callbacks.onCreateChat.invoke(l, str);
            } else {
                this.callbacks.showError.invoke("無法建立聊天室");
            }
        } else if (event.equals(BargainRecordEvent.ResetInput.INSTANCE)) {
            MutableStateFlow mutableStateFlow = this.viewModel.stateFlow;
            Object value;
            // The loop retries until compareAndSet succeeds, so an update made between the read
            // and the write is not lost. The copy is built with BargainOfferStatus.INPUT.
            while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), BargainRecordUiState.copy$default((BargainRecordUiState) value, false, null, false, null, 0, null, null, false, BargainRecordComposeViewModel.BargainOfferStatus.INPUT, null, null, null, false, null, null, null, null, null, null, null, null, false, null, null, false, false, null, false, false, null, 2146959103))) {
            }
        } else if (event.equals(BargainRecordEvent.SubmitClick.INSTANCE)) {
            // While editing, submit dismisses the offer directly. Otherwise actionLauncher
            // receives the shared id along with a NavigationActionLambda over the view model.
            if (((BargainRecordUiState) this.uiStateFlow.getValue()).isEditing) {
                this.viewModel.dismissOffer();
            } else {
                MultiActionLambda multiActionLambda = this.callbacks.actionLauncher;
                multiActionLambda.invoke(confirmTitle, new NavigationActionLambda(this.viewModel, 0));
            }
        } else if (event instanceof BargainRecordEvent.OfferSelected) {
            Integer messageId = null;
            BargainRecord record;
            // The message is chosen by checking these cases in order. Not editing with a last
            // record gives 2132017751. Not editing otherwise gives 2132017753. Editing with a last
            // record gives 2132017750. Editing without a last record leaves it null.
            if (!((BargainRecordUiState) this.uiStateFlow.getValue()).isEditing && (record = ((BargainRecordUiState) this.uiStateFlow.getValue()).record) != null && record.isLast()) {
                messageId = 2132017751;
            } else if (!((BargainRecordUiState) this.uiStateFlow.getValue()).isEditing) {
                messageId = 2132017753;
            } else if (((BargainRecordUiState) this.uiStateFlow.getValue()).isEditing) {
                BargainRecord bargainRecord = ((BargainRecordUiState) this.uiStateFlow.getValue()).record;
                if (bargainRecord != null && bargainRecord.isLast()) {
                    messageId = 2132017750;
                }
            }
            // With no message the offer is selected at once. Otherwise actionLauncher receives the
            // message and a KindedInvoker that carries the event for the follow-up.
            if (messageId == null) {
                this.viewModel.selectOffer(((BargainRecordEvent.OfferSelected) event).offerId);
            } else {
                this.callbacks.actionLauncher.invoke(messageId, new KindedInvoker(0, this.viewModel, event));
            }
        } else if (event.equals(BargainRecordEvent.OfferActionClick.INSTANCE)) {
            BargainRecordComposeViewModel.BargainOfferAction bargainOfferAction = ((BargainRecordUiState) this.uiStateFlow.getValue()).pendingAction;
            int action;
            // A null pending action maps to -1, which does nothing. A non-null action is looked up
            // by its ordinal in the when-mapping table.
            if (bargainOfferAction == null) {
                action = -1;
            } else {
                action = BargainRecordScreenKt.WhenMappings.$SwitchMap$unnamed$BargainRecordComposeViewModel$BargainOfferAction[bargainOfferAction.ordinal()];
            }
            // Action 4 passes the state's own pendingInput back to setPendingInput. Action 5 sets
            // it to null, but only while editing. Any other value ends in noWhenBranchMatched and
            // returns null.
            switch (action) {
                case -1:
                    break;
                case 1:
                    this.callbacks.actionLauncher.invoke(confirmTitle, new OfferDialogLambda(this.viewModel));
                    break;
                case 2:
                case 3:
                    this.viewModel.dismissOffer();
                    break;
                case 4:
                    this.viewModel.setPendingInput(((BargainRecordUiState) this.uiStateFlow.getValue()).pendingInput);
                    break;
                case 5:
                    if (((BargainRecordUiState) this.uiStateFlow.getValue()).isEditing) {
                        this.viewModel.setPendingInput(null);
                    }
                    break;
                default:
                    WhenErrors.noWhenBranchMatched();
                    return null;
            }
        } else if (event instanceof BargainRecordEvent.InputChanged) {
            // Empty text does nothing. Any non-empty text calls submitInput, but the text itself
            // is not passed along.
            if (((BargainRecordEvent.InputChanged) event).text.length() > 0) {
                this.viewModel.submitInput();
            }
        } else if (event.equals(BargainRecordEvent.ToggleDetails.INSTANCE)) {
            MutableStateFlow mutableStateFlow2 = this.viewModel.stateFlow;
            Object value2;
            BargainRecordUiState bargainRecordUiState2;
            // Each retry flips showDetails on a freshly read state, so two quick toggles cannot
            // both read the same old value.
            do {
                value2 = mutableStateFlow2.getValue();
                bargainRecordUiState2 = (BargainRecordUiState) value2;
            } while (!mutableStateFlow2.compareAndSet(value2, BargainRecordUiState.copy$default(bargainRecordUiState2, false, null, false, null, 0, null, null, false, null, null, null, null, false, null, null, null, null, null, null, null, null, false, null, null, false, false, null, false, !bargainRecordUiState2.showDetails, null, 1610612735)));
        } else if (event.equals(BargainRecordEvent.RefreshClick.INSTANCE)) {
            final BargainRecordComposeViewModel viewModel6 = this.viewModel;
            // The record here comes from the view model's own state flow rather than uiStateFlow.
            // With no record loaded, the refresh does nothing.
            BargainRecord record = ((BargainRecordUiState) viewModel6.stateFlow.getValue()).record;
            if (record != null) {
                int recordId = record.getId();
                CoroutineBuilders.startAsyncWithDefaults(FormatUtils.getViewModelScope(viewModel6), null, null, new GetBargainRecordSuspend(viewModel6, recordId, null), 3);
            }
        } else {
            WhenErrors.noWhenBranchMatched();
            return null;
        }
        return Unit.INSTANCE;
    }
}
