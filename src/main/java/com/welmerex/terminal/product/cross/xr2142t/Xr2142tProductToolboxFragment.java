/*
 * Builds the toolbox grid for this router and reacts to taps on its entries. initData fills the
 * adapter from buildToolboxItems, using the public firewallEnabled flag, and then asks the view
 * model for the topology, handing a ToolboxWorkModeLambda bound to this fragment as the callback.
 * A tap starts the activity whose class name the entry carries. A long tap on a disabled entry
 * reads the main router's WAN link mode from the view model and shows a toast when that mode is
 * bridge.
 */
package com.welmerex.terminal.product.cross.xr2142t;


import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.welmerex.terminal.base.business.ProductAreaCode;
import com.welmerex.terminal.base.business.ProductType;
import com.welmerex.terminal.product.cross.R;
import com.welmerex.terminal.product.cross.view.ProductAtmosphereLightActivity;
import com.welmerex.terminal.product.cross.view.ProductDevicesActivity;
import com.welmerex.terminal.product.cross.view.ProductExaminationActivity;
import com.welmerex.terminal.product.cross.view.ProductFirewallActivity;
import com.welmerex.terminal.product.cross.xr2142t.view.GameAcceleratorActivity;
import com.welmerex.terminal.product.cross.xr2142t.view.MeshTopologyActivity;
import com.welmerex.terminal.product.cross.xr2142t.view.RouterRebootActivity;
import com.welmerex.terminal.product.cross.xr2142t.view.WifiModeActivity;
import com.welmerex.terminal.product.cross.xr2142t.view.WifiTimedActivity;
import com.welmerex.terminal.product.cross.xr2142t.view.X2PlusAmbienceLightActivity;
import com.welmerex.terminal.product.cross.xr2142t.view.X2PlusGameAcceleratorActivity;
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode;
import com.welmerex.terminal.product.lib.art.model.ProductToolboxType;
import com.welmerex.terminal.product.lib.art.model.ProductToolboxViewBean;
import com.welmerex.terminal.product.lib.art.view.DefaultCommonProductToolboxFragment;
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel;
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductPropertyViewModel;
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity;

import java.util.ArrayList;
import java.util.List;

public final class Xr2142tProductToolboxFragment extends DefaultCommonProductToolboxFragment {

    /**
     * Starts as false unless set from outside. It is read only when initData builds the list, and
     * only the ROUTER_SR3101FA_PLUS branch of buildToolboxItems forwards it to entries, so
     * changing it later has no effect until the list is rebuilt.
     */
    public boolean firewallEnabled;

    /**
     * The list is filled synchronously before the topology request is made, so the grid shows
     * entries even while the topology call is still pending.
     */
    @Override
    public final void initData() {
        getToolboxAdapter().setList(buildToolboxItems(firewallEnabled));

        // 获取路由器的组网
        getViewModel().getTopology(getDisposables(), new ToolboxWorkModeLambda(this));
    }

    /**
     * Each entry stores the canonical name of its target activity, and this method turns that name
     * into a Class by reflection.
     */
    @Override
    public final void onItemClick(ProductToolboxViewBean data) {
        // An entry with a null or empty class name cannot be tapped and starts nothing.
        if (TextUtils.isEmpty(data.getClassName())) {
            return;
        }
        // If Class.forName cannot resolve the name, or startActivity fails, the exception is
        // swallowed and the tap does nothing. The start is also skipped when the fragment has no
        // attached activity.
        try {
            Context activity = getActivity();
            if (null != activity) {
                String className = data.getClassName();
                activity.startActivity(new Intent(requireContext(),
                        Class.forName(className == null ? "" : className)));
            }
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    public final void onItemLongClick(ProductToolboxViewBean data) {
        // Long taps on enabled entries are ignored, and so are long taps made before the view
        // model has a main router.
        if (!data.getDisabled()) {
            return;
        }
        ProductTopologyEntity.MainRouter mainRouter = getViewModel().getMainRouter();
        if (null == mainRouter) {
            return;
        }
        // The WAN link mode is a string code: "0" maps to ROUTER, "1" to BRIDGE and "2" to RELAY.
        // Null or any other value, such as "5", falls back to ROUTER.
        String wanLinkMode = mainRouter.getWanLinkMode();
        ProductNetworkWorkMode mode;
        if (wanLinkMode != null) {
            switch (wanLinkMode) {
                case "0":
                    mode = ProductNetworkWorkMode.ROUTER;
                    break;
                case "1":
                    mode = ProductNetworkWorkMode.BRIDGE;
                    break;
                case "2":
                    mode = ProductNetworkWorkMode.RELAY;
                    break;
                default:
                    mode = ProductNetworkWorkMode.ROUTER;
                    break;
            }
        } else {
            mode = ProductNetworkWorkMode.ROUTER;
        }
        // Only BRIDGE gives feedback. For example, a disabled entry long-tapped while wanLinkMode
        // is "1" shows the bridging-forbidden toast, while ROUTER and RELAY stay silent.
        switch (mode) {
            case BRIDGE:
                com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(this, R.string.product_device_bridging_forbidden_function));
                break;
            default:
                break;
        }
    }

    /**
     * The list returned by getToolboxItems is cleared and refilled in place, and that same list
     * object is returned. Each branch yields between six and nine entries, always in a fixed
     * order.
     */
    public final ArrayList<ProductToolboxViewBean> buildToolboxItems(boolean enableFirewall) {
        ArrayList<ProductToolboxViewBean> rlt = getToolboxItems();
        rlt.clear();
        // Both branches give the same entry types in the same order. In the ROUTER_SR3101FA_PLUS
        // branch, the Firewall and GameAccelerator entries receive enableFirewall as their last
        // boolean argument, and the ambient-light and game-accelerator entries open the X2Plus
        // activities. The other branch passes false and uses the generic or base activities.
        if (getViewModel().getProductType() == ProductType.ROUTER_SR3101FA_PLUS) {
            BaseProductPropertyViewModel baseProductPropertyViewModel = new BaseProductPropertyViewModel();
            List<ProductToolboxViewBean> list = new ArrayList<>();
            list.add(new ProductToolboxViewBean(ProductToolboxType.Devices, R.drawable.product_lib_toolbox_devices_icon, com.bumptech.glide.CommonUtils.getString(R.string.product_router_connected_devices),
                    null, false, false, 0, false,
                    ProductDevicesActivity.class.getCanonicalName()));

            // Visitor mode is read from a newly constructed property view model. When visitor mode
            // is on, the Examination entry is left out.
            if (!(baseProductPropertyViewModel.getProductVisitorMode())) {
                list.add(new ProductToolboxViewBean(ProductToolboxType.Examination, R.drawable.product_lib_toolbox_examination_icon, com.bumptech.glide.CommonUtils.getString(R.string.product_router_one_click_network_diagnosis),
                        null, false, false, 0, false,
                        ProductExaminationActivity.class.getCanonicalName()));
            }

            list.add(new ProductToolboxViewBean(ProductToolboxType.WifiMode, R.drawable.product_lib_toolbox_wifi_mode_icon, com.bumptech.glide.CommonUtils.getString(R.string.product_router_set_wifi_mode),
                    null, false, false, 0, false,
                    WifiModeActivity.class.getCanonicalName()));


            // When the product area contains the FENXIAO area code, both the WifiTimedOff entry
            // and the GameAccelerator entry further down are left out, which drops the list by
            // two.
            if (!AbsProductAbsViewModel.Companion.getProductArea().contains(ProductAreaCode.FENXIAO.getAreaCode())) {
                list.add(new ProductToolboxViewBean(ProductToolboxType.WifiTimedOff, R.drawable.product_lib_toolbox_wifi_timed_icon, com.bumptech.glide.CommonUtils.getString(R.string.product_router_wifi_timed_off),
                        null, false, false, 0, false,
                        WifiTimedActivity.class.getCanonicalName()));
            }

            list.add(new ProductToolboxViewBean(ProductToolboxType.Mesh, R.drawable.product_lib_toolbox_mesh_icon, com.bumptech.glide.CommonUtils.getString(R.string.product_router_details_device_mesh),
                    null, false, false, 0, false,
                    MeshTopologyActivity.class.getCanonicalName()));

            list.add(new ProductToolboxViewBean(ProductToolboxType.RestartTimed, R.drawable.product_lib_toolbox_restart_icon, com.bumptech.glide.CommonUtils.getString(R.string.product_router_advanced_settings_reboot_timed),
                    null, false, false, 0, false,
                    RouterRebootActivity.class.getCanonicalName()));

            // This is the only entry besides GameAccelerator whose last boolean comes from
            // enableFirewall rather than a literal false.
            list.add(new ProductToolboxViewBean(ProductToolboxType.Firewall, R.drawable.product_lib_toolbox_firewall_icon, com.bumptech.glide.CommonUtils.getString(R.string.product_router_firewall),
                    null, false, false, 0, enableFirewall,
                    ProductFirewallActivity.class.getCanonicalName()));

            list.add(new ProductToolboxViewBean(ProductToolboxType.AtmosphereLight, R.drawable.product_lib_toolbox_atmosphere_light_icon, com.bumptech.glide.CommonUtils.getString(R.string.product_router_ambient_light),
                    null, false, false, 0, false,
                    X2PlusAmbienceLightActivity.class.getCanonicalName()));

            if (!AbsProductAbsViewModel.Companion.getProductArea().contains(ProductAreaCode.FENXIAO.getAreaCode())) {
                list.add(new ProductToolboxViewBean(ProductToolboxType.GameAccelerator, R.drawable.product_lib_toolbox_game_accelerator_icon, com.bumptech.glide.CommonUtils.getString(R.string.user_help_manual_device_game_acceleration),
                        null, false, false, 0, enableFirewall,
                        X2PlusGameAcceleratorActivity.class.getCanonicalName()));
            }

            rlt.addAll(list);
        } else {
            BaseProductPropertyViewModel baseProductPropertyViewModel = new BaseProductPropertyViewModel();
            List<ProductToolboxViewBean> list = new ArrayList<>();
            list.add(new ProductToolboxViewBean(ProductToolboxType.Devices, R.drawable.product_lib_toolbox_devices_icon, com.bumptech.glide.CommonUtils.getString(R.string.product_router_connected_devices),
                    null, false, false, 0, false,
                    ProductDevicesActivity.class.getCanonicalName()));

            if (!(baseProductPropertyViewModel.getProductVisitorMode())) {
                list.add(new ProductToolboxViewBean(ProductToolboxType.Examination, R.drawable.product_lib_toolbox_examination_icon, com.bumptech.glide.CommonUtils.getString(R.string.product_router_one_click_network_diagnosis),
                        null, false, false, 0, false,
                        ProductExaminationActivity.class.getCanonicalName()));
            }

            list.add(new ProductToolboxViewBean(ProductToolboxType.WifiMode, R.drawable.product_lib_toolbox_wifi_mode_icon, com.bumptech.glide.CommonUtils.getString(R.string.product_router_set_wifi_mode),
                    null, false, false, 0, false,
                    WifiModeActivity.class.getCanonicalName()));


            if (!AbsProductAbsViewModel.Companion.getProductArea().contains(ProductAreaCode.FENXIAO.getAreaCode())) {
                list.add(new ProductToolboxViewBean(ProductToolboxType.WifiTimedOff, R.drawable.product_lib_toolbox_wifi_timed_icon, com.bumptech.glide.CommonUtils.getString(R.string.product_router_wifi_timed_off),
                        null, false, false, 0, false,
                        WifiTimedActivity.class.getCanonicalName()));
            }

            list.add(new ProductToolboxViewBean(ProductToolboxType.Mesh, R.drawable.product_lib_toolbox_mesh_icon, com.bumptech.glide.CommonUtils.getString(R.string.product_router_details_device_mesh),
                    null, false, false, 0, false,
                    MeshTopologyActivity.class.getCanonicalName()));

            list.add(new ProductToolboxViewBean(ProductToolboxType.RestartTimed, R.drawable.product_lib_toolbox_restart_icon, com.bumptech.glide.CommonUtils.getString(R.string.product_router_advanced_settings_reboot_timed),
                    null, false, false, 0, false,
                    RouterRebootActivity.class.getCanonicalName()));

            list.add(new ProductToolboxViewBean(ProductToolboxType.Firewall, R.drawable.product_lib_toolbox_firewall_icon, com.bumptech.glide.CommonUtils.getString(R.string.product_router_firewall),
                    null, false, false, 0, false,
                    ProductFirewallActivity.class.getCanonicalName()));

            // The base branch uses the shared ProductAtmosphereLightActivity, not the X2Plus
            // ambient-light screen.
            list.add(new ProductToolboxViewBean(ProductToolboxType.AtmosphereLight, R.drawable.product_lib_toolbox_atmosphere_light_icon, com.bumptech.glide.CommonUtils.getString(R.string.product_router_ambient_light),
                    null, false, false, 0, false,
                    ProductAtmosphereLightActivity.class.getCanonicalName()));

            if (!AbsProductAbsViewModel.Companion.getProductArea().contains(ProductAreaCode.FENXIAO.getAreaCode())) {
                list.add(new ProductToolboxViewBean(ProductToolboxType.GameAccelerator, R.drawable.product_lib_toolbox_game_accelerator_icon, com.bumptech.glide.CommonUtils.getString(R.string.user_help_manual_device_game_acceleration),
                        null, false, false, 0, false,
                        GameAcceleratorActivity.class.getCanonicalName()));
            }

            rlt.addAll(list);
        }
        // Returning the list that was filled in place means the caller passes this same object to
        // the adapter.
        return rlt;
    }
}
