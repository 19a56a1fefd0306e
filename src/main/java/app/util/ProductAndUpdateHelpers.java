package app.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.CommonUtils;
import com.bumptech.glide.ProjectHelpers;
import com.eltetor.app.third.chinese.app.AppUpdateProgressDialog;
import com.eltetor.app.third.chinese.app.AppVersionViewBean;
import com.welmerex.terminal.R;
import com.welmerex.terminal.base.business.ProductCategory;
import com.welmerex.terminal.base.business.ProductType;
import com.welmerex.terminal.base.provider.IProductHomeBean;
import com.welmerex.terminal.product.config.ConfigAppState;
import com.welmerex.terminal.product.config.ConfigSearchProductModel;
import com.welmerex.terminal.product.config.binding.ConfigCellularGuideActivity;
import com.welmerex.terminal.product.config.binding.ConfigCommonGuideActivity;
import com.welmerex.terminal.product.lib.business.FiLinkResponse;
import com.welmerex.terminal.product.lib.business.HgBaseResponse;
import com.welmerex.terminal.product.lib.business.SecurityConfigResponse;

import java.util.Arrays;
import java.util.List;

import app.callbacks2.MacAddressUtils;
import app.dialog.RxUtils;
import app.product.action.NetConfig;
import app.product.action.ProductServiceCache;
import app.router.util.RouterDisplay;
import com.welmerex.terminal.product.lib.business.ProductService;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Project helpers that R8 merged into this package (not Kotlin's collections): the day-list texts
 * of the timer pages, the product icon and name of a category, the update log switches, the
 * update download start and the search / setup-wizard start of a product found on the local network.
 */
public final class ProductAndUpdateHelpers {

    /** Log tag of the update messages. */
    public static String updateLogTag = "";
    /** Whether update messages are logged at all. */
    public static boolean updateLogEnabled;
    /** Lowest priority logged (android.util.Log levels). */
    public static int updateLogMinPriority = 10;

    private static final List<String> WEEK_CODES = Arrays.asList("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun");

    private ProductAndUpdateHelpers() {
    }

    /** True when a message of this priority is logged. */
    public static boolean isUpdateLogged(int level) {
        return updateLogEnabled && level >= updateLogMinPriority;
    }

    /** Logs an update message at debug priority. */
    public static void logUpdateDebug(String msg) {
        if (isUpdateLogged(Log.DEBUG)) {
            ProjectHelpers.printLog(Log.DEBUG, updateLogTag, msg, null);
        }
    }

    /** Day list text of a 7-character Monday-to-Sunday schedule, "0000000" meaning once. */
    public static String dayListTextOfRuler(String timedOffRuler) {
        return RouterDisplay.INSTANCE.formatTimedOffRuler(timedOffRuler);
    }

    /** Day list text of a 7-character Monday-to-Sunday schedule; "0000000" (no day) gives "". */
    public static String dayListTextOfRulerOrEmpty(String repeatTimes) {
        boolean[] days = new boolean[7];
        for (int i = 0; repeatTimes != null && i < Math.min(7, repeatTimes.length()); i++) {
            days[i] = repeatTimes.charAt(i) == '1';
        }
        return dayText(days);
    }

    /** Day list text of comma-separated day codes "1".."7" (Monday = 1), e.g. "1,3,5". */
    public static String dayListTextOfDayNumbers(String effectiveDay) {
        boolean[] days = new boolean[7];
        if (effectiveDay != null) {
            for (String code : effectiveDay.split(",")) {
                try {
                    int day = Integer.parseInt(code.trim());
                    if (day >= 1 && day <= 7) {
                        days[day - 1] = true;
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return dayText(days);
    }

    /** Day list text of comma-separated day codes "Mon".."Sun", e.g. "Mon,Wed". */
    public static String dayListTextOfWeekCodes(String effectiveDay) {
        boolean[] days = new boolean[7];
        if (effectiveDay != null) {
            for (String code : effectiveDay.split(",")) {
                int day = WEEK_CODES.indexOf(code.trim());
                if (day >= 0) {
                    days[day] = true;
                }
            }
        }
        return dayText(days);
    }

    private static String dayText(boolean[] days) {
        StringBuilder sb = new StringBuilder();
        boolean any = false;
        for (boolean day : days) {
            sb.append(day ? '1' : '0');
            any |= day;
        }
        return any ? RouterDisplay.INSTANCE.formatTimedOffRuler(sb.toString()) : "";
    }

    /** Product photo of the category. */
    public static int productPhoto(ProductCategory category) {
        switch (category.getType()) {
            case ROUTER_HG3143F: return R.drawable.device_router_hg3143f_real;
            case ROUTER_HG6145F3: return R.drawable.device_router_hg6145f3_real;
            case ROUTER_HG6144F:
            case ROUTER_HG6145F1:
            case ROUTER_HG6145F: return R.drawable.device_router_hg6145f_real;
            case ROUTER_SR120C:
            case ROUTER_SR120CC: return R.drawable.device_router_sr120c_real;
            case ROUTER_SR1021D: return R.drawable.device_router_sr1021d_real;
            case ROUTER_XR2142T: return R.drawable.device_router_xr2142t_real;
            case ROUTER_XR2242T: return R.drawable.device_router_xr2242t_real;
            case ROUTER_SR3101FA_PLUS: return R.drawable.device_router_sr3101fa_plus_real;
            case ROUTER_SR4201SA: return R.drawable.device_router_sr4201sa_real;
            case ROUTER_SR1021E:
            case ROUTER_SR1021Y:
            case ROUTER_SR1021F: return R.drawable.device_router_sr1021e_real;
            case ROUTER_SR1021EA: return R.drawable.device_router_sr1021ea_real;
            case ROUTER_SR1041E:
            case ROUTER_SR1041EA: return R.drawable.device_router_sr1041e_real;
            case ROUTER_SR120A:
            case ROUTER_SR1041H:
            case ROUTER_SR1041Y:
            case ROUTER_SR1041Z: return R.drawable.device_router_sr1041h_real;
            case ROUTER_SR1041F: return R.drawable.device_router_sr1041f_real;
            case ROUTER_LG6121F:
            case ROUTER_LG6121H: return R.drawable.device_router_lg6121f_real;
            case ROUTER_LG6121D: return R.drawable.device_router_lg6121d_real;
            case ROUTER_LG6851F:
            case ROUTER_LG6151M: return R.drawable.device_router_lg6851f_real;
            default: return R.drawable.device_router_default_simulated;
        }
    }

    /** Large (250) product photo of the category; models without one use their photo from productPhoto. */
    public static int largeProductPhoto(ProductCategory category) {
        switch (category.getType()) {
            case ROUTER_HG3143F: return R.drawable.device_router_hg3143f_real_250;
            case ROUTER_HG6145F3: return R.drawable.device_router_hg6145f3_real_250;
            case ROUTER_HG6144F:
            case ROUTER_HG6145F1:
            case ROUTER_HG6145F: return R.drawable.device_router_hg6145f_real_250;
            case ROUTER_SR120C:
            case ROUTER_SR120CC: return R.drawable.device_router_sr120c_real_250;
            case ROUTER_SR1021D: return R.drawable.device_router_sr1021d_real_250;
            case ROUTER_SR4201SA: return R.drawable.device_router_sr4201sa_real_250;
            case ROUTER_SR1021E:
            case ROUTER_SR1021Y:
            case ROUTER_SR1021F: return R.drawable.device_router_sr1021e_real_250;
            case ROUTER_SR1021EA: return R.drawable.device_router_sr1021ea_real_250;
            case ROUTER_SR1041E:
            case ROUTER_SR1041EA: return R.drawable.device_router_sr1041e_real_250;
            case ROUTER_SR120A:
            case ROUTER_SR1041H:
            case ROUTER_SR1041Y:
            case ROUTER_SR1041Z: return R.drawable.device_router_sr1041h_real_250;
            case ROUTER_SR1041F: return R.drawable.device_router_sr1041f_real_250;
            case ROUTER_LG6121F:
            case ROUTER_LG6121H: return R.drawable.device_router_lg6121f_real_250;
            case ROUTER_LG6121D: return R.drawable.device_router_lg6121d_real_250;
            case ROUTER_LG6851F:
            case ROUTER_LG6151M: return R.drawable.device_router_lg6851f_real_250;
            default: return productPhoto(category);
        }
    }

    /** Category name of the product: e-sport router or smart router. */
    public static String categoryName(ProductCategory category) {
        switch (category.getType()) {
            case UNKNOWN: return CommonUtils.getString(R.string.product_device_category_router);
            case ROUTER_XR2142T:
            case ROUTER_XR2242T:
            case ROUTER_SR3101FA_PLUS:
            case ROUTER_SR4201SA: return CommonUtils.getString(R.string.product_device_device_e_sport_router);
            default: return CommonUtils.getString(R.string.product_device_device_smart_router);
        }
    }

    /** (category name, model name) of the product. */
    public static Pair<String, String> categoryAndModelName(ProductCategory category) {
        return new Pair<>(categoryName(category), category.getType().getDeviceModelName());
    }

    /** Name the product is given on the platform and on the device: category name and model. */
    public static String productName(ProductCategory category) {
        Pair<String, String> name = categoryAndModelName(category);
        return name.getFirst() + " " + name.getSecond();
    }

    /**
     * Starts downloading the given app version with the update progress dialog; the version goes in
     * the dialog's arguments under "AppVersion", the key AppUpdateDialog reads it from.
     */
    public static void startUpdateDownload(AppVersionViewBean appVersion) {
        FragmentActivity activity = CommonUtils.currentFragmentActivity();
        AppUpdateProgressDialog dialog = new AppUpdateProgressDialog();
        Bundle arguments = new Bundle();
        arguments.putParcelable("AppVersion", appVersion);
        dialog.setArguments(arguments);
        dialog.show(activity.getSupportFragmentManager(), "AppUpdateProgressDialog");
    }

    /**
     * Looks for a product on the local network (base info, then FiLink and security state) and
     * hands it to found on the main thread unless it is one of the listed products.
     */
    public static void searchLocalProduct(List<? extends IProductHomeBean> allProducts, List<? extends IProductHomeBean> remoteProducts,
                                          Function1<? super ConfigSearchProductModel, Unit> found) {
        ConfigSearchProductModel model = new ConfigSearchProductModel();
        ProductService service = ProductServiceCache.INSTANCE.getSharedService();
        service.getHgBaseInfo(new NetConfig(47, false, false, true))
                .flatMap(hgBase -> {
                    model.setHgBase((HgBaseResponse) hgBase.getData());
                    return service.getFiLinkState(new NetConfig(47, false, false, true));
                })
                .flatMap(fiLink -> {
                    model.setFiLink((FiLinkResponse) fiLink.getData());
                    return service.getSecurityConfigState(new NetConfig(47, false, false, false));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(security -> {
                    model.setSecureConfig((SecurityConfigResponse) security.getData());
                    String mac = model.getHgBase() == null ? null : model.getHgBase().getMac();
                    if (!listed(allProducts, mac) && !listed(remoteProducts, mac)) {
                        found.invoke(model);
                    }
                }, error -> {
                });
    }

    private static boolean listed(List<? extends IProductHomeBean> products, String mac) {
        for (IProductHomeBean product : products) {
            if (MacAddressUtils.INSTANCE.macAddressEquals(product.getProductMac(), mac)) {
                return true;
            }
        }
        return false;
    }

    /** Starts the setup wizard for a product found on the local network. */
    public static void startSetupWizard(ConfigSearchProductModel model) {
        HgBaseResponse hgBase = model.getHgBase();
        if (hgBase != null) {
            ConfigAppState.INSTANCE.setHgBaseResponse(hgBase);
            ConfigAppState.INSTANCE.setProductCategory(RxUtils.getProductCategory(hgBase.getDeviceType(), hgBase.getAreaCode()));
        }
        ConfigAppState.INSTANCE.setFiLinkResponse(model.getFiLink());
        ConfigAppState.INSTANCE.setSecurityConfigResponse(model.getSecureConfig());
        ProductType type = ConfigAppState.INSTANCE.getProductCategory().getType();
        boolean cellular = type == ProductType.ROUTER_LG6121F || type == ProductType.ROUTER_LG6851F
                || type == ProductType.ROUTER_LG6121D || type == ProductType.ROUTER_LG6121H
                || type == ProductType.ROUTER_LG6151M;
        Activity activity = CommonUtils.currentFragmentActivity();
        activity.startActivity(new Intent(activity, cellular ? ConfigCellularGuideActivity.class : ConfigCommonGuideActivity.class));
    }
}
