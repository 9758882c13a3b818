/*
 * Externalizable record with two strings, a string list, two optional strings and a flag.
 * writeExternal and readExternal must keep the same field order: key, value, item count then
 * items, a presence boolean before each optional string, then flag.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;

public final class SerializableSettings implements Externalizable {
    private static final long serialVersionUID = 1;

    public String key = "";
    public String value = "";
    public final ArrayList items = new ArrayList();

    public String first = "";
    public boolean hasFirst;

    public boolean flag = false;

    public String second = "";
    public boolean hasSecond;

    @Override
    public final void readExternal(ObjectInput objectInput) throws IOException {
        this.key = objectInput.readUTF();
        this.value = objectInput.readUTF();

        // Items are appended without clearing the list, so readExternal expects a freshly
        // constructed instance.
        int size = objectInput.readInt();
        for (int i = 0; i < size; i++) {
            this.items.add(objectInput.readUTF());
        }

        // A false marker leaves first at its default empty string and hasFirst false; the same
        // holds for second.
        if (objectInput.readBoolean()) {
            final String s = objectInput.readUTF();
            this.hasFirst = true;
            this.first = s;
        }

        if (objectInput.readBoolean()) {
            final String s = objectInput.readUTF();
            this.hasSecond = true;
            this.second = s;
        }

        this.flag = objectInput.readBoolean();
    }

    @Override
    public final void writeExternal(ObjectOutput objectOutput) throws IOException {
        objectOutput.writeUTF(this.key);
        objectOutput.writeUTF(this.value);
        final ArrayList stringArrayList = this.items;

        int size = stringArrayList.size();
        objectOutput.writeInt(size);
        for (int i = 0; i < size; i++) {
            objectOutput.writeUTF((String) stringArrayList.get(i));
        }

        // Optional strings are written only when their has flag is set, matching the marker
        // readExternal checks.
        objectOutput.writeBoolean(this.hasFirst);
        if (this.hasFirst) {
            objectOutput.writeUTF(this.first);
        }

        objectOutput.writeBoolean(this.hasSecond);
        if (this.hasSecond) {
            objectOutput.writeUTF(this.second);
        }

        objectOutput.writeBoolean(this.flag);
    }
}
