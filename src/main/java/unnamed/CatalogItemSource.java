/*
 * Exposes a titled, counted catalog item list with index mapping; the fallback index defaults to
 * -1.
 */
package unnamed;

public interface CatalogItemSource {

  String getTitle();

  int getCount();

  MutableLiveData2<CatalogItem> getItems();

  int mapIndex(int currentIndex);

  default int getFallbackIndex() {
    return -1;
  }
}
