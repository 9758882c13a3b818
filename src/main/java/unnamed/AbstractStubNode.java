/*
 * An abstract subtype of BaseStubNode that adds no members.
 */
package unnamed;

public abstract class AbstractStubNode extends BaseStubNode {}
