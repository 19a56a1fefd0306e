/*
 * Replacement for the XUpdate library (com.xuexiang.xupdate), written for this project: the
 * library is not served by the registry the build uses. What one app update is downloaded from
 * and to.
 */
package com.xuexiang.xupdate.entity;

public class UpdateEntity {

    private String downloadUrl;
    private String apkCacheDir;
    private String versionName = "";
    private boolean autoMode;
    private boolean force;
    private boolean showNotification;
    /** The HTTP service the app's update code downloads with; only its presence is checked here. */
    private Object iUpdateHttpService;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public UpdateEntity setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public String getApkCacheDir() {
        return apkCacheDir;
    }

    public UpdateEntity setApkCacheDir(String apkCacheDir) {
        this.apkCacheDir = apkCacheDir;
        return this;
    }

    public String getVersionName() {
        return versionName;
    }

    public UpdateEntity setIsAutoMode(boolean autoMode) {
        this.autoMode = autoMode;
        return this;
    }

    /** True when the app may not be used without this update. */
    public boolean isForce() {
        return force;
    }

    /** True when the download shows its progress in a notification. */
    public boolean isShowNotification() {
        return showNotification;
    }

    public Object getIUpdateHttpService() {
        return iUpdateHttpService;
    }

    public UpdateEntity setIUpdateHttpService(Object iUpdateHttpService) {
        this.iUpdateHttpService = iUpdateHttpService;
        return this;
    }

    @Override
    public String toString() {
        return "UpdateEntity{downloadUrl='" + downloadUrl + "', apkCacheDir='" + apkCacheDir
                + "', versionName='" + versionName + "', autoMode=" + autoMode + ", force=" + force
                + ", showNotification=" + showNotification + '}';
    }
}
