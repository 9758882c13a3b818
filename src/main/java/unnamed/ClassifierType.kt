/*
 * Wraps the simple type taken from TypeChecks at construction, reports itself nullable with arity
 * 3, and returns itself from substitute.
 */
package unnamed

class ClassifierType(typeChecks: TypeChecks) : ClassifierBase() {

    private val type: SimpleType = typeChecks.getSimpleType()

    override fun substitute(refiner: DensityScope): TypeProjection {
        return this
    }

    override fun isNullable(): Boolean = true


    override fun getArity(): Int {
        return 3
    }

    override fun getType(): KotlinType = type
}
