/*
 * Orders Integers by distance from target, nearest first, with ties broken by the smaller value.
 */
package unnamed;

import java.util.Comparator;

public final class ClosestIntegerComparator implements Comparator {
    public final int target;

    public ClosestIntegerComparator(int target) {
        this.target = target;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Integer num = (Integer) obj;
        Integer num2 = (Integer) obj2;
        int target = this.target;
        // E.g. with target 10, 8 and 12 are both 2 away, so signum(8 − 12) = −1 puts 8 first; for
        // 9 and 12, signum(1 − 2) = −1 puts 9 first.
        int abs = Math.abs(num.intValue() - target) - Math.abs(num2.intValue() - target);
        return (int) (abs == 0 ? Math.signum(num.intValue() - num2.intValue()) : Math.signum(abs));
    }
}
