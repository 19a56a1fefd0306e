/*
 * Finds the highest version in a list of app version entries and compares dotted version strings
 * part by part as numbers. latestVersion keeps the first entry as its candidate and swaps in each
 * later entry whose version isVersionLess ranks above it, so the winner comes out of one pass. A
 * missing version string counts as empty, which parses to 0.
 */
package app.about;

import com.eltetor.app.third.repository.net.AppVersionInfoResponse;

import java.util.ArrayList;
import java.util.List;

public abstract class AppVersionUtils {
    public static final ArrayList latestVersion(List list) {
        AppVersionInfoResponse.AppVersion target = null;
        int index = 0;
        for (Object item : list) {
            AppVersionInfoResponse.AppVersion version = (AppVersionInfoResponse.AppVersion) item;
            // The first entry becomes the candidate without a comparison, even when it is null;
            // only later entries are compared against it.
            if (index++ == 0) {
                target = version;
                continue;
            }
            String currentVersion = target == null ? null : target.getVersion();
            // A null version becomes "", which isVersionLess reads as the single part 0, so ""
            // against "1.0" gives parts 0,0 and 1,0 and the later entry wins.
            if (currentVersion == null) {
                currentVersion = "";
            }
            String estimateVersion = version.getVersion();
            if (estimateVersion == null) {
                estimateVersion = "";
            }
            // Equal versions make isVersionLess return false, so on a tie the earlier entry stays.
            if (isVersionLess(currentVersion, estimateVersion)) {
                target = version;
            }
        }
        // The result holds exactly one entry, or none when the list is empty.
        return target != null ? kotlin.collections.CollectionsKt.arrayListOf(new AppVersionInfoResponse.AppVersion[]{target}) : new ArrayList();
    }

    /**
     * Example: "1.2.3" becomes parts 1, 2, 03 and "1.2.10" becomes 1, 2, 10. The parts are compared
     * in order as numbers, a missing part counting as 0, and 3 < 10 gives true. Any non-digit part,
     * or a part beyond int range, makes parseInt throw, and the method then returns false.
     */
    public static final boolean isVersionLess(String str1, String str2) {
        try {
            // A one-digit last part gets a leading zero; the parts are then compared one by one as numbers
            ArrayList<String> arrayList1 = new ArrayList<>();
            // Kotlin split with limit 0 keeps empty parts, so "1." yields "1" and "", and the
            // padding below turns that empty last part into "0".
            List<String> spilitV1 = kotlin.text.StringsKt.split(str1, new String[]{"."}, false, 0);
            int i1 = 0;
            for (String component: spilitV1) {
                if (i1 != spilitV1.size() - 1 || component.length() >= 2) {
                    arrayList1.add(component);
                } else {
                    arrayList1.add("0" + component);
                }
                i1++;
            }
            ArrayList<String> arrayList2 = new ArrayList<>();
            List<String> spilitV2 = kotlin.text.StringsKt.split(str2, new String[]{"."}, false, 0);
            i1 = 0;
            for (String component: spilitV2) {
                if (i1 != spilitV2.size() - 1 || component.length() >= 2) {
                    arrayList2.add(component);
                } else {
                    arrayList2.add("0" + component);
                }
                i1++;
            }
            int n = Math.max(arrayList1.size(), arrayList2.size());
            int[] p1 = new int[n];
            int[] p2 = new int[n];
            for (int i = 0; i < arrayList1.size(); i++)
                p1[i] = Integer.parseInt(arrayList1.get(i));
            for (int i = 0; i < arrayList2.size(); i++)
                p2[i] = Integer.parseInt(arrayList2.get(i));
            for (int i = 0; i < n; i++) {
                if (p1[i] != p2[i])
                    return p1[i] < p2[i];
            }
            return false;
        } catch (Exception ex) {}
        return false;
    }
}
