/*
 * Describes a package fragment inside a ClassDescriptor, with no source and an empty entry set,
 * and renders itself into a StringBuilder through a renderer visitor.
 */
package unnamed

abstract class AbstractPackageFragmentDescriptor(module: ClassDescriptor, fqName: BuiltInsFileKey) : PackageFragmentBase(
    module, EntrySet.EMPTY, fqName.toFqName(), SourceLocation.NO_SOURCE), DataSourceProvider {
    final override val fqName: BuiltInsFileKey = fqName

    private val debugText = "package " + fqName + " of " + module

    override fun getSource(): SourceLocation = SourceLocation.NO_SOURCE

    final override fun getContainingDeclaration(): ClassDescriptor = super.getContainingDeclaration() as ClassDescriptor

    override fun toString(): String = debugText

    /**
     * Casts data to StringBuilder and visitor to RendererVisitor, so other types throw; appends
     * the name, then " in " plus the container when suffixes are enabled, and returns Unit cast to
     * R.
     */
    final override fun <R, D> accept(visitor: Visitor<R, D>, data: D): R {
        val builder = data as StringBuilder

        val renderer = (visitor as RendererVisitor).renderer
        renderer.appendName(fqName, "package-fragment", builder)
        if (renderer.options.isSuffixed()) {
            builder.append(" in ")
            renderer.appendContainingDeclaration(getContainingDeclaration(), builder, false)
        }

        @Suppress("UNCHECKED_CAST")
        return Unit as R
    }
}
