/*
 * Orders declaration descriptors by kind first and name second. typeRank gives prioritized
 * descriptors 8, then constructors, properties, functions, other callables and StateHolder3 types
 * in descending order, and 0 to the rest. compare puts higher ranks first and, within a rank,
 * sorts names in ascending order of their string values.
 */
package unnamed;

import java.util.Comparator;

public final class NodeOrderComparator implements Comparator {
    public static final NodeOrderComparator INSTANCE;

    static {
        INSTANCE = new NodeOrderComparator();
    }

    public static int typeRank(DeclarationDescriptor descriptor) {
        // The checks run in this order, so a descriptor that matches several tests gets the first
        // and highest rank.
        if (DescriptorUtils.isPrioritized(descriptor)) {
            return 8;
        }
        if (descriptor instanceof ConstructorRef) {
            return 7;
        }
        if (descriptor instanceof PropertyDescriptor) {
            // Among properties, and likewise among functions, those without a receiver parameter
            // rank one above those with one.
            return ((PropertyDescriptor)descriptor).getReceiverParameter() == null ? 6 : 5;
        }
        if (descriptor instanceof FunctionDescriptor) {
            return ((FunctionDescriptor)descriptor).getReceiverParameter() == null ? 4 : 3;
        }
        if (descriptor instanceof CallableDescriptor) {
            return 2;
        }
        return descriptor instanceof StateHolder3 ? 1 : 0;
    }

    @Override
    public final int compare(Object first, Object second) {
        DeclarationDescriptor descriptor1 = (DeclarationDescriptor) first;
        DeclarationDescriptor descriptor2 = (DeclarationDescriptor) second;
        // Subtracting the first rank from the second sorts by rank in descending order. Example: a
        // constructor (7) against a receiver-less function (4) gives 4 - 7 = -3, so the
        // constructor comes first.
        int rankDiff = typeRank(descriptor2) - typeRank(descriptor1);
        Integer n;
        if (rankDiff != 0) {
            n = rankDiff;
        } else if (DescriptorUtils.isPrioritized(descriptor1) && DescriptorUtils.isPrioritized(descriptor2)) {
            // Two prioritized descriptors compare equal regardless of name.
            n = 0;
        } else {
            Name name1 = descriptor1.getName();
            Name name2 = descriptor2.getName();
            int nameOrder = name1.value.compareTo(name2.value);
            if (nameOrder != 0) {
                n = nameOrder;
            } else {
                n = null;
            }
        }
        if (n != null) {
            return n;
        }
        return 0;
    }
}
