/*
 * A JSON adapter for enum types, built by reflection. The constructor collects the enum constant
 * fields and fills three maps. The first maps each serialized name, or an annotation's value and
 * alternates, to its constant. The second maps each toString() result to its constant, and the
 * third maps each constant back to its serialized name. Reading looks a string up by name first
 * and by toString second. Writing emits the mapped name. The static FACTORY builds an adapter for
 * any subtype of Enum, but not for Enum itself.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;

public final class EnumTypeAdapter<T extends Enum<T>> extends TypeAdapter {
    public static final SqlTypeFactory FACTORY;
    public final HashMap toStringToConstant;
    public final HashMap nameToConstant;
    public final HashMap constantToName;

    public EnumTypeAdapter(Class rawType) {
        try {
            Field[] enums = rawType.getDeclaredFields();
            int numConstants = 0;
            int count = enums.length;

            // Move the enum constants to the front of the array.
            for (int n = 0; n < count; ++n) {
                Field f = enums[n];
                if (f.isEnumConstant()) {
                    enums[numConstants] = f;
                    numConstants++;
                }
            }

            // Only the packed front part is kept, so the copy holds exactly the constants.
            Field[] fields = Arrays.copyOf(enums, numConstants);
            // The capacity is sized for a load factor of 0.75. For example, 4 constants give
            // ceil(5.33) = 6.
            int capacity = (int) Math.ceil(numConstants / 0.75F);
            this.nameToConstant = new HashMap(capacity);
            this.toStringToConstant = new HashMap(capacity);
            this.constantToName = new HashMap(capacity);
            // Access is forced on every constant field so that get(null) can read them.
            AccessibleObject.setAccessible(fields, true);

            for (Field field : fields) {
                T constant = (T) field.get(null);
                String name = constant.name();
                String toStringVal = constant.toString();
                SerializedEnumName annotation = field.getAnnotation(SerializedEnumName.class);
                // An annotation replaces the name used for both reading and writing. Its
                // alternates are added only to the reading map.
                if (annotation != null) {
                    name = annotation.value();
                    String[] alternates = annotation.alternate();
                    int length = alternates.length;

                    for (int k = 0; k < length; ++k) {
                        this.nameToConstant.put(alternates[k], constant);
                    }
                }

                // Later puts overwrite earlier ones. If an alternate matches another constant's
                // name, it resolves to whichever constant is processed last.
                this.nameToConstant.put(name, constant);
                this.toStringToConstant.put(toStringVal, constant);
                this.constantToName.put(constant, name);
            }
        } catch (IllegalAccessException e) {
            // An access failure is logged, and then the constructor throws.
            AudioLog.log(e);
            throw null;
        }
    }

    @Override
    public final Object read(JsonReader2 reader2) throws IOException {
        // A JSON null is consumed and read as null.
        if (reader2.peek() == JsonToken.NULL) {
            reader2.nextNull();
            return null;
        }
        String s = reader2.nextString();
        Enum constant = (Enum) this.nameToConstant.get(s);
        // A string matching neither map yields null.
        return constant == null ? (Enum) this.toStringToConstant.get(s) : constant;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        T constant = (T) value;
        // A null value writes null. So does a constant missing from the map.
        String name = constant == null ? null : (String) this.constantToName.get(constant);
        writer.value(name);
    }

    static {
        FACTORY = new SqlTypeFactory() {
            @Override
            public final <T> TypeAdapter<T> create(GsonSerializer gson, TypeToken<T> type) {
                Class<Enum> superType = Enum.class;
                Class<? super T> rawType = type.getRawType();
                // The raw Enum class and non-enum types get null, meaning this factory does not
                // handle them.
                if (superType.isAssignableFrom(rawType) && rawType != Enum.class) {
                    // Constants with a body are anonymous subclasses of the enum.
                    Class enumClass = !rawType.isEnum() ? rawType.getSuperclass() : rawType;
                    return new EnumTypeAdapter(enumClass);
                }
                return null;
            }
        };
    }
}
