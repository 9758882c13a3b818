/*
 * Names a declaration, links its owner and original, and accepts visitors.
 */
package unnamed;

public interface DeclarationElement extends AnnotationHolder {

  DeclarationElement getOriginal();

  DeclarationElement getContainingDeclaration();

  ElementName getName();

  <R, D> R accept(ElementVisitor<R, D> visitor, D data);
}
