/*
 * Replacement for the RxPermissions library (com.tbruyelle.rxpermissions3), written for this
 * project: the library is not served by the registry the build uses. Asks Android for runtime
 * permissions through the activity's result registry and reports the answer as an Observable.
 */
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class RxPermissions {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Asks for all {@code permissions} at once and emits one combined answer: granted when every
     * one is granted, otherwise whether any denied one may be asked again with an explanation.
     * Permissions already granted are not asked again. Subscribe on the main thread.
     */
    public Observable<Permission> requestEachCombined(String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            String name = String.join(", ", permissions);
            if (missing.isEmpty()) {
                emitter.onNext(new Permission(name, true, false));
                emitter.onComplete();
                return;
            }
            AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
            launcher.set(activity.getActivityResultRegistry().register(
                    "rxpermissions#" + NEXT_KEY.getAndIncrement(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> result) -> {
                        launcher.get().unregister();
                        boolean granted = true;
                        boolean rationale = false;
                        for (String permission : missing) {
                            if (!Boolean.TRUE.equals(result.get(permission))) {
                                granted = false;
                                rationale |= ActivityCompat.shouldShowRequestPermissionRationale(
                                        activity, permission);
                            }
                        }
                        emitter.onNext(new Permission(name, granted, !granted && rationale));
                        emitter.onComplete();
                    }));
            emitter.setCancellable(launcher.get()::unregister);
            launcher.get().launch(missing.toArray(new String[0]));
        });
    }

    /** Asks {@code rxPermissions} for {@code permissions}; {@code trigger} only starts the request. */
    public static Observable<Permission> a(RxPermissions rxPermissions, String[] permissions, Object trigger) {
        return rxPermissions.requestEachCombined(permissions);
    }
}
