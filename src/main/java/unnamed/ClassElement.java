/*
 * Models a class-like declaration for reading: its kind, modality, visibility and flags such as
 * data, inline, inner, fun and companion, along with its scopes for members, statics and inner
 * classes. It also exposes constructors, subclasses, type parameters and receivers, and its member
 * scope can be taken with a substitution applied or unsubstituted.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ClassElement extends ClassifierElement, MemberElement {

  Scope getMemberScope(Substitution substitution);

  boolean isCompanion();

  ReceiverParameter getThisReceiver();

  Scope getStaticScope();

  Representation<DescriptorType> getRepresentation();

  Scope getInnerClassesScope();

  List<ReceiverParameter> getContextReceivers();

  boolean isData();

  ClassElement getOriginal();

  boolean isFun();

  ClassElementKind getKind();

  @Override
  AccessLevel getVisibility();

  Scope getUnsubstitutedMemberScope();

  ClassElement getCompanion();

  boolean isInline();

  @Override
  DescriptorType getDefaultType();

  @Override
  List<TypeParameterElement> getTypeParameters();

  @Override
  InheritanceMode getModality();

  boolean isInner();

  Collection<ConstructorElement> getConstructors();

  Collection<ClassElement> getSubclasses();

  ConstructorElement getPrimaryConstructor();
}
