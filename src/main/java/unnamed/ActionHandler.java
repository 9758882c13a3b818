/*
 * Implements a one-argument Kotlin function whose behaviour is picked by $r8$classId, with f$0 and
 * f$1 as the captured inputs. Case 0 inserts annotated text into an editable text field and
 * returns whether it did so; the text goes either through the active input session's command
 * processor or is spliced into the stored value. Any other id handles a confirmation flag from a
 * KYC document form: on true it broadcasts a refresh event, counts a retry, navigates with a
 * result action, and resets and refreshes the view model.
 */
package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import org.greenrobot.eventbus.EventBus;
import com.ralverex.popchillapp.ui.recognize.KycDocumentFormFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ActionHandler implements Function1 {
    public final Object f$0;
    public final int $r8$classId;
    public final Object f$1;

    public ActionHandler(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        Object obj2 = this.f$1;
        Object obj3 = this.f$0;
        boolean bool = true;
        switch (i) {
            case 0:
                TextFieldSemanticsApplier info = (TextFieldSemanticsApplier) obj3;
                AnnotatedText text = (AnnotatedText) obj;
                // A read-only field rejects the text and returns false without touching the value.
                if (!info.isEditable) {
                    bool = false;
                } else {
                    ActiveInputSession tis = info.inputSession.observer;
                    // With a live session the edit runs through its processor as finish-composing
                    // then commit, so an open composing region is closed before the text lands;
                    // the processed value goes both to the session and to the value callback.
                    if (tis != null) {
                        List commands = ListFactory.of(new TextEditOp[] {new FinishComposingOp(), new CommitTextOp(text, 1)});
                        InputSessionState session = info.inputSession;
                        CommandProcessor processor = session.processor;
                        TextValueCallback valueCallback = session.valueCallback;
                        TextFieldContent value = processor.process(commands);
                        tis.dispatchIfActive(null, value);
                        valueCallback.invoke(value);
                    } else {
                        TextFieldContent current = info.textFieldValue;
                        String raw = current.text.text;
                        long value = current.selection;
                        int value2 = TextRangeDefaults.Unset;
                        // The selection packs start in the high 32 bits and end in the low 32, and
                        // the selected range is replaced by the new text, e.g. "hello" with
                        // selection 1..3 and text "XY" gives "hXYlo".
                        raw = StringsKt.replaceRange(raw, (int)(value >> 32), (int)(value & 4294967295L), text).toString();
                        int start = (int)(info.textFieldValue.selection >> 32);
                        // The cursor collapses right after the inserted text: start 1 plus length
                        // 2 gives 3.
                        int cursor = text.text.length() + start;
                        long value3 = TextRangeFactory.of(cursor, cursor);
                        info.inputSession.valueCallback.invoke(new TextFieldContent(raw, value3, 4));
                    }
                }
                return Boolean.valueOf(bool);

            default:
                KycDocumentFormFragment fragment = (KycDocumentFormFragment)obj3;
                WalletRecognizeViewModel viewModel = (WalletRecognizeViewModel)obj2;
                Boolean sure = (Boolean)obj;

                // A false flag leaves everything unchanged and still returns Unit.
                if (sure) {
                    EventBus event = EventBus.getDefault();
                    MessageEvent2 message = new MessageEvent2(MessageEventType.RefreshData);
                    message.setBoolFlag();
                    event.post(message);
                    fragment.getSharedViewModel().incrementRetryCount();
                    NavController control = FragmentKt.findNavController(fragment);

                    boolean booleanValue = sure;
                    ActionToResult kycAlertAction = new ActionToResult("", booleanValue, true);
                    CoroutineLauncher.launch(control, kycAlertAction);
                    viewModel.isPassbookValid.setValue(Boolean.FALSE);
                    viewModel.refresh();
                }
                return Unit.INSTANCE;
        }
    }
}
