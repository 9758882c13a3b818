/*
 * Value type holding an id, a label and a fixed list of Variant entries, each with two ints and
 * four nullable strings. Equality and hashing go field by field, and TextUtils.equals treats two
 * null strings as equal, so two entries built from equal data compare equal and hash alike.
 * toString shows only the id and the label.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HlsTrackMetadataEntry implements AitPolicy.AitHandler {

    public final String id;

    public final String label;

    public final List<Variant> variants;

    public HlsTrackMetadataEntry(String id, String label, List<Variant> variants) {
        this.id = id;
        this.label = label;
        // The list is copied and wrapped read-only, so later changes to the caller's list do not
        // reach this entry.
        this.variants = Collections.unmodifiableList(new ArrayList<>(variants));
    }

    public static final class Variant {

        public final int primaryValue;

        public final int secondaryValue;

        public final String firstGroup;

        public final String secondGroup;

        public final String thirdGroup;

        public final String fourthGroup;

        public Variant(int i, int i2, String str, String str2, String str3, String str4) {
            this.primaryValue = i;
            this.secondaryValue = i2;
            this.firstGroup = str;
            this.secondGroup = str2;
            this.thirdGroup = str3;
            this.fourthGroup = str4;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && Variant.class == obj.getClass()) {
                Variant variant = (Variant) obj;
                // Any differing int or string field makes the variants unequal; a null string
                // matches only another null.
                if (this.primaryValue != variant.primaryValue || this.secondaryValue != variant.secondaryValue || !TextUtils.equals(this.firstGroup, variant.firstGroup) || !TextUtils.equals(this.secondGroup, variant.secondGroup) || !TextUtils.equals(this.thirdGroup, variant.thirdGroup) || !TextUtils.equals(this.fourthGroup, variant.fourthGroup)) {
                    return false;
                }
            } else {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Each field is folded in as hash*31 + field, with null strings counting as 0. For
            // primaryValue 1, secondaryValue 2 and all strings null, (31+2)*31 gives 1023, then
            // the steps give 31713, 983103 and 30476193, and the last step adds 0, so the result
            // is 30476193.
            int i = ((this.primaryValue * 31) + this.secondaryValue) * 31;
            String str = this.firstGroup;
            int iHashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
            String str2 = this.secondGroup;
            int iHashCode2 = (iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.thirdGroup;
            int iHashCode3 = (iHashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
            String str4 = this.fourthGroup;
            return iHashCode3 + (str4 != null ? str4.hashCode() : 0);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && HlsTrackMetadataEntry.class == obj.getClass()) {
            HlsTrackMetadataEntry hlsTrackMetadataEntry = (HlsTrackMetadataEntry) obj;
            // Variant lists compare element by element through Variant.equals, in order.
            if (!TextUtils.equals(this.id, hlsTrackMetadataEntry.id) || !TextUtils.equals(this.label, hlsTrackMetadataEntry.label) || !this.variants.equals(hlsTrackMetadataEntry.variants)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        int iHashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.label;
        // With id and label both null and an empty variant list, the result is 0 plus the list
        // hash of 1, which gives 1.
        return this.variants.hashCode() + ((iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        String str = this.id;
        // A null id gives just the class name; otherwise the id and label are bracketed. For
        // example, id "a" with label "b" gives "HlsTrackMetadataEntry [a, b]", and a null label
        // prints as null.
        return "HlsTrackMetadataEntry".concat(str != null ? " [" + str + ", " + this.label + "]" : "");
    }
}
