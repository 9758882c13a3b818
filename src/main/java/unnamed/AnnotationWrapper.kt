/*
 * Wraps a java.lang.annotation.Annotation, exposed as a JVM field, as a SourceLocation.
 */
package unnamed

import java.lang.annotation.Annotation

class AnnotationWrapper(@JvmField val annotation: Annotation) : SourceLocation {
}
