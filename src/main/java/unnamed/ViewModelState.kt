/*
 * Holds two separate OpStacks, mutableState and mutableEvents, and creates them once per instance.
 */
package unnamed

class ViewModelState : OperationsHolder(0) {
    val mutableState: OpStack = OpStack()
    val mutableEvents: OpStack = OpStack()
}
