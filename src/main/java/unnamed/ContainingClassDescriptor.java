package unnamed;

/**
 * Marker interface: it adds no members beyond those of KFunctionRef.
 */
public interface ContainingClassDescriptor extends KFunctionRef {}
