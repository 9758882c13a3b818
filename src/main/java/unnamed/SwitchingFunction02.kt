/*
 * Index 0 loads obj as a HomeStore; any other index resets obj as a StateValue and returns Unit.
 */
package unnamed

/**
 * 按 index 执行对应的操作
 */
class SwitchingFunction02(val obj: Any, val index: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when(index){
            0-> (obj as HomeStore).load(LoadSource.standard, null)
            else-> {
                (obj as StateValue<*>).reset()
                Unit
            }
        }

    }
}
