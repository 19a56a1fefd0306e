/*
 * Mutable pair of a value string and a list of string pairs, with equality, hash code and text
 * form computed from both public fields.
 */
package app.firmware;

import java.util.ArrayList;

public final class StandardDataItem {
    public String value;
    public ArrayList<kotlin.Pair<String, String>> supports;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StandardDataItem) {
                StandardDataItem item = (StandardDataItem) other;
                // Both fields must be set first, because a null value or list throws
                // NullPointerException.
                if (this.value.equals(item.value) && this.supports.equals(item.supports)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int valueHash = this.value.hashCode();
        int supportsHash = this.supports.hashCode();
        // For example, a value hash of 2 and a list hash of 5 give 2*31 + 5 = 67.
        return valueHash * 31 + supportsHash;
    }

    @Override
    public final String toString() {
        return "StandardDataItem(value=" + this.value + ", supports=" + this.supports + ")";
    }
}
