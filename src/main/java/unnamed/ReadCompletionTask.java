/*
 * Performs one read from a request's channel into a buffer and reports the result through the
 * request's executor. Bytes read post onReadCompleted. End of stream closes the channel and, when
 * the state changes from 5 to 7, posts a disconnect and onSucceeded.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.channels.Channel;
import java.nio.channels.ReadableByteChannel;

public final class ReadCompletionTask implements WorkItem, SafeTask {
    public final Object stream;
    public final Object buffer;

    public ReadCompletionTask(Object stream, Object buffer) {
        this.stream      = stream;
        this.buffer      = buffer;
    }

    @Override
    public void runTask() {
        try {
            ChannelRequest channelRequest  = (ChannelRequest)this.stream;
            ByteBuffer byteBuffer          = (ByteBuffer)this.buffer;
            ReadableByteChannel channel    = channelRequest.channel;
            org.chromium.net.impl.g executor = channelRequest.executor;

            // Starting at -1 makes a missing channel follow the end-of-stream path.
            int readBytes = -1;
            if (channel != null) {
                channelRequest.readCount++;
                readBytes = channel.read(byteBuffer);
            }

            // A read of zero bytes still counts as a completed read.
            if (readBytes != -1) {
                ResponseInfo responseInfo = channelRequest.responseInfo;

                executor.a((new ReadCompletedTask(executor, responseInfo, byteBuffer)), "onReadCompleted");

            } else {
                Channel openChannel = channelRequest.channel;
                if (openChannel != null) {
                    openChannel.close();
                }

                // The success steps run only when the state is still 5 at this point, and the same
                // call moves it to 7.
                if (channelRequest.state.compareAndSet(5, 7)) {
                    channelRequest.post((new DisconnectTask(channelRequest)), "fireDisconnect");

                    ResponseInfo responseInfo = channelRequest.responseInfo;

                    executor.b((new ResponseDeliveryTask(executor, responseInfo)), "onSucceeded");
                }
            }

        } catch (Throwable throwable) {
            // Checked exceptions such as IOException leave runTask unwrapped, through rethrow's
            // unchecked generic cast.
            throw rethrow(throwable);
        }
    }

    // Ném lại ngoại lệ đã kiểm tra mà không cần khai báo.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
