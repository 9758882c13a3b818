/*
 * Registry of serialization hooks, kept in seven HashMaps. Four maps are keyed by class: key
 * creators, primitive wrappers, key serializers and parameters serializers. Primitive constructors
 * are keyed by a pair of classes. Key parsers and parameters parsers are keyed by a string. Every
 * register method checks for an existing key before it puts, so the first registration for a key
 * is kept and a duplicate is reported as an error.
 */
package unnamed;

import java.util.HashMap;

public final class SerializerRegistrations {
    public final HashMap keyCreators = new HashMap<>();
    public final HashMap primitiveConstructors = new HashMap<>();
    public final HashMap primitiveWrappers = new HashMap<>();
    public final HashMap keySerializers = new HashMap<>();
    public final HashMap parametersSerializers = new HashMap<>();
    public final HashMap keyParsers = new HashMap<>();
    public final HashMap parametersParsers = new HashMap<>();

    public final void registerKeyCreator(Class keyType, KeyCreatorFunction keyCreator) {
        // A duplicate key is passed to Preconditions2.fail with a message naming the class, and
        // the map is left unchanged.
        if (!keyCreators.containsKey(keyType)) {
            keyCreators.put(keyType, keyCreator);
            return;
        }
        String string = keyType.toString();
        Preconditions2.fail("KeyCreator for " + string + " already added.");
    }

    public final void registerPrimitiveConstructor(Class cls, Class cls2, PrimitiveConstructorFunction constructorFunction) {
        // The pair of classes forms the key, and the entry stores both classes along with the
        // function.
        ClassPairKey classPairKey = new ClassPairKey(cls, cls2);
        HashMap hashMap = this.primitiveConstructors;
        if (!hashMap.containsKey(classPairKey)) {
            hashMap.put(classPairKey, new PrimitiveConstructorEntry(cls, cls2, constructorFunction));
            return;
        }
        String string = cls.toString();
        String string2 = cls2.toString();
        int length = string.length();
        int length2 = string2.length();
        // The capacity 55 is the length of the fixed text: "PrimitiveConstructor for " (25) plus "
        // and primitive " (15) plus " already added." (15).
        StringBuilder concat3 = new StringBuilder(length2 + length + 55);
        concat3.append("PrimitiveConstructor for ").append(string).append(" and primitive ").append(string2);
        concat3.append(" already added.");
        // Unlike the other register methods, this one throws IllegalArgumentException directly.
        throw new IllegalArgumentException(concat3.toString());
    }

    public final void registerPrimitiveWrapper(Class cls, Class cls2, PrimitiveWrapperFunction wrapper) {
        HashMap hashMap = primitiveWrappers;
        if (!hashMap.containsKey(cls)) {
            // The map is keyed by the first class, and the stored pair holds the second class with
            // the wrapper.
            hashMap.put(cls, new ClassSerializerPair(cls2, wrapper));
            return;
        }
        String string = cls.toString();
        Preconditions2.fail("PrimitiveWrapper for " + string + " already added.");
    }

    public final void registerKeySerializer(Class cls, KeySerializerFunction serializer) {
        HashMap hashMap = keySerializers;
        if (!hashMap.containsKey(cls)) {
            hashMap.put(cls, serializer);
            return;
        }
        String string = cls.toString();
        Preconditions2.fail("KeySerializer for " + string + " already added.");
    }

    public final void registerParametersSerializer(Class cls, ParametersSerializerFunction serializer) {
        HashMap hashMap = parametersSerializers;
        if (!hashMap.containsKey(cls)) {
            hashMap.put(cls, serializer);
            return;
        }
        String string = cls.toString();
        Preconditions2.fail("ParametersSerializer for " + string + " already added.");
    }

    public final void registerKeyParser(String str, KeyParserFunction parser) {
        HashMap hashMap = keyParsers;
        // Parsers are looked up by their string key, so two different classes can never collide
        // here.
        if (!hashMap.containsKey(str)) {
            hashMap.put(str, parser);
            return;
        }
        Preconditions2.fail("KeyParser for " + str + " already added.");
    }

    public final void registerParametersParser(String str, ParametersParserFunction parser) {
        HashMap hashMap = parametersParsers;
        if (!hashMap.containsKey(str)) {
            hashMap.put(str, parser);
            return;
        }
        Preconditions2.fail("ParametersParser for " + str + " already added.");
    }
}
