/*
 * Extends ClassMetadata with a java.lang.reflect.Type exposed as javaType.
 */
package unnamed

import java.lang.reflect.Type

interface ReflectiveTypeProvider : ClassMetadata {
    val javaType: Type
}
