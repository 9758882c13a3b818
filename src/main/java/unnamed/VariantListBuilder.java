/*
 * Builds two image-variant combinations. Each pairs a PRIV-format stream at the first size with a
 * second stream at the second size: JPEG in the first entry and JPEG_R in the second. All four
 * specs use the same default stream option.
 */
package unnamed;

import java.util.ArrayList;

public final class VariantListBuilder {

    /**
     * Returns a new two-entry list, with the JPEG pair first and the JPEG_R pair second.
     */
    public static ArrayList buildVariantLists(ImageVariantSpec.Size selectedIndex, ImageVariantSpec.Size selectedIndexFirst) {

        ArrayList list = new ArrayList();

        ImageVariantSpec.Format privFormat = ImageVariantSpec.Format.PRIV;

        StreamOption option = ImageVariantSpec.defaultOption;

        list.add(
                new ImageVariantList(new ImageVariantSpec[] {
                        ImageVariantSpec.Factory.create(privFormat, selectedIndex, option),
                        ImageVariantSpec.Factory.create(ImageVariantSpec.Format.JPEG, selectedIndexFirst, option)
                })
        );

        list.add(
                new ImageVariantList(new ImageVariantSpec[] {
                        ImageVariantSpec.Factory.create(privFormat, selectedIndex, option),
                        ImageVariantSpec.Factory.create(ImageVariantSpec.Format.JPEG_R, selectedIndexFirst, option)
                })
        );

        return list;
    }

}
