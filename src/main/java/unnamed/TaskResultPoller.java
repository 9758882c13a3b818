/*
 * Resumes execution from a pending loop frame. nextResult pops the frame at the head of the
 * queue's deque and jumps the listener to its address. For frames of kind 0 it also trims the
 * value stack back to the frame's depth. It returns an empty Optional on success, NO_FRAME when no
 * frame is pending, and FAILED when the stack is shallower than the frame's depth or a zzag
 * exception arises.
 */
package unnamed;

import com.google.android.recaptcha.internal.zzae;
import com.google.android.recaptcha.internal.zzag;
import com.google.android.recaptcha.internal.zzy;
import com.google.android.recaptcha.internal.zzz;

import java.util.ArrayDeque;
import java.util.Optional;

public final class TaskResultPoller {
    public final ValueStack stream;

    public final JumpListener listener;

    public final PendingFrames queue;

    public TaskResultPoller(ValueStack stream, JumpListener listener) {
        this.stream = stream;
        this.listener = listener;
        this.queue = new PendingFrames();
    }

    public final Optional nextResult() {
        done: {
            ExecutionStatus status;
            try {
                ArrayDeque frames = (ArrayDeque) this.queue.deque;
                if (frames.isEmpty()) {
                    throw new zzae();
                }
                LoopFrame frame = (LoopFrame) frames.pop();
                long address = frame.address;
                long depth = frame.depth;
                long kind = frame.kind;
                ValueStack stream = this.stream;
                // Checked before the jump. Example: size 2 and depth 3 give FAILED with no jump.
                // With size 5, depth 3 and kind 0, two values are popped.
                if (stream.size < depth) {
                    return Optional.of(ExecutionStatus.FAILED);
                }
                this.listener.jumpTo(address);
                // Frames of any other kind keep the values pushed after the frame.
                if (kind == 0L) {
                    // drop what was pushed after the frame was entered
                    while (stream.size > depth) {
                        stream.pop();
                    }
                }
                break done;
            } catch (zzae e) {
                status = ExecutionStatus.NO_FRAME;
            } catch (zzag e) {
                status = ExecutionStatus.FAILED;
            } catch (zzy | zzz e) {
                throw new AssertionError(ErrorMessages.get(""), e);
            }
            return Optional.of(status);
        }
        return Optional.empty();
    }
}
