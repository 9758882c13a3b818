/*
 * Parcelable holder for a string list and a typed list. writeToParcel writes the string list first
 * and the typed list second, and the Parcel constructor, reached through CREATOR, reads them back
 * in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ListHolderParcelable implements Parcelable {
    public static final Creator<ListHolderParcelable> CREATOR = new Creator<ListHolderParcelable>() {
        @Override
        public ListHolderParcelable createFromParcel(Parcel in) {
            return new ListHolderParcelable(in);
        }

        @Override
        public ListHolderParcelable[] newArray(int size) {
            return new ListHolderParcelable[size];
        }
    };
    public final ArrayList<String> stringItems;

    public final ArrayList<androidx.fragment.app.b> typedItems;

    public ListHolderParcelable(ArrayList<String> stringItems, ArrayList<androidx.fragment.app.b> typedItems) {
        this.stringItems = stringItems;
        this.typedItems = typedItems;
    }

    /**
     * The reads must follow writeToParcel's order exactly, or the typed list would be decoded from
     * the bytes of the string list.
     */
    public ListHolderParcelable(Parcel in) {
        stringItems = in.createStringArrayList();
        typedItems = in.createTypedArrayList(androidx.fragment.app.b.CREATOR);
    }

    @Override
    public int describeContents() {
        // Reports no special contents, such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(stringItems);
        dest.writeTypedList(typedItems);
    }
}
