/*
 * Part of the replacement for the XUpdate library, written for this project: the binder
 * com.xuexiang.xupdate.service.DownloadService returns, in the package the app's update code
 * names for it. It hands the bound service to the app.
 */
package download;

import android.os.Binder;

import com.xuexiang.xupdate.service.DownloadService;

public class DownloadBinder extends Binder {

    private final DownloadService service;

    public DownloadBinder(DownloadService service) {
        this.service = service;
    }

    public DownloadService getService() {
        return service;
    }
}
