package app.device;

import com.welmerex.terminal.product.lib.business.TopologyResponse;
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

/**
 * Orders child routers by their upTime text read as an integer, with a missing upTime counted as
 * 0.
 */
public final class UpTimeComparator implements Comparator {

    // 0 compares ProductTopologyEntity child routers, any other value TopologyResponse child routers
    public final int type;

    public UpTimeComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                String upTime = ((ProductTopologyEntity.ChildRouter) obj2).getUpTime();
                // StringsKt.toIntOrNull returns null when upTime is not plain decimal
                // text, so such an entry counts as 0.
                Integer secondValue = upTime != null ? StringsKt.toIntOrNull(upTime) : null;
                if (secondValue == null) {
                    secondValue = 0;
                }
                String upTime2 = ((ProductTopologyEntity.ChildRouter) obj).getUpTime();
                Integer firstValue = upTime2 != null ? StringsKt.toIntOrNull(upTime2) : null;
                // obj2's value is passed to compareValues before obj's, so the two operands are swapped
                // relative to compare's own arguments.
                return ComparisonsKt.compareValues(secondValue, firstValue == null ? 0 : firstValue);
            default:
                String upTime3 = ((TopologyResponse.ChildRouter) obj2).getUpTime();
                // Only the null case falls back to 0 here. Any other handling of the text is left
                // to StringsKt.toIntOrNull.
                Integer secondParsed = upTime3 != null ? StringsKt.toIntOrNull(upTime3) : null;
                if (secondParsed == null) {
                    secondParsed = 0;
                }
                String upTime4 = ((TopologyResponse.ChildRouter) obj).getUpTime();
                Integer firstParsed = upTime4 != null ? StringsKt.toIntOrNull(upTime4) : null;
                return ComparisonsKt.compareValues(secondParsed, firstParsed == null ? 0 : firstParsed);
        }
    }
}
