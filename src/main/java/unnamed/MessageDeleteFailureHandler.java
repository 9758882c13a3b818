/*
 * Error callback for a message delete. It logs the SendbirdException and the message, and tells
 * the view model that a failed message was removed. When the message is a t27, it also drops it
 * from MessageManager's shared cache.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

public final class MessageDeleteFailureHandler implements DeleteCallback {
   public MessageDeleteFailureHandler(MessageThreadViewModel actionSink, ErrorLogger reporter, BaseMessage3 message) {
      this.actionSink = actionSink;
      this.errorReporter = reporter;
      this.message = message;
   }

   @Override
   public final void onError(SendbirdException e) {
      errorReporter.logError(e);
      BaseMessage3 message = this.message;
      SbuiLogger.logInfoFormat("++ deleted message : %s", message);
      // The view model gets this action string as the reason for the data-set change.
      actionSink.onDataSetChanged("ACTION_FAILED_MESSAGE_REMOVED");
      if (message instanceof t27) {
         MessageManager.Companion.messageCache.remove((t27) message);
      }

   }

   public final MessageThreadViewModel actionSink;
   public final ErrorLogger errorReporter;
   public final BaseMessage3 message;
}
