/*
 * Kotlin suspend lambda, in its state-machine form, that receives a NetworkInfoReporter and runs a
 * CollectTask for it through the SessionController's SuspendExecutor. create() makes a fresh
 * instance with the same owner and flow and keeps the argument in input. invoke() calls create()
 * and then invokeSuspend(). label holds the resume point.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlowCollectLambda extends w7k implements Function2 {
    public int label;
    public Object input;
    public final SessionController owner;
    public final DataFlow flow;

    public FlowCollectLambda(SessionController sessionController, DataFlow dataFlow, cc4 continuation) {
        super(2, continuation);
        this.owner = sessionController;
        this.flow = dataFlow;
    }

    @Override
    public final cc4 create(Object obj, cc4 continuation) {
        FlowCollectLambda flowCollectLambda = new FlowCollectLambda(this.owner, this.flow, continuation);
        // input is read only when label is 0 in invokeSuspend, so it must be set before that first
        // run.
        flowCollectLambda.input = obj;
        return flowCollectLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FlowCollectLambda) create((NetworkInfoReporter) obj, (cc4) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        nf4 suspended = nf4.COROUTINE_SUSPENDED;
        int i = this.label;
        anh.b(obj);
        if (i == 0) {
            NetworkInfoReporter networkInfoReporter = (NetworkInfoReporter) this.input;
            SessionController sessionController = this.owner;
            SuspendExecutor executor = sessionController.executor;
            CollectTask collectTask = new CollectTask(networkInfoReporter, sessionController, this.flow, null);
            // label is set before the call. If execute returns COROUTINE_SUSPENDED, the resumption
            // enters with label 1 and returns Unit without starting a second CollectTask.
            this.label = 1;
            if (executor.execute(collectTask, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
