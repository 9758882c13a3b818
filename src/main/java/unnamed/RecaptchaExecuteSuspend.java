/*
 * Coroutine body that waits for the reCAPTCHA client to initialize, runs an execute request, and
 * turns its payload into a response message. state 0 is a fresh start, state 1 resumes after
 * initialization, and state 2 resumes after execute. Each suspension point stores its next state
 * before awaiting. A failure during initialization, a missing nonce, or a failure during execute
 * is returned as a wrapped failure with its own opcode, not thrown. On success the payload's
 * entries are rewritten and wrapped with the executeId.
 */
package unnamed;

import android.util.Base64;

import com.google.android.gms.recaptchabase.ExecuteRequest;
import com.google.android.gms.recaptchabase.ExecuteResult;
import com.google.android.gms.recaptchabase.InitResult;
import com.google.android.gms.recaptchabase.RecaptchaBase;
import com.google.android.gms.recaptchabase.RecaptchaBaseClient;
import com.google.android.recaptcha.internal.zzhe;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecaptchaExecuteSuspend extends SuspendLambda implements Function2 {
   public int state;
   public final RecaptchaSession session;
   public final StringFieldsMessage message;
   public final String executeId;

   public RecaptchaExecuteSuspend(RecaptchaSession session, StringFieldsMessage message, String executeId, Continuation completion) {
      super(2, completion);
      this.session = session;
      this.message = message;
      this.executeId = executeId;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      StringFieldsMessage message = this.message;
      String executeId = this.executeId;
      // A fresh instance is built from the same session, message and executeId. The incoming value
      // is not used.
      return new RecaptchaExecuteSuspend(session, message, executeId, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((RecaptchaExecuteSuspend) this.create((NetworkInfoReporter) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // The state tells whether this call is a first run or a resumption, and so where the result
      // came from.
      int currentState = state;
      String executeId = this.executeId;
      RecaptchaSession session = this.session;
      ConnectionState recaptchaAction = ConnectionState.LOADING;
      if (currentState == 0 || currentState == 1) {
         if (currentState == 0) {
            // Only a fresh start checks the incoming result here. On resumption from
            // initialization the check is inside the try below, so an initialization failure maps
            // to INIT_FAILED.
            ResultKt.throwOnFailure(result);
         }
         // Waits for the client initialisation before executing.
         try {
            if (currentState == 0) {
               AwaitableJob initJob = session.initJob;
               // The state is set before awaiting, so a suspended call resumes in the branch that
               // treats result as the init outcome.
               state = 1;
               result = initJob.await(this);
               if (result == suspended) {
                  return suspended;
               }
            } else {
               ResultKt.throwOnFailure(result);
            }
            // A result that is not an InitResult throws ClassCastException, which is caught as an
            // initialization failure.
            InitResult initResult = (InitResult) result;
         } catch (Exception e) {
            return new ResultWrapper<>(new ResultWrapper.Failure(new zzhe(recaptchaAction, OpcodeConstant.INIT_FAILED, null, null)));
         }

         StringFieldsMessage message = this.message;
         String nonce;
         // A null message or null preview gives a null nonce, and an empty preview gives "".
         if (message != null) {
            ByteData preview = message.getPreview();
            if (preview != null) {
               Charset charset = StandardCharsets.UTF_8;
               if (preview.isEmpty()) {
                  nonce = "";
               } else {
                  nonce = preview.toStringUtf8();
               }
            } else {
               nonce = null;
            }
         } else {
            nonce = null;
         }
         // Both a null and an empty nonce end here, so no execute request is sent without a nonce.
         if (nonce == null || nonce.length() == 0) {
            return new ResultWrapper<>(new ResultWrapper.Failure(new zzhe(recaptchaAction, OpcodeConstant.VALUE_88, null, null)));
         }

         ExecuteRequest request = new ExecuteRequest.Builder().setNonce(nonce).setExecuteId(executeId).build();
         RecaptchaBaseClient client = RecaptchaBase.getClient(session.context);
         try {
            AwaitableJob executeJob = RecaptchaTasks.asCoroutineJob(client.execute(request));
            // The state is set before awaiting, so resumption takes the else branch below with the
            // execute outcome.
            state = 2;
            result = executeJob.await(this);
            if (result == suspended) {
               return suspended;
            }
         } catch (Exception e) {
            return new ResultWrapper<>(new ResultWrapper.Failure(new zzhe(recaptchaAction, OpcodeConstant.EXECUTE_FAILED, null, null)));
         }
      } else {
         try {
            // On resumption from execute, a failed task surfaces here and maps to EXECUTE_FAILED.
            ResultKt.throwOnFailure(result);
         } catch (Exception e) {
            return new ResultWrapper<>(new ResultWrapper.Failure(new zzhe(recaptchaAction, OpcodeConstant.EXECUTE_FAILED, null, null)));
         }
      }

      ExecuteResult executeResult;
      try {
         // A result of the wrong type is reported as an execute failure rather than thrown.
         executeResult = (ExecuteResult) result;
      } catch (Exception e) {
         return new ResultWrapper<>(new ResultWrapper.Failure(new zzhe(recaptchaAction, OpcodeConstant.EXECUTE_FAILED, null, null)));
      }

      ExecuteResultMessageBuilder responseBuilder = ExecuteResultMessage.newBuilder();
      responseBuilder.setExecuteId(executeId);
      String payload = executeResult.getPayload();
      if (payload != null) {
         // The payload is decoded with the default Base64 flags and parsed into an entry list. A
         // parse failure is not caught in this method.
         EntryListMessage entryList = EntryListMessage.parseFrom(Base64.decode(payload, 0));
         MessageBuilder listBuilder = (EntryListBuilder) entryList.toBuilder();
         // The builder's copy is emptied so each entry can be added back in rewritten form, in its
         // original order.
         listBuilder.ensureMutable();
         ((EntryListMessage) listBuilder.instance).clearEntries();
         for (EntryMessage entry : (Iterable<EntryMessage>) entryList.getEntries()) {
            MessageBuilder entryBuilder = (EntryBuilder) entry.toBuilder();
            // Base64 text fields are replaced by their decoded bytes.
            if (entry.hasEncodedKey()) {
               try {
                  byte[] bytes = Base64.decode(entry.getEncodedKey(), 0);
                  ByteDataValue key = ByteData.copyFrom(bytes, 0, bytes.length);
                  entryBuilder.ensureMutable();
                  ((EntryMessage) entryBuilder.instance).setKey(key);
               } catch (IllegalArgumentException e) {
                  // Not valid Base64: the decoded field is left unset.
               }
               // The encoded key is cleared whether or not decoding worked, so the output never
               // carries the text form.
               entryBuilder.ensureMutable();
               ((EntryMessage) entryBuilder.instance).clearEncodedKey();
            }
            if (entry.hasEncodedValue()) {
               try {
                  byte[] bytes = Base64.decode(entry.getEncodedValue(), 0);
                  ByteDataValue value = ByteData.copyFrom(bytes, 0, bytes.length);
                  entryBuilder.ensureMutable();
                  ((EntryMessage) entryBuilder.instance).setValue(value);
               } catch (IllegalArgumentException e) {
                  // Not valid Base64: the decoded field is left unset.
               }
               // The encoded value is cleared whether or not decoding worked, as with the key.
               entryBuilder.ensureMutable();
               ((EntryMessage) entryBuilder.instance).clearEncodedValue();
            }
            // This applies to a key decoded just above or one already present. The key is parsed
            // as a KeyMessage, given an option with its flag set, and serialized back in place.
            if (((EntryMessage) entryBuilder.instance).hasKey()) {
               try {
                  MessageBuilder keyBuilder = (KeyMessageBuilder) KeyMessage.parseFrom(((EntryMessage) entryBuilder.instance).getKey()).toBuilder();
                  MessageBuilder optionBuilder = KeyOption.newBuilder();
                  optionBuilder.ensureMutable();
                  ((KeyOption) optionBuilder.instance).setFlag();
                  keyBuilder.ensureMutable();
                  ((KeyMessage) keyBuilder.instance).setOption((KeyOption) optionBuilder.build());
                  ByteDataValue key = ((KeyMessage) keyBuilder.build()).toByteData();
                  entryBuilder.ensureMutable();
                  ((EntryMessage) entryBuilder.instance).setKey(key);
               } catch (Exception e) {
                  // The key keeps its original bytes when it cannot be parsed.
               }
            }
            // Each rebuilt entry is appended, so the output list matches the input in length and
            // order.
            EntryMessage updatedEntry = (EntryMessage) entryBuilder.build();
            listBuilder.ensureMutable();
            ((EntryListMessage) listBuilder.instance).addEntry(updatedEntry);
         }
         MessageBuilder payloadBuilder = PayloadMessage.newBuilder();
         EntryListMessage updatedList = (EntryListMessage) listBuilder.build();
         payloadBuilder.ensureMutable();
         ((PayloadMessage) payloadBuilder.instance).setEntryList(updatedList);
         PayloadMessage payloadMessage = (PayloadMessage) payloadBuilder.build();
         responseBuilder.ensureMutable();
         ((ExecuteResultMessage) responseBuilder.instance).setPayloadMessage(payloadMessage);
         ExecuteResultMessage response = (ExecuteResultMessage) responseBuilder.build();
         // On success the response is wrapped directly, not as a Failure.
         return new ResultWrapper<>(response);
      }
      // A null payload goes to InternalUtils.fail instead of producing a response.
      InternalUtils.fail("Required value was null.");
      return null;
   }
}
