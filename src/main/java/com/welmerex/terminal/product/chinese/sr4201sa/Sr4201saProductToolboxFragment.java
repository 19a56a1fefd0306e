/*
 * Builds this router's toolbox tiles and opens the screen tied to a tapped tile. initData fills
 * the adapter from three flags held in fields, then starts a topology request with a handler given
 * this fragment. buildToolboxItems clears the list from getToolboxItems and refills it in a fixed
 * order chosen by those flags. A tap loads the tile's stored class name by reflection and starts
 * that activity, doing nothing when the name is empty or loading fails.
 */
package com.welmerex.terminal.product.chinese.sr4201sa;

import android.content.Context;
import android.content.Intent;

import com.welmerex.terminal.product.chinese.R;
import com.welmerex.terminal.product.chinese.sr4201sa.view.BackupWifiActivity;
import com.welmerex.terminal.product.chinese.sr4201sa.view.FirewallActivity;
import com.welmerex.terminal.product.chinese.sr4201sa.view.GuestWifiListActivity;
import com.welmerex.terminal.product.chinese.sr4201sa.view.IndicatorLight;
import com.welmerex.terminal.product.chinese.sr4201sa.view.MeshTopologyActivity;
import com.welmerex.terminal.product.chinese.sr4201sa.view.R3QiyouAcceleratorActivity;
import com.welmerex.terminal.product.chinese.sr4201sa.view.RouterRebootActivity;
import com.welmerex.terminal.product.chinese.sr4201sa.view.WifiModeActivity;
import com.welmerex.terminal.product.chinese.sr4201sa.view.WifiSettingsAdvancedFreqChooseActivity;
import com.welmerex.terminal.product.chinese.sr4201sa.view.WifiTimedActivity;
import com.welmerex.terminal.product.cross.view.ParentalControlsActivity;
import com.welmerex.terminal.product.cross.view.ProductDevicesActivity;
import com.welmerex.terminal.product.cross.view.ProductExaminationActivity;
import com.welmerex.terminal.product.lib.art.model.ProductToolboxType;
import com.welmerex.terminal.product.lib.art.model.ProductToolboxViewBean;
import com.welmerex.terminal.product.lib.art.view.DefaultCommonProductToolboxFragment;
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductPropertyViewModel;
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel;

import java.util.ArrayList;

public final class Sr4201saProductToolboxFragment extends DefaultCommonProductToolboxFragment {
    /**
     * These three flags are read only by initData. All default to false, which gives the full
     * layout with Mesh but without the advanced tiles.
     */
    public boolean isMeshOnly;
    public boolean hasAdvancedFeatures;
    public boolean isMeshHidden;

    /**
     * The parameters shadow the fields of the same names. Traced: isMeshOnly false,
     * hasAdvancedFeatures true, isMeshHidden false and visitor mode off give thirteen tiles:
     * Devices, ParentControl, Examination, WifiMode, WifiTimedOff, Mesh, IndicatorLight,
     * WifiGuest, RestartTimed, Firewall, GameAccelerator, BrideLor, WifiBackup. With advanced off
     * and mesh hidden there are seven: WifiMode, WifiTimedOff, IndicatorLight, WifiGuest,
     * RestartTimed, BrideLor, WifiBackup. isMeshOnly true gives Mesh alone, whatever the other two
     * flags say.
     */
    public final ArrayList<ProductToolboxViewBean> buildToolboxItems(boolean isMeshOnly, boolean hasAdvancedFeatures, boolean isMeshHidden) {
        ArrayList<ProductToolboxViewBean> accData = this.getToolboxItems();
        // Clearing first keeps repeated calls from stacking duplicate tiles on the same list.
        accData.clear();
        // A new property view model is made on every call, and only its visitor-mode flag is read,
        // to decide the diagnosis tile.
        BaseProductPropertyViewModel productPropertyViewModel = new BaseProductPropertyViewModel();
        // Every tile passes the same fixed middle arguments. Only type, icon, label and target
        // activity name differ, and onItemClick later loads that name.
        ArrayList<ProductToolboxViewBean> list = new ArrayList<>();
        // The mesh-only case skips everything below and falls through to the single Mesh tile.
        if (!isMeshOnly) {
            // Connected devices and parental controls appear only when advanced features are on,
            // and always come first.
            if (hasAdvancedFeatures) {
                // 连接设备
                list.add(new ProductToolboxViewBean(ProductToolboxType.Devices, R.drawable.product_lib_toolbox_devices_icon,
                        com.bumptech.glide.CommonUtils.getString(R.string.product_router_connected_devices),
                        null, true,
                        false, 0, false,
                        ProductDevicesActivity.class.getCanonicalName()));
                // 家长控制
                list.add(new ProductToolboxViewBean(ProductToolboxType.ParentControl, R.drawable.product_lib_toolbox_parent_control_icon,
                        com.bumptech.glide.CommonUtils.getString(R.string.product_router_parent_control_manager),
                        null, true,
                        false, 0, false,
                        ParentalControlsActivity.class.getCanonicalName()));
            }

            // 检测
            if (!productPropertyViewModel.getProductVisitorMode() && hasAdvancedFeatures) {
                // Diagnosis needs both advanced features and visitor mode off, so a visitor never
                // sees it, even on a device with advanced features.
                list.add(new ProductToolboxViewBean(ProductToolboxType.Examination, R.drawable.product_lib_toolbox_examination_icon,
                        com.bumptech.glide.CommonUtils.getString(R.string.product_router_one_click_network_diagnosis),
                        null, true,
                        false, 0, false,
                        ProductExaminationActivity.class.getCanonicalName()));
            }

            //模式设置
            list.add(new ProductToolboxViewBean(ProductToolboxType.WifiMode, R.drawable.product_lib_toolbox_wifi_mode_icon,
                    com.bumptech.glide.CommonUtils.getString(R.string.product_router_set_wifi_mode),
                    null, true,
                    false, 0, false,
                    WifiModeActivity.class.getCanonicalName()));

            //wifi全时段定时关闭
            list.add(new ProductToolboxViewBean(ProductToolboxType.WifiTimedOff, R.drawable.product_lib_toolbox_wifi_timed_icon,
                    com.bumptech.glide.CommonUtils.getString(R.string.product_router_wifi_timed_off),
                    null, true,
                    false, 0, false,
                    WifiTimedActivity.class.getCanonicalName()));

            //Mesh
            if (!isMeshHidden) {
                // isMeshHidden removes only this tile. The mesh-only branch below ignores the flag
                // and always adds Mesh.
                list.add(new ProductToolboxViewBean(ProductToolboxType.Mesh, R.drawable.product_lib_toolbox_mesh_icon,
                        com.bumptech.glide.CommonUtils.getString(R.string.product_router_details_device_mesh),
                        null, true,
                        false, 0, false,
                        MeshTopologyActivity.class.getCanonicalName()));
            }

            // 指示灯
            list.add(new ProductToolboxViewBean(ProductToolboxType.IndicatorLight, R.drawable.product_lib_toolbox_indicator_light_icon,
                    com.bumptech.glide.CommonUtils.getString(R.string.product_router_indicator_light),
                    null, true,
                    false, 0, false,
                    IndicatorLight.class.getCanonicalName()));
            //guest wifi
            list.add(new ProductToolboxViewBean(ProductToolboxType.WifiGuest, R.drawable.product_lib_toolbox_wifi_guest_icon,
                    com.bumptech.glide.CommonUtils.getString(R.string.product_router_guest_wifi),
                    null, true,
                    false, 0, false,
                    GuestWifiListActivity.class.getCanonicalName()));

            //timed restart
            list.add(new ProductToolboxViewBean(ProductToolboxType.RestartTimed, R.drawable.product_lib_toolbox_restart_icon,
                    com.bumptech.glide.CommonUtils.getString(R.string.product_router_advanced_settings_reboot_timed),
                    null, true,
                    false, 0, false,
                    RouterRebootActivity.class.getCanonicalName()));

            // Firewall and game accelerator are also gated on advanced features and sit between
            // the restart and advanced WiFi tiles.
            if (hasAdvancedFeatures) {
                // 防火墙
                list.add(new ProductToolboxViewBean(ProductToolboxType.Firewall, R.drawable.product_lib_toolbox_firewall_icon,
                        com.bumptech.glide.CommonUtils.getString(R.string.product_router_firewall),
                        null, true,
                        false, 0, false,
                        FirewallActivity.class.getCanonicalName()));

                //game accelerator
                list.add(new ProductToolboxViewBean(ProductToolboxType.GameAccelerator, R.drawable.product_lib_toolbox_game_accelerator_icon,
                        com.bumptech.glide.CommonUtils.getString(R.string.product_router_game_accelerator_title2),
                        null, true,
                        false, 0, false,
                        R3QiyouAcceleratorActivity.class.getCanonicalName()));
            }

            // Advanced WiFi settings
            list.add(new ProductToolboxViewBean(ProductToolboxType.BrideLor, R.drawable.product_lib_toolbox_wifi_advanced_icon,
                    com.bumptech.glide.CommonUtils.getString(R.string.product_router_wifi_advanced_settings),
                    null, true,
                    false, 0, false,
                    WifiSettingsAdvancedFreqChooseActivity.class.getCanonicalName()));
            // Wifi backup.
            list.add(new ProductToolboxViewBean(ProductToolboxType.WifiBackup, R.drawable.product_lib_toolbox_wifi_backup,
                    com.bumptech.glide.CommonUtils.getString(R.string.product_router_wifi_wifi_backup),
                    null, true,
                    false, 0, false,
                    BackupWifiActivity.class.getCanonicalName()));
        } else {
            //meshonly
            list.add(new ProductToolboxViewBean(ProductToolboxType.Mesh, R.drawable.product_lib_toolbox_mesh_icon,
                    com.bumptech.glide.CommonUtils.getString(R.string.product_router_details_device_mesh),
                    null, true,
                    false, 0, false,
                    MeshTopologyActivity.class.getCanonicalName()));
        }
        // Tiles are staged in a local list, then added in one call, keeping the order built above.
        accData.addAll(list);
        // The caller gets the list from getToolboxItems, not the local staging list.
        return accData;
    }

    @Override
    public final void initData() {
        // The fields must be set before this runs. Changing them later has no effect until
        // buildToolboxItems is called again.
        getToolboxAdapter().setList(buildToolboxItems(isMeshOnly, hasAdvancedFeatures, isMeshHidden));
        BaseProductViewModel viewModel = getViewModel();
        // The tile list is set on the adapter before the topology request starts.
        viewModel.getTopology(getDisposables(), new ToolboxWorkModeHandler(this));
    }

    @Override
    public final void onItemClick(ProductToolboxViewBean itemEntity) {
        String className = itemEntity.getClassName();
        // Tiles with a null or empty class name are ignored, so tapping them does nothing.
        if (className == null || className.length() == 0) {
            return;
        }
        try {
            // getActivity returns null when the fragment is detached, and then no activity starts;
            // requireContext is reached only after that check.
            Context context = this.getActivity();
            if (context != null) {
                context.startActivity
                        (
                                new Intent(this.requireContext(),
                                        Class.forName(itemEntity.getClassName() == null ? "" : itemEntity.getClassName())
                                )
                        );

            }
        } catch (Exception e) {
        }

    }
}
