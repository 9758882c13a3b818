/*
 * Collects one annotation's arguments into a map and, when collectArguments runs, adds an
 * AnnotationInfoImpl built from the resolver's type, those arguments and the outer location to the
 * shared targets list. The map must already hold the arguments by then, because that call reads
 * "value" from it and passes it on.
 */
package unnamed

import java.util.HashMap

class AnnotationArgumentCollector(
    val checker: AnnotationChecker,
    resolver: CallableDescriptor,
    annotationClass: ClassId,
    targets: MutableList<AnnotationInfo>,
    outerLocation: SourceLocation
) : AnnotationChecker.Visitor {

    val resolver = resolver
    val annotationClass = annotationClass
    val arguments = HashMap<MemberSelector, ValueWrapper<*>>()

    val targets = targets
    val outerLocation = outerLocation

    override fun collectArguments() {
        // An annotation is dropped when the checker rejects it, or, for the default key,
        // the class referenced by its "value" argument
        var skipAdd = false
        if (annotationClass == KeySetRegistry.defaultKey) {
            val valueArg = arguments[MemberSelector.of("value")]
            val classConst = valueArg as? KClassConstant
            val classValue = (classConst?.value as? KClassConstant.KClassValue.NormalClassValue)
            val calleeDescriptor = classValue?.classRef

            // A missing "value", or one that is not a normal class reference, leaves skipAdd
            // false, so only the annotation's own class is checked.
            if (calleeDescriptor != null) {
                skipAdd = checker.shouldSkipAnnotation(calleeDescriptor.classId)
            }
        }

        if (skipAdd || checker.shouldSkipAnnotation(annotationClass)) {
            return
        }

        val annotation = AnnotationInfoImpl(resolver.getType(), arguments, outerLocation)
        targets.add(annotation)
    }
}
