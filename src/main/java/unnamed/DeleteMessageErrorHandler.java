/*
 * Error callback for a message deletion. It logs the exception and the message, then posts a
 * failed-message-removed action on the channel view model. File messages are also handed to the
 * shared MessageManager.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

public final class DeleteMessageErrorHandler implements DeleteCallback {

    public final ChannelViewModel channel;

    public final ErrorLogger handler;

    public final BaseMessage3 message;

    public DeleteMessageErrorHandler(ChannelViewModel channel, ErrorLogger handler, BaseMessage3 message) {
        this.channel = channel;
        this.handler = handler;
        this.message = message;
    }

    @Override
    public final void onError(SendbirdException exception) {
        handler.log(exception);
        Object[] args = new Object[1];
        BaseMessage3 deletedMessage = this.message;
        args[0] = deletedMessage;
        SbuiLogger.logInfoFormat("++ deleted message : %s", args);
        channel.postAction("ACTION_FAILED_MESSAGE_REMOVED");

        // Only file messages reach MessageManager.b; other message types stop once the action is
        // posted.
        if (deletedMessage instanceof FileMessage) {
            FileMessage fileMessage = (FileMessage) deletedMessage;
            MessageManager fileHandler = MessageManager.Holder.INSTANCE;
            fileHandler.b(fileMessage);
        }
    }
}
