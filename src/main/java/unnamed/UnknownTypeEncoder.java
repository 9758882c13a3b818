/*
 * Fallback encoder that rejects every value by throwing EncodingException with the value's class
 * name.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

public final class UnknownTypeEncoder implements ProtoEncoder {
   @Override
   public final void encode(Object value, Object context) {
      FieldWriter writer = (FieldWriter) context;
      // getCanonicalName returns null for anonymous and local classes, so the message then ends in
      // "null".
      throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
   }
}
