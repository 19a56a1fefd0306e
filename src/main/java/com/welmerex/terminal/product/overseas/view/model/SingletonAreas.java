/*
 * Keeps one process-wide list of speed-test diagnosis areas and a selected index, both in static
 * fields shared by every caller. getAreas fills the list lazily with hard-coded entries chosen by
 * product type and area, but only while the list is empty. setAreas replaces the contents with a
 * server list. So calling setAreas with a non-empty list before getAreas keeps the defaults from
 * loading, while a null or empty input lets the next getAreas call load them again.
 */
package com.welmerex.terminal.product.overseas.view.model;


import app.dialog.RxUtils;
import com.welmerex.terminal.base.business.ProductMainAreaCode;
import com.welmerex.terminal.base.business.ProductType;
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel;
import com.welmerex.terminal.product.lib.business.RouterSpeedTestServerList;

import java.util.ArrayList;
import java.util.List;

public final class SingletonAreas {

    /**
     * The only instance, since the constructor is private. All state is static, so the instance
     * itself holds nothing.
     */
    public final static SingletonAreas INSTANCE = new SingletonAreas();

    private SingletonAreas() {
    }

    /**
     * getAreas, getBeans and setAreas all return or change this one list, so a change made through
     * any reference to it is seen everywhere.
     */
    private final static List<DiagnosisAreaBean> beans = new ArrayList<>();

    /**
     * Public and static and never range-checked here. setAreas does not reset it, so after the
     * list shrinks it can point past the end.
     */
    public static int areaIndex;

    public List<DiagnosisAreaBean> getAreas() {
        // Defaults load only into an empty list. For a product type with no matching case, the
        // switch runs again on every call and the list stays empty.
        if (beans.isEmpty()) {
            switch (AbsProductAbsViewModel.Companion.getProductType()) {
                case ROUTER_HG6145F3:
                    // For this product the first entry is an AUTO choice, so index 0 holds it.
                    beans.add(new DiagnosisAreaBean("AUTO", "AUTO", "AUTO", "AUTO"));
                    beans.add(new DiagnosisAreaBean("TM - Kuala Lumpur", "Batu", "19302", "http://speedtest-bat.tm.com.my:8080/speedtest/upload.php"));
                    beans.add(new DiagnosisAreaBean("TM - Klang", "Klang", "19318", "http://speedtest-klg.tm.com.my:8080/speedtest/upload.php"));
                    beans.add(new DiagnosisAreaBean("TM - Seberang Jaya", "Seberang jaya", "45623", "http://speedtest-northern.tm.com.my:8080/speedtest/upload.php"));
                    beans.add(new DiagnosisAreaBean("TM - Segamat", "Segamat", "45622", "http://speedtest-eastern.tm.com.my:8080/speedtest/upload.php"));
                    beans.add(new DiagnosisAreaBean("TM - Melaka", "Melaka", "45088", "http://speedtest-southern.tm.com.my:8080/speedtest/upload.php"));
                    beans.add(new DiagnosisAreaBean("TM - Kuching", "Stampin", "46246", "http://speedtest-sarawak.tm.com.my:8080/speedtest/upload.php"));
                    beans.add(new DiagnosisAreaBean("TM - Penampang", "Sabah", "30131", "http://speedtest-sabah.tm.com.my:8080/speedtest/upload.php"));
                    break;
                case ROUTER_SR1041F:
                    // For this product, entries are added only when the area matches PALTEL. In
                    // any other area the list stays empty.
                    if (RxUtils.isAreaCode(AbsProductAbsViewModel.Companion.getProductArea(), ProductMainAreaCode.PALTEL)) {
                        beans.add(new DiagnosisAreaBean("Lod", "Lod", "3413", "http://speed.hotmobile.co.il:8080/speedtest/upload.php"));
                        beans.add(new DiagnosisAreaBean("Rosh Ha'Ayin", "Rosh Ha'Ayin", "11616", "http://speedtest.il-rh.kamatera.com:8080/speedtest/upload.php"));
                        beans.add(new DiagnosisAreaBean("Petah Tikva", "Petah Tikva", "58330", "http://speedtest.noorcom.online:8080/speedtest/upload.php"));
                        beans.add(new DiagnosisAreaBean("Petah Tikva", "Petah Tikva", "15746", "https://speedtest.bezeqint.net:8080/speedtest/upload.php"));
                        beans.add(new DiagnosisAreaBean("Petah Tikva", "Petah Tikva", "11617", "http://speedtest.il-pt.kamatera.com:8080/speedtest/upload.php"));
                        beans.add(new DiagnosisAreaBean("Petah Tikva", "Petah Tikva", "9034", "http://speedtest.018.co.il:8080/speedtest/upload.php"));
                        beans.add(new DiagnosisAreaBean("Petah Tikva", "Petah Tikva", "55466", "http://speed.xfiber.net.il:8080/speedtest/upload.php"));
                        beans.add(new DiagnosisAreaBean("Givat Shmuel", "Givat Shmuel", "11539", "https://speed.rimon.net.il:8080/speedtest/upload.php"));
                        beans.add(new DiagnosisAreaBean("Tel Aviv", "Tel Aviv", "32153", "http://speedtest.hqserv.co.il:8080/speedtest/upload.php"));
                        beans.add(new DiagnosisAreaBean("Ramallah", "Ramallah", "10030", "http://speedtest1.together-pal.com:8080/speedtest/upload.php"));
                    }
                    break;
            }
        }
        // Returns the shared list itself, not a copy.
        return beans;
    }

    /**
     * Returns the list as it stands, without loading the defaults.
     */
    public final List<DiagnosisAreaBean> getBeans() {
        return beans;
    }

    public int getAreaIndex() {
        return areaIndex;
    }

    public void setAreaIndex(int areaIndex) {
        SingletonAreas.areaIndex = areaIndex;
    }

    public void setAreas(List<RouterSpeedTestServerList.SpeedTestServer> servers) {
        // Clearing first makes this a full replacement rather than an append.
        if (!beans.isEmpty()) {
            beans.clear();
        }
        // A null input leaves the list empty, so the next getAreas call loads the defaults again.
        if (servers != null) {
            for (RouterSpeedTestServerList.SpeedTestServer server : servers) {
                // Each null server field is replaced with an empty string, so all four constructor
                // arguments are non-null.
                beans.add(new DiagnosisAreaBean(server.getHostName() == null ? "" : server.getHostName(), server.getLocation() == null ? "" : server.getLocation(), server.getServerId() == null ? "" : server.getServerId(), server.getServerUrl() == null ? "" : server.getServerUrl()));
            }
        }
    }
}
