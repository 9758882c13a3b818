/*
 * Raw subtype of java.util.function.Function that declares no members of its own.
 */
package unnamed;

import java.util.function.Function;

public interface MappingFunction2 extends Function {
}
