/*
 * Forwards each visit, a null buffer included, to every wrapped visitor in array order.
 */
package unnamed

class CompositeVisitor(val visitors: Array<BufferVisitor>) : BufferVisitor {

    override fun visit(editingBuffer: EditBuffer?) {
        for (visitor in visitors) {
            visitor.visit(editingBuffer)
        }
    }
}
