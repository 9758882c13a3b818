/*
 * Builds a fixed list of constraint controllers from a ServiceContainer and answers two questions
 * about a WorkSpec: whether any controller blocks it, and what the combined connectivity state is
 * over time. areAllConstraintsMet filters the list with isConstrained and logs the blocking
 * controllers by class name. trackConstraints keeps the controllers whose
 * hasNetworkRequestCallback is true, asks each one for a flow, and merges those flows through
 * ConstraintsFlowSource, which emits the first state that is not Unknown. The list is built once
 * in init and only read after that.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build

/**
 * 约束监视器 - 管理所有约束追踪器
 */
class ConstraintMonitor(container: ServiceContainer) {
    /**
     * Holds seven controllers, or eight on API 28 and above, where the ConnectivityManager-backed
     * controller is also present.
     */
    val constraintTrackers: List<ConstraintController>

    init {
        val charging = ChargingConstraintController(container.chargingTracker)
        val preferences = PreferencesConstraintController(container.preferencesStore)
        val flags = FlagConstraintController(container.flagStore)
        // The four network-related controllers built next all share this same stateFlow from the
        // container.
        val trackerLock = container.stateFlow
        val connected = ConnectivityConstraintController2(trackerLock)
        val unmetered = UnmeteredConstraintController(trackerLock)
        val notRoaming = NotRoamingConstraintController(trackerLock)
        val metered = MeteredConstraintController(trackerLock)
        // Below SDK 28 this is null, and listOfNotNull leaves it out of the list.
        val networkRequest = if (Build.VERSION.SDK_INT >= 28) {
            val context: Context = container.context
            val systemService = context.getSystemService("connectivity") as ConnectivityManager
            ConnectivityConstraintController(systemService)
        } else {
            null
        }
        // Order matters: trackConstraints keeps it, and the combined state takes the first
        // non-Unknown value in this order, so earlier network controllers take precedence over
        // later ones.
        this.constraintTrackers = listOfNotNull(
            charging, preferences, flags, connected, unmetered, notRoaming, metered, networkRequest
        )
    }

    /**
     * 检查工作规范的所有约束是否满足
     */
    fun areAllConstraintsMet(workSpec: WorkSpec): Boolean {
        // Collects every controller whose isConstrained returns true; the work counts as ready
        // only when none does, so an empty controller list would also give true.
        val list = ArrayList<ConstraintController>()
        for (controller in constraintTrackers) {
            if (controller.isConstrained(workSpec)) {
                list.add(controller)
            }
        }
        // Logs only when something blocks the work, for example "Work abc constrained by
        // ChargingConstraintController", with several names joined by the default ", " separator.
        if (list.isNotEmpty()) {
            val workerLogger = WorkLogger.get()
            val logTag = WorkConstraints.TAG
            val message = "Work " + workSpec.id + " constrained by " + list.joinToString(
                transform = ControllerNameMapper
            )
            workerLogger.debug(logTag, message)
        }
        return list.isEmpty()
    }

    /**
     * Maps a controller to its runtime simple class name, which is the text the debug log shows.
     */
    object ControllerNameMapper : Lambda<String>(1), Function1<ConstraintController, String> {
        override fun invoke(l: ConstraintController): String = l.javaClass.simpleName
    }

    /**
     * 追踪约束变化
     */
    fun trackConstraints(workSpec: WorkSpec): Flow<ConnectivityState> {
        // Only controllers that report a network request callback for this WorkSpec contribute a
        // flow; the others take no part in tracking.
        val list = ArrayList<ConstraintController>()
        for (controller in constraintTrackers) {
            if (controller.hasNetworkRequestCallback(workSpec)) {
                list.add(controller)
            }
        }
        val list1 = ArrayList<Flow<ConnectivityState>>(list.size)
        for (l in list) {
            list1.add(l.track(workSpec.constraints))
        }
        return FlowUtils.distinctUntilChanged(ConstraintsFlowSource(list1.toList().toTypedArray()))
    }

    /**
     * 约束流源 - 组合多个约束流
     */
    class ConstraintsFlowSource(val controllers: Array<Flow<ConnectivityState>>) :
        Flow<ConnectivityState> {

        /**
         * Passes the flows, a factory for the array of latest values, and a
         * CombinedConstraintCollector template to FlowCombining.combine. A COROUTINE_SUSPENDED
         * result is returned unchanged so the caller can suspend; any other result ends as Unit.
         */
        override fun collect(collector: FlowCollector<ConnectivityState>, continuation: Continuation<*>): Any? {
            val flows = controllers
            val arrayFactory = ControllersArrayFactory(flows)
            val result = FlowCombining.combine(
                continuation,
                collector,
                CombinedConstraintCollector(3, null),
                arrayFactory,
                flows
            )
            if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result
            }
            return Unit
        }

        /**
         * Supplies an empty array with one slot per flow to hold the latest value from each.
         */
        class ControllersArrayFactory(val flows: Array<Flow<ConnectivityState>>) :
            Lambda<Array<ConnectivityState?>>(0), Function0<Array<ConnectivityState?>> {
            override fun invoke(): Array<ConnectivityState?> {
                return arrayOfNulls(flows.size)
            }
        }

        /**
         * 组合约束收集器
         */
        @DebugMetadata(
            c = "androidx.work.impl.constraints.WorkConstraintsTracker\$track\$\$inlined\$combine\$1\$3",
            f = "WorkConstraintsTracker.kt",
            l = [292],
            m = "invokeSuspend"
        )
        /**
         * invoke makes a new instance for each combined emission, storing the collector and the
         * current values, and emits exactly one state per run.
         */
        class CombinedConstraintCollector(
            arity: Int,
            continuation: Continuation<*>?
        ) : SuspendLambda(arity, continuation), CombineTransform {
            /**
             * 0 means the body has not run yet; 1 means it is waiting for emit to resume.
             */
            var label = 0
            var collector: FlowCollector<ConnectivityState>? = null
            var values: Array<Any?>? = null

            override fun invoke(collector: Any?, values: Any?, continuation: Any?): Any? {
                @Suppress("UNCHECKED_CAST")
                val flowCollector = collector as FlowCollector<ConnectivityState>
                @Suppress("UNCHECKED_CAST")
                val states = values as Array<Any?>
                val completion = continuation as Continuation<*>
                val coroutine = CombinedConstraintCollector(3, completion)
                coroutine.collector = flowCollector
                coroutine.values = states
                return coroutine.invokeSuspend(Unit)
            }

            /**
             * Picks the first state in array order that is not Unknown and falls back to Unknown.
             * For example, [Unknown, A, B] emits A, while an all-Unknown or empty array emits
             * Unknown.
             */
            override fun invokeSuspend(result: Any?): Any? {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = label
                var found: ConnectivityState? = null
                if (label == 0) {
                    ResultKt.throwOnFailure(result)
                    val collector = this.collector!!
                    @Suppress("UNCHECKED_CAST")
                    for (state in values as Array<ConnectivityState>) {
                        if (state != ConnectivityState.Unknown) {
                            found = state
                            break
                        }
                    }
                    val j = found ?: ConnectivityState.Unknown
                    // label is set to 1 before emit so that a resume after suspension takes the
                    // else branch and only checks the result.
                    this.label = 1
                    if (collector.emit(j, this) === suspended) {
                        return suspended
                    }
                } else {
                    // Any label other than 0 or 1 means an invalid resume; the error helper is
                    // called and null is returned.
                    if (label != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                }
                return Unit
            }
        }
    }
}
