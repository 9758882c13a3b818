/*
 * Describes a declaration by its visibility, its inheritance mode and its external, header and
 * implementation flags.
 */
package unnamed;

public interface ExternalVisibleDeclaration extends ScopedProvider3, CouponTarget {
	@Override
	CouponFilter getVisibility();

	InheritanceMode getInheritanceMode();

	boolean isExternal();

	boolean isHeaderDeclaration();

	boolean isImplementation();
}
