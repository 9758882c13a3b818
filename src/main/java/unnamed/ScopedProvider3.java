package unnamed;

/**
 * Declaration descriptor that provides its source location.
 */
public interface ScopedProvider3 extends DeclarationDescriptor {

    SourceLocation provideScope();
}
