package unnamed

/** A marker on classes that may be written out whole; it has no members and no effect at run time. */
@Target(AnnotationTarget.CLASS)
annotation class Serializable3
