package unnamed;

// Item with type identifier method
public interface TypedItem {
  // Get type identifier
  int getType();
}
