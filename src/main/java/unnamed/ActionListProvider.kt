/*
 * Exposes the function described by the module annotations as a one-item action list. Kind ordinal
 * 0 builds it without a receiver and ordinal 1 with one. Any other kind gives an empty list.
 */
package unnamed

class ActionListProvider(mActivityContext: ActionContext, mActivityManifestData: ModuleAnnotations): ActionSourceBase(mActivityContext, mActivityManifestData) {
    override val actions: List<FunctionDescriptor>
        get() {
            return when((annotations as FunctionClassDescriptor).kind.ordinal) {
                0 -> listOf(FunctionDescriptorFactory.create((annotations as FunctionClassDescriptor), hasReceiver = false))
                1 -> listOf(FunctionDescriptorFactory.create((annotations as FunctionClassDescriptor), hasReceiver = true))
                else -> emptyList()
            }
        }
}
