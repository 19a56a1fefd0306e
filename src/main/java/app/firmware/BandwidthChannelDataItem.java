/*
 * Immutable holder of a value, a description and two lists, whose equality, hash code and text
 * form are all derived from those four fields.
 */
package app.firmware;

import java.util.ArrayList;

public final class BandwidthChannelDataItem {
    public final String value;
    public final String desc;
    /**
     * The lists are kept by reference, so later changes to the caller's list show here and change
     * equals and hashCode results.
     */
    public final ArrayList supports;
    public final ArrayList channels;

    public BandwidthChannelDataItem(final String value, final String desc,
                                    ArrayList supports, final ArrayList channels) {
        this.value = value;
        this.desc = desc;
        this.supports = supports;
        this.channels = channels;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BandwidthChannelDataItem) {
                BandwidthChannelDataItem item = (BandwidthChannelDataItem) other;
                // A null field makes this throw NullPointerException rather than return false.
                if (this.value.equals(item.value) && this.desc.equals(item.desc) && this.supports.equals(item.supports) && this.channels.equals(item.channels)) {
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
        int descHash = this.desc.hashCode();
        int supportsHash = this.supports.hashCode();
        int channelsHash = this.channels.hashCode();
        // Equals ((value*31 + desc)*31 + supports)*31 + channels, with int overflow wrapping
        // silently.
        return ((supportsHash + (valueHash * 31 + descHash) * 31) * 31) + channelsHash;
    }

    @Override
    public final String toString() {
        return "BandwidthChannelDataItem(value=" + this.value + ", desc=" + this.desc + ", supports=" + this.supports + ", channels=" + this.channels + ")";
    }
}
