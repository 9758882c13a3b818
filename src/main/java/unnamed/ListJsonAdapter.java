/*
 * Reads a JSON array into a new ArrayList and writes any Collection back as a JSON array. Each
 * element goes through the element adapter passed to the base class. An empty array gives an empty
 * list, and element order follows the array or the collection's iterator.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ListJsonAdapter extends CollectionJsonAdapter {
  @Override
  public final Object fromJson(JsonReader2 reader) throws IOException {
    ArrayList list = new ArrayList();
    reader.beginArray();
    while (reader.hasNext()) {
      list.add(elementAdapter.fromJson(reader));
    }
    reader.endArray();
    return list;
  }

  @Override
  public final void toJson(JsonWriter2 writer, Object value) throws IOException {
    Collection collection = (Collection) value;
    writer.beginArray();
    Iterator it2 = collection.iterator();
    while (it2.hasNext()) {
      elementAdapter.toJson(writer, it2.next());
    }
    writer.endArray();
  }

  public ListJsonAdapter(JsonAdapter2 adapter) {
    super(adapter);
  }
}
