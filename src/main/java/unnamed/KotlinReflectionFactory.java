/*
 * Reflection factory that turns compiler-made callable references into reflective objects. Each
 * function and property method resolves the owning container, then wraps the reference's name,
 * signature and, except for extension properties, bound receiver. renderLambdaToString reads the
 * lambda class's Metadata annotation, parses its encoded function proto and renders it as
 * parameters, an arrow and a return type. It falls back to the superclass when that is not
 * possible. Class, package and type lookups go through the shared ClassCaches.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import java.io.ByteArrayInputStream;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public class KotlinReflectionFactory extends MetadataProvider
{
    /**
     * Owners that are not ReflectContainer, including a null owner since instanceof is false for
     * null, get the shared LocalContainer instead.
     */
    public static ReflectContainer getOwnerOrDefault(final CallableRef reference) {
        final KClassRef owner = reference.getOwner();
        if (owner instanceof ReflectContainer) {
            return (ReflectContainer) owner;
        }
        return LocalContainer.INSTANCE;
    }

    @Override
    public final FunctionHandle function(final FunctionReferenceBase functionReferenceBase) {
        final Object noReceiver = ReflectFunctionImpl.NO_RECEIVER;
        final ReflectContainer orDefault = getOwnerOrDefault(functionReferenceBase);
        final String name = functionReferenceBase.getName();
        final String signature = functionReferenceBase.getSignature();
        final Object boundReceiver = functionReferenceBase.getBoundReceiver();
        // These getClass calls act as null checks, so a null name or signature throws
        // NullPointerException before the function object is built.
        orDefault.getClass();
        name.getClass();
        signature.getClass();
        // The bound receiver is passed through as is, so bound and unbound references share this
        // path.
        return new ReflectFunctionImpl(orDefault, name, signature, null, boundReceiver);
    }

    @Override
    public final ClassHandle getOrCreateKotlinClass(final Class clazz) {
        return ClassCaches.getKotlinClass(clazz);
    }

    @Override
    public final KClassRef getOrCreateKotlinPackage(final Class clazz, final String s) {
        final ClassValueCache classCache = ClassCaches.CLASS_CACHE;
        // The key is the class alone, so calls with the same class but different package names get
        // the same cached result.
        return (KClassRef)ClassCaches.PACKAGE_CACHE.get(clazz);
    }

    @Override
    public final Settable mutableProperty0(final ReflectiveProperty reflectiveProperty) {
        return new SetterProperty(getOwnerOrDefault(reflectiveProperty), reflectiveProperty.getName(), reflectiveProperty.getSignature(), reflectiveProperty.getBoundReceiver());
    }

    @Override
    public final MutableMemberProperty mutableProperty1(final MutableMemberPropertyReference reference) {
        return new MutableMemberPropertyImpl(getOwnerOrDefault(reference), reference.getName(), reference.getSignature(), reference.getBoundReceiver());
    }

    @Override
    public final TextDirection property0(final PropertyReferenceBase propertyReferenceBase) {
        return new TopLevelPropertyImpl(getOwnerOrDefault(propertyReferenceBase), propertyReferenceBase.getName(), propertyReferenceBase.getSignature(), propertyReferenceBase.getBoundReceiver());
    }

    @Override
    public final MemberProperty property1(final MemberPropertyReference reference) {
        return new MemberPropertyImpl(getOwnerOrDefault(reference), reference.getName(), reference.getSignature(), reference.getBoundReceiver());
    }

    @Override
    public final ExtensionProperty property2(final ExtensionPropertyReference reference) {
        // Unlike the other property kinds, extension properties are built without a bound
        // receiver.
        return new ExtensionPropertyImpl(getOwnerOrDefault(reference), reference.getName(), reference.getSignature());
    }

    @Override
    public final String renderLambdaToString(final Lambda lambda) {
        // Any Throwable, checked parse errors included, leaves this method unchanged through
        // rethrow.
        try {
            final Metadata annotation = lambda.getClass().getAnnotation(Metadata.class);
            ReflectFunctionImpl function = null;
            if (annotation != null) {
                // d1 carries the encoded proto strings. An empty array is treated like a missing
                // annotation and leads to the superclass rendering.
                String[] data = annotation.d1();
                if (data.length == 0) {
                    data = null;
                }
                if (data != null) {
                    final String[] strings = annotation.d2();
                    final ProtoExtensionRegistry unusedRegistry = JvmProtoUtils.EXTENSION_REGISTRY;
                    // One stream is read in sequence: first the name table, then the function
                    // message that follows it.
                    final ByteArrayInputStream stream = new ByteArrayInputStream(BitEncodingUtils.decodeBytes(data));
                    final ProtoExtensionRegistry unusedRegistry2 = JvmProtoUtils.EXTENSION_REGISTRY;
                    final JvmNameTable nameTable = JvmProtoUtils.readNameResolver(stream, strings);
                    final ProtoExtensionRegistry registry = JvmProtoUtils.EXTENSION_REGISTRY;
                    final ProtoParser parser = ProtoFunction.PARSER;
                    final ProtoInputStream input = new ProtoInputStream(stream);
                    final ProtoMessage message = (ProtoMessage)parser.parsePartialFrom(input, registry);
                    try {
                        // The input must end cleanly. If not, the partly parsed message is stored
                        // on the exception before it is rethrown.
                        input.checkLastTagWas(0);
                    }
                    catch (InvalidProtocolBufferException e) {
                        e.a = message;
                        throw e;
                    }
                    // Rejects a message missing required fields before it is cast to
                    // ProtoFunction.
                    ProtoParserSupport.checkMessageInitialized(message);
                    final ProtoFunction proto = (ProtoFunction)message;
                    // The version combines the mv array with whether the 8 bit of xi is set. For
                    // example, xi 10 gives true and xi 2 gives false.
                    final MetadataVersion version = new MetadataVersion(annotation.mv(), (annotation.xi() & 8) != 0);
                    // A missing typeTable makes requireNonNull throw, and the outer catch rethrows
                    // it.
                    final DeserializedFunction descriptor = (DeserializedFunction)ReflectionUtils.deserializeToDescriptor(lambda.getClass(), proto, nameTable, new ProtoTypeTable(Objects.requireNonNull(proto.typeTable)), version, FunctionLoader.INSTANCE);
                    function = new ReflectFunctionImpl(LocalContainer.INSTANCE, descriptor);
                }
            }
            if (function != null) {
                final ReflectFunctionImpl functionImpl = ReflectionUtils.asFunctionImpl(function);
                if (functionImpl != null) {
                    final DescriptorRendering renderer = ObjectRenderer.RENDERER;
                    final FunctionDescriptorView descriptor = functionImpl.getDescriptor();
                    final StringBuilder builder = new StringBuilder();
                    ObjectRenderer.appendReceivers(descriptor, builder);
                    final List<ValueParameterView> parameters = descriptor.getValueParameters();
                    // Parameters are joined with ", " inside parentheses, each rendered by
                    // ParameterRenderer. With the receivers before them, the result reads
                    // receivers, then "(p1, p2)", then " -> " and the rendered return type.
                    CollectionsKt.U(parameters, builder, ", ", "(", ")", ParameterRenderer.INSTANCE, 48);
                    final StringBuilder withArrow = builder.append(" -> ");
                    final TypeView returnType = descriptor.getReturnType();
                    return withArrow.append(ObjectRenderer.RENDERER.renderType(returnType)).toString();
                }
            }
            // Reached when there is no annotation, d1 is empty, or asFunctionImpl returns null.
            return super.renderLambdaToString(lambda);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final String renderLambdaToString(final LambdaBase lambdaBase) {
        return this.renderLambdaToString((Lambda)lambdaBase);
    }

    /**
     * Builds a non-nullable type with no arguments for the handle. For a class-backed handle the
     * result comes from a per-class cache.
     */
    @Override
    public final ClassMetadata typeOf(final ClassHandle classHandle) {
        final List emptyList = Collections.EMPTY_LIST;
        if (classHandle instanceof ClassProvider) {
            final Class targetClass = ((ClassProvider)classHandle).getTargetClass();
            final ClassValueCache classCache = ClassCaches.CLASS_CACHE;
            emptyList.getClass();
            // With the empty argument list, this returns the TYPE_CACHE entry for the target
            // class.
            if (emptyList.isEmpty()) {
                return (ClassMetadata)ClassCaches.TYPE_CACHE.get(targetClass);
            }
            // The per-class map is keyed by the argument list and nullability. putIfAbsent keeps
            // the first type stored when two threads race, so each caller gets that one instance.
            final ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap)ClassCaches.TYPE_WITH_ARGS_CACHE.get(targetClass);
            final Pair pair = TuplesKt.to(emptyList, Boolean.FALSE);
            Object o = concurrentHashMap.get(pair);
            if (o == null) {
                final TypeHandleImpl type = TypeFactory.createType(ClassCaches.getKotlinClass(targetClass), emptyList, false, EmptyArgs.INSTANCE);
                o = concurrentHashMap.putIfAbsent(pair, type);
                if (o == null) {
                    o = type;
                }
            }
            return (ClassMetadata)o;
        }
        // A handle that is not a ClassProvider gets a fresh, uncached type on each call.
        return TypeFactory.createType(classHandle, emptyList, false, emptyList);
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave a method that declares none. It never
     * returns, and the return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
