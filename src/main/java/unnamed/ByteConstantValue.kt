/*
 * A byte constant whose type resolves through the module to TypeKind.BYTE; for example, 5 renders
 * as "5.toByte()".
 */
package unnamed

class ByteConstantValue(b: Byte) : ConstantValueHolder(b) {
    override fun resolve(module: noc): gba {
        val builtIns = module.k()
        return builtIns.s(TypeKind.BYTE)
    }

    override fun toString(): String = "${(value as Number).toInt()}.toByte()"
}
