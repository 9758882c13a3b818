/*
 * Wraps a stored lambda as a function object that simply runs it.
 */
package unnamed

class UnitActionWrapper( val action: () -> Unit) :()-> Unit {

    override fun invoke() {
        action()  // 执行存储的动作
    }
}
