/*
 * Compares by natural order by casting the first argument to Comparable, so a value that is not
 * Comparable throws ClassCastException.
 */
package functions;

import java.util.Comparator;

public enum NaturalComparator implements Comparator {
    INSTANCE;

    @Override
    public final int compare(Object o1, Object o2) {
        return ((Comparable) o1).compareTo(o2);
    }
}
