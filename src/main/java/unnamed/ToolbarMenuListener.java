/*
 * Menu click listener that consumes no clicks, returning false for every item. It also holds
 * static helpers: one adds a spec to a list, stores another list in an array list and returns a
 * fresh list. Two others build a message from their arguments and throw it.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.squareup.moshi.JsonDataException;

import java.util.ArrayList;

public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {

    public static ImageVariantList chainAndAdd(ImageVariantList imageVariantList, ImageVariantSpec imageVariantSpec, ArrayList arrayList, ImageVariantList imageVariantList2) {
        imageVariantList.add(imageVariantSpec);
        arrayList.add(imageVariantList2);
        return new ImageVariantList();
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem menuItem) {
        menuItem.getItemId();
        return false;
    }

    public static void throwIllegalArgument(int i, String str, Object obj) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        // The int is appended as a character code, so 46 adds a period.
        sb.append((char) i);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwJsonDataException(String str, Object obj, Object obj2, Object obj3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        throw new JsonDataException(sb.toString());
    }
}
