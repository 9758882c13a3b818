/*
 * Adds no members; it is a ClassKeyedEntry built from the given class.
 */
package unnamed

class ClassReferenceCache(clazz: Class<*>) : ClassKeyedEntry(clazz)
