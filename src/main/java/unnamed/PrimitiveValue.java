package unnamed;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

/**
 * A class representing a single primitive value: a number, a string or a {@code boolean}.
 *
 */
public final class PrimitiveValue extends AnnotatedPart {

  public final Serializable value;

  /**
   * Create a primitive from the specified {@code boolean}.
   *
   * @param bool the value by which to create this primitive
   */
  public PrimitiveValue(Boolean bool) {
    // Every constructor rejects null with NullPointerException, and value is final.
    value = Objects.requireNonNull(bool);
  }

  /**
   * Create a primitive from the specified {@code Number}.
   *
   * @param number the value by which to create this primitive
   */
  public PrimitiveValue(Number number) {
    value = Objects.requireNonNull(number);
  }

  /**
   * Create a primitive from the specified {@code String}.
   *
   * @param string the value by which to create this primitive
   */
  public PrimitiveValue(String string) {
    value = Objects.requireNonNull(string);
  }

  /**
   * Create a primitive from the specified {@code char}.
   *
   * @param c the value by which to create this primitive
   */
  public PrimitiveValue(Character c) {
    // A char is stored as a one-character String, so 'a' and "a" compare equal.
    value = Objects.requireNonNull(c).toString();
  }

  /**
   * Check whether the provided instance is an integral number, i.e.
   * - an instance of {@code BigInteger}, or
   * - an instance of {@code Long},
   * - an instance of {@code Integer},
   * - an instance of {@code Short},
   * - an instance of {@code Byte},
   *
   * @return true if this instance is an integral number
   */
  public static boolean isIntegral(PrimitiveValue self) {
    // Float, Double and BigDecimal are not integral, and neither is a numeric String such as "5".
    if (self.value instanceof Number) {
      Number number =  (Number) self.value;
      return number instanceof BigInteger
          || number instanceof Long || number instanceof Integer
          || number instanceof Short || number instanceof Byte;
    }
    return false;
  }

  @Override
  public AnnotatedPart deepCopy() {
    // Returning this is enough because value is final and never reassigned.
    return this;
  }

  /**
   * returns this primitive value as a boolean.
   *
   * @return this value as a {@link Boolean}.
   */
  @Override
  public boolean getAsBoolean() {
    // Non-Boolean values go through Boolean.parseBoolean, which is true only for "true" in any
    // case. The Number 1 gives false.
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(getAsString());
  }

  /**
   * returns this primitive value as a double.  If this is constructed from a String, returns a
   * double value by parsing the string if primitive is of numeric type.
   *
   * @return this value as a {@link Double}.
   */
  @Override
  public double getAsDouble() {
    return value instanceof Number ? numberValue().doubleValue() : Double.parseDouble(getAsString());
  }


  /**
   * Returns this primitive value as a float.  If this is constructed from a String, returns a
   * float value by parsing the string if primitive is of numeric type.
   *
   * @return this value as a {@link Float}.
   */
  @Override
  public float getAsFloat() {
    return value instanceof Number ? numberValue().floatValue() : Float.parseFloat(getAsString());
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    PrimitiveValue other = (PrimitiveValue) obj;
    Serializable otherValue = other.value;
    if (value == null) {
      return otherValue == null;
    }
    // Integral values compare by numeric value across types, so Integer 5 equals Long 5.
    // BigInteger is used as soon as either side holds one.
    if (isIntegral(this) && isIntegral(other)) {
      if (value instanceof BigInteger || otherValue instanceof BigInteger) {
        return getAsBigInteger().equals(other.getAsBigInteger());
      }
      return numberValue().longValue() == other.numberValue().longValue();
    } else if (value instanceof Number && otherValue instanceof Number) {
      // Two BigDecimals use compareTo, which ignores scale, so 1.0 equals 1.00.
      if (value instanceof BigDecimal && otherValue instanceof BigDecimal) {
        BigDecimal a = value instanceof BigDecimal ? (BigDecimal) value : DecimalParser.parse(getAsString());
        BigDecimal b = otherValue instanceof BigDecimal ? (BigDecimal) otherValue : DecimalParser.parse(other.getAsString());
        return a.compareTo(b) == 0;
      }
      // Other number pairs compare as doubles, so Integer 1 equals Double 1.0 and NaN equals NaN.
      double a = getAsDouble();
      double b = other.getAsDouble();
      return a == b || (Double.isNaN(a) && Double.isNaN(b));
    }
    // A String never matches a Number here, so "5" does not equal 5.
    return value.equals(other.value);
  }

  /**
   * returns this primitive value as an int.  If this is constructed from a String, returns an
   * int value by parsing the string if primitive is of numeric type.
   *
   * @return this value as a {@link Integer}.
   */
  @Override
  public int getAsInt() {
    // Numbers are narrowed by intValue, so 2.9 gives 2. A String such as "2.9" makes parseInt
    // throw NumberFormatException.
    return value instanceof Number ? numberValue().intValue() : Integer.parseInt(getAsString());
  }

  @Override
  public int hashCode() {
    if (value == null) {
      return 31;
    }
    if (isIntegral(this)) {
      // Hashes the double value as the other numbers do, since equals compares an integral value
      // with them as doubles, so Integer 1 and Double 1.0 hash alike.
      long value = Double.doubleToLongBits(numberValue().doubleValue());
      return (int) (value ^ (value >>> 32));
    }
    if (value instanceof Number) {
      // Adding 0.0 turns -0.0 into 0.0, as equals holds the two equal.
      long value = Double.doubleToLongBits(numberValue().doubleValue() + 0.0);
      return (int) (value ^ (value >>> 32));
    }
    return value.hashCode();
  }

  /**
   * returns this primitive value as a long.  If this is constructed from a String, returns a
   * long value by parsing the string if primitive is of numeric type.
   *
   * @return this value as a {@link Long}.
   */
  @Override
  public long getAsLong() {
    return value instanceof Number ? numberValue().longValue() : Long.parseLong(getAsString());
  }

  /**
   * returns this primitive value as a string.
   *
   * @return this value as a {@link String}.
   */
  @Override
  public String getAsString() {
    if (value instanceof String) {
      return (String) value;
    } else if (value instanceof Number) {
      return numberValue().toString();
    } else if (value instanceof Boolean) {
      return ((Boolean) value).toString();
    }
    TypeErrors.unexpectedType(value.getClass(), "Unexpected value type: ");
    return null;
  }

  /**
   * Convenience method to get this element as a {@link BigInteger}. If this is parseable as a
   * {@link java.math.BigDecimal} but not as a {@link BigInteger}, e.g. string 1.5, a
   * {@link NumberFormatException} is thrown
   *
   * @return get this element as a {@link BigInteger}.
   * @throws NumberFormatException if this is parseable as a {@link java.math.BigDecimal} but not as a {@link BigInteger}, e.g. string 1.5
   */
  public BigInteger getAsBigInteger() {
    if (value instanceof BigInteger) {
      return (BigInteger) value;
    } else if (isIntegral(this)) {
      return BigInteger.valueOf(numberValue().longValue());
    }
    String s = getAsString();
    DecimalParser.validate(s);
    return new BigInteger(s);
  }

  /**
   * Convenience method to get this primitive as a number.  If the value is a string it returns
   * a lazily parsed Number.
   */
  public Number numberValue() {
    if (value instanceof Number) {
      return (Number) value;
    } else if (value instanceof String) {
      return new LazyNumber((String) value);
    } else {
      // Only Boolean values reach this branch.
      OperationErrors.unsupported("Primitive is neither a number nor a string");
      return null;
    }
  }

}
