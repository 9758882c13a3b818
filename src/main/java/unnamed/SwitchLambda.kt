/*
 * Packs two behaviours into one function object, chosen by kind. Kind 0 writes the payload
 * ValueHolder's value into the ValueSink argument, passes null as the first argument, and returns
 * Unit. Any other kind treats the argument as a member selector and the payload as a HomeStore,
 * then resolves a property. If the store has a parent, the parent's property cache resolves it.
 * Otherwise a field is found in the member index and a property descriptor is built with its type
 * and visibility. Read-only properties of qualifying types also get a compile-time initializer.
 */
package unnamed

class SwitchLambda(val payload: Any, val kind: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        // Every kind other than 0 goes to the property branch, not just kind 1.
        return when (kind) {
            0 -> {
                (o as ValueSink).put(null, (payload as ValueHolder).value)
                Unit
            }
            else -> {
                val name = o as MemberSelector
                val store = payload as HomeStore
                val parent = store.parentStore
                // A store with a parent delegates the lookup and never builds a descriptor itself.
                if (parent != null) {
                    parent.propertyCache.invoke(name)
                } else {
                    val descriptor = store.memberIndex.invoke().findField(name)
                    // A field that is absent or marked ignored gives null instead of a property.
                    if (descriptor != null && !descriptor.isIgnored()) {
                        // A non-final field becomes a mutable property, and a final field becomes
                        // a read-only one.
                        val mutable = !descriptor.isFinal()
                        val factory = store.context
                        val resolved = PrimitiveFactory.create(factory, descriptor)
                        val owner = store.ownerDescriptor()
                        val components = factory.components
                        val collection = components.sourceFactory.source(descriptor)
                        // The flag is set only for a field that is both final and static.
                        val member = descriptor.isFinal() && descriptor.isStatic()
                        val property = PropertyDescriptorBase.create(
                            owner,
                            resolved,
                            VisibilityMapper.map(descriptor.visibility),
                            mutable,
                            descriptor.name,
                            collection,
                            member
                        )
                        // Initialised with all four arguments null before the type is set below.
                        property.initialize(null, null, null, null)
                        val fromType = factory.typeResolver.transformType(
                            descriptor.type,
                            TypeAttributes.of(UsageKind.COMMON, false, null, 7)
                        )
                        if ((TypeChecks.isPrimitiveType(fromType) || TypeChecks.isStringType(fromType)) && descriptor.isFinal()) {
                            descriptor.isStatic()
                        }
                        // The type arguments and the trailing list are empty; the receiver comes
                        // from the store.
                        property.setType(fromType, emptyList(), store.receiverParameter(), null, emptyList())
                        // setType must have stored a type; a null here throws
                        // IllegalStateException.
                        val propertyType = property.type
                            ?: throw IllegalStateException()
                        // Only read-only properties whose type fails HashUtils.isTypeOfX are
                        // considered for an initializer.
                        if (!property.isVar && !HashUtils.isTypeOfX(propertyType)) {
                            // Only constant-capable types get a compile-time initializer.
                            var needsInitializer = true
                            // A nullable type, or a non-null primitive type, keeps
                            // needsInitializer true without further checks.
                            if (!TypeCheckers.isNullable(propertyType)) {
                                val recursive = DescriptorHelpers.moduleOf(property)
                                val constructor = recursive.typeConstructor
                                if (!TypeChecks.isPrimitiveType(propertyType)) {
                                    val checker = StrictTypeChecker.INSTANCE
                                    // A non-null, non-primitive type qualifies only if the strict
                                    // checker matches it exactly to String, Number or Any, or if
                                    // ConstantTypes.isSpecial accepts it. For example, a val of
                                    // type String passes the first check.
                                    if (!checker.sameType(constructor.stringType(), propertyType) &&
                                        !checker.sameType(constructor.classByName("Number").defaultType(), propertyType) &&
                                        !checker.sameType(constructor.anyType(), propertyType) &&
                                        !ConstantTypes.isSpecial(propertyType)
                                    ) {
                                        needsInitializer = false
                                    }
                                }
                            }
                            if (needsInitializer) {
                                // The initializer is given the store, the field descriptor and the
                                // new property.
                                property.setCompileTimeInitializer(null, ConstantInitializer(store, descriptor, property))
                            }
                        }
                        // The finished descriptor is the branch result. In the parent path, the
                        // result is whatever propertyCache returns.
                        property
                    } else {
                        null
                    }
                }
            }
        }
    }
}
