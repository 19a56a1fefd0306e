// Stand-in for the UDID SDK's device id provider, written for this project.
package com.zx.udid;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class IdProvider {
    public static final String LID = "lid";
    public static final String ZID = UUID.randomUUID().toString(); // the zid itself, kept for the process
    private static final ConcurrentHashMap<String, String> IDS = new ConcurrentHashMap<>();
    public static String get(String kind) { return IDS.computeIfAbsent(kind, k -> UUID.randomUUID().toString()); }
}
