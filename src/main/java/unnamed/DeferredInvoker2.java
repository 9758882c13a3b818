/*
 * Function0 that runs one of three deferred actions, chosen by the type code given at
 * construction, and casts the stored target to the class that action needs. Type 0 writes a frame
 * through a FrameConnection, type 1 forwards to another Function0, and any other code builds a
 * ProducerResult around an UploadDefectPhotoFragment.
 */
package unnamed;

import com.ralverex.popchillapp.ui.listing.views.UploadDefectPhotoFragment;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredInvoker2 implements Function0 {
    public final int type;
    public final Object target;

    public DeferredInvoker2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Object obj = this.target;
        // A target whose class does not match its type code fails with a ClassCastException at the
        // cast.
        switch (i) {
            case 0:
                FrameConnection connection = (FrameConnection) obj;
                connection.getClass();
                try {
                    connection.writer.writeFrame(2, 0, false);
                } catch (IOException e) {
                    // A failed write closes the connection with PROTOCOL_ERROR passed for both
                    // code arguments plus the exception, and Unit is still returned.
                    ConnectionErrorCode errorCode = ConnectionErrorCode.PROTOCOL_ERROR;
                    connection.close(errorCode, errorCode, e);
                }
                return Unit.INSTANCE;
            case 1:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            default:
                UploadDefectPhotoFragment fragment = (UploadDefectPhotoFragment) obj;
                return new ProducerResult(new ProducerResult.ResultProducer(new SwitchLambda4(fragment, 2), new FragmentCallbackA(fragment), new DefectPhotoOrderListener(fragment)), false);
        }
    }
}
