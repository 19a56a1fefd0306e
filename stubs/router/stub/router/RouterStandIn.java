/*
 * STAND-IN, not part of the app: plays the router device (hardware, which can't be had here) so
 * that the app's own router client can run against it on this machine. It listens on 127.0.0.1,
 * on the ports the client uses: 18998 (NDMP, plain TCP) and 18996 (NDMPS, TLS 1.2 with a
 * self-signed key made at start by the JDK's keytool).
 *
 * One request per connection: a 4-byte big-endian length, then the envelope
 * {"RPCMethod","ID","Plugin_Name","Version","Parameter"} whose Parameter is Base64 of the command
 * JSON {"CmdType","SequenceId",...}. The reply is framed the same way and the connection is then
 * closed (the client reads to the end of the stream):
 * {"Result":"0","ID":<request ID>,"return_Parameter":Base64({"CmdType","SequenceId","Status","FailReason",...})}.
 * Status "0" is success. A CmdType the app does not send gets Status "-1" with a FailReason; a
 * frame or envelope that can't be read gets the connection closed without a reply.
 *
 * State is kept in memory, starting from DefaultRouter.STATE with the model chosen at start.
 * SET_X stores the fields it was given under GET_X (or the read command it pairs with); the read
 * commands answer from that state. GET_WIFI_INFO / SET_WIFI_INFO read and write one entry of the
 * Wi-Fi list by SSIDIndex; the GreenNet protection periods are kept per Mac and the guest network
 * (GET_HG_GUEST_SSID) per Band, a key never saved answering the read's own entry;
 * SET_LED_STATUS also sets the topology's LedSwitch / LedLight; SET_WIFI_SLEEP_SCHEDULE answers the
 * periods of its OperationList, each with an Id.
 * RP_HG_REBOOT sets the base info's UpTime to 0 (RP_CHILD_HG_REBOOT that of the child router of
 * its DeviceID); HG_LOCAL_RECOVERY puts
 * the whole state back to the default. DEL_LAN_DEVICE, the parental-control rule commands, the
 * band and cell lock, the MLO list and the firmware download / update / status commands work on the
 * state as their methods say; SET_MESH_PAIR (Enable "1"), and on the SR120C SET_FILINK_SSID (Enable
 * "1") or SET_FILINK_CONFIG_STATUS (ConfiguerStatus "1"), moves the mesh nodes waiting to pair into
 * the topology's ChildRouter list; HG_SPEEDTEST_FUNCTION starts a speed test that the next status
 * query finds ended with the measures of SPEEDTEST_LINE, which HG_SPEEDTEST_REQUEST answers at once;
 * SET_QOS_APP_INFO and SET_QOS_CLASSIFICATION_INFO change the app and classification lists of
 * GET_QOS_INFO. A change shows in the topology too: SET_AD_BASE_INFO on the device of its MAC,
 * SET_FIREWALL_SWITCH, SET_QOS_GAME_SPEED_SWITCH and SET_MESH_STATUS (MeshEnable) on the main
 * router; HG_INSPECTION answers the Wi-Fi's power level and password strength and the firewall
 * switch from the state. Field names match without regard to case.
 *
 * Run: java -cp <classes>:<gson.jar> stub.router.RouterStandIn [deviceType] [areaCode] [mac]
 */
package stub.router;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

public final class RouterStandIn implements Closeable {

    public static final int NDMP_PORT = 18998;
    public static final int NDMPS_PORT = 18996;
    public static final String DEFAULT_MAC = "02AB00C0FFEE";
    private static final int MAX_FRAME = 1 << 20;
    private static final char[] STORE_PASS = "stand-in".toCharArray();
    /** SET commands whose read command is not GET_ + the rest of the name. */
    private static final Map<String, String> READ_OF = Map.of(
            "SET_WIFI_INFO_LIST", "GET_WIFI_LIST_INFO",
            "SET_FILINK_CONFIG_STATUS", "QUERY_FILINK_CONFIG_STATUS",
            "SET_QOS_ENABLE", "GET_QOS_INFO",
            "SET_FIREWALL_SWITCH", "GET_FIREWALL_INFO",
            "SET_SECURITY_FILTER_ENABLE", "GET_SECURITY_FILTER_INFO",
            "SET_PARENT_CONTROL_ENABLE", "GET_PARENT_CONTROL_INFO",
            "SET_LOCK_BAND_ENABLE", "GET_LOCK_BAND_INFO",
            "SET_LOCK_CELL_ENABLE", "GET_LOCK_CELL_LIST_INFO");
    private static SSLContext tls;

    private final Map<String, JsonObject> state = new HashMap<>();
    private final Set<String> commands = Set.of(DefaultRouter.COMMANDS.trim().split("\\s+"));
    private final List<ServerSocket> servers = new ArrayList<>();
    /** Connections open now; closing the router drops them, so its ports are free at once. */
    private final List<Socket> connections = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final String mac;
    private final String deviceType;
    private final String areaCode;

    private RouterStandIn(String deviceType, String areaCode, String mac) {
        this.mac = mac.replace(":", "").toUpperCase(Locale.ROOT);
        this.deviceType = deviceType;
        this.areaCode = areaCode;
        factoryState();
    }

    /** The state of a router fresh from the factory: DefaultRouter.STATE with this model filled in. */
    private void factoryState() {
        String text = DefaultRouter.STATE.replace("${deviceType}", deviceType)
                .replace("${areaCode}", areaCode).replace("${mac}", this.mac);
        JsonObject all = JsonParser.parseString(text).getAsJsonObject();
        state.clear();
        for (Map.Entry<String, JsonElement> e : all.entrySet()) {
            state.put(e.getKey(), e.getValue().getAsJsonObject());
        }
    }

    public static RouterStandIn start(String deviceType, String areaCode) throws IOException {
        return start(deviceType, areaCode, DEFAULT_MAC);
    }

    /** Listens on both ports; NDMPS is left out (with a note on stderr) if no key can be made. */
    public static RouterStandIn start(String deviceType, String areaCode, String mac) throws IOException {
        RouterStandIn router = new RouterStandIn(deviceType, areaCode, mac);
        try {
            router.listen(new ServerSocket());
            SSLContext context = tlsContext();
            if (context != null) {
                SSLServerSocket s = (SSLServerSocket) context.getServerSocketFactory().createServerSocket();
                s.setEnabledProtocols(new String[] {"TLSv1.2"});
                router.listen(s);
            }
        } catch (IOException e) {
            router.close();
            throw e;
        }
        return router;
    }

    /** The MAC that GET_SN_INFO reports, upper case without colons (the form the app compares). */
    public String mac() {
        return mac;
    }

    /** Sets the protocols GET_SN_INFO lists; "ndmps" makes the app's client use TLS. */
    public synchronized RouterStandIn protocols(String... names) {
        JsonArray list = new JsonArray();
        for (String name : names) {
            list.add(name);
        }
        state.get("GET_SN_INFO").add("protocols", list);
        return this;
    }

    /** Sets fields of what a read command answers (the router as a test finds it), merged as SET_ does. */
    public synchronized RouterStandIn put(String cmdType, JsonObject fields) {
        merge(state.computeIfAbsent(cmdType, k -> new JsonObject()), fields);
        return this;
    }

    /**
     * A copy of what a read command would answer now (without CmdType, SequenceId, Status); for a
     * read kept per key (periods per Mac, guest network per Band), the entry saved last.
     */
    public synchronized JsonObject read(String cmdType) {
        return state.getOrDefault(cmdType + " saved", state.getOrDefault(cmdType, new JsonObject())).deepCopy();
    }

    @Override
    public synchronized void close() {
        for (ServerSocket s : servers) {
            try {
                s.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
        for (Socket s : connections) {
            try {
                s.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    public static void main(String[] args) throws IOException {
        String deviceType = args.length > 0 ? args[0] : "SR1041F";
        String areaCode = args.length > 1 ? args[1] : "COMMON";
        RouterStandIn router = start(deviceType, areaCode, args.length > 2 ? args[2] : DEFAULT_MAC);
        System.out.println("router stand-in " + deviceType + "/" + areaCode + " mac " + router.mac
                + " on 127.0.0.1:" + NDMP_PORT + (router.servers.size() > 1 ? " and :" + NDMPS_PORT : ""));
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            router.close();
        }
    }

    private void listen(ServerSocket server) throws IOException {
        servers.add(server);
        server.setReuseAddress(true);
        int port = server instanceof SSLServerSocket ? NDMPS_PORT : NDMP_PORT;
        // A router started again at once may find its port still held by the closing connections of
        // the one before; it waits a few seconds for them to go.
        for (int tries = 50; ; tries--) {
            try {
                server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
                break;
            } catch (java.net.BindException e) {
                if (tries == 0) {
                    throw e;
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException stop) {
                    throw e;
                }
            }
        }
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    connections.add(socket);
                    Thread t = new Thread(() -> {
                        serve(socket);
                        connections.remove(socket);
                    }, "router-stand-in-conn");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    // closed by close(), or a failed accept: the loop condition decides
                }
            }
        }, "router-stand-in-" + port);
        accept.setDaemon(true);
        accept.start();
    }

    private void serve(Socket socket) {
        try (socket) {
            socket.setSoTimeout(15_000);
            DataInputStream in = new DataInputStream(socket.getInputStream());
            int length = in.readInt();
            if (length <= 0 || length > MAX_FRAME) {
                return;
            }
            byte[] payload = in.readNBytes(length);
            String reply = payload.length == length ? answer(new String(payload, StandardCharsets.UTF_8)) : null;
            if (reply == null) {
                return;
            }
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            out.writeInt(bytes.length);
            out.write(bytes);
            out.flush();
        } catch (IOException | RuntimeException e) {
            // the connection is dropped, as a device does with a broken exchange
        }
    }

    /** Returns the reply envelope, or null when the frame is not an envelope this router reads. */
    String answer(String payload) {
        JsonObject envelope;
        JsonObject request;
        try {
            envelope = JsonParser.parseString(payload).getAsJsonObject();
            byte[] parameter = Base64.getDecoder().decode(envelope.get("Parameter").getAsString());
            request = JsonParser.parseString(new String(parameter, StandardCharsets.UTF_8)).getAsJsonObject();
            request.get("CmdType").getAsString();
        } catch (RuntimeException e) {
            return null;
        }
        JsonObject result = handle(request);
        JsonObject reply = new JsonObject();
        reply.addProperty("Result", "0");
        reply.add("ID", envelope.get("ID"));
        reply.addProperty("return_Parameter", Base64.getEncoder().encodeToString(
                result.toString().getBytes(StandardCharsets.UTF_8)));
        return reply.toString();
    }

    private synchronized JsonObject handle(JsonObject request) {
        String cmd = request.get("CmdType").getAsString();
        JsonObject given = request.deepCopy();
        given.remove("CmdType");
        given.remove("SequenceId");
        JsonObject out = new JsonObject();
        out.addProperty("CmdType", cmd);
        out.add("SequenceId", request.get("SequenceId"));
        if (!commands.contains(cmd)) {
            out.addProperty("Status", "-1");
            out.addProperty("FailReason", "unknown CmdType " + cmd);
            return out;
        }
        if (cmd.equals("RP_HG_REBOOT")) {
            state.get("GET_HG_BASE_INFO").addProperty("UpTime", "0"); // up again just now
        } else if (cmd.equals("RP_CHILD_HG_REBOOT")) {
            // the mesh node of that DeviceID (its RouterDeviceID in the topology) is up again just now
            for (JsonElement child : state.get("GET_FILINK_TOPOLOGY_INFO").getAsJsonArray("ChildRouter")) {
                if (same(field(child.getAsJsonObject(), "RouterDeviceID"), field(given, "DeviceID"))) {
                    child.getAsJsonObject().addProperty("UpTime", "0");
                }
            }
        } else if (cmd.equals("HG_LOCAL_RECOVERY")) {
            factoryState();
        } else if (cmd.equals("CHECK_PIN_CODE") || cmd.equals("CHECK_PUK_CODE")) {
            // the right code unlocks the SIM (no RetryTimes in the reply); a wrong one uses up a try
            String code = cmd.equals("CHECK_PIN_CODE") ? "PIN" : "PUK";
            JsonObject sim = state.get("GET_SIM_STATUS");
            if (same(field(given, code), field(state.get("SIM_CARD"), code))) {
                sim.addProperty("State", "1");
                if (code.equals("PUK")) {
                    state.get("SIM_CARD").add("PIN", field(given, "PIN")); // the PUK sets a new PIN
                }
            } else {
                int left = Math.max(0, field(sim, "RetryTimes").getAsInt() - 1);
                sim.addProperty("RetryTimes", String.valueOf(left));
                out.addProperty("RetryTimes", String.valueOf(left));
            }
        } else if (cmd.startsWith("SMS_")) {
            sms(cmd, given, out);
        } else if (cmd.equals("SET_DMZ_INFO") || cmd.equals("SET_PORT_MAPPING")) {
            // Action ADD / MOD / DEL applies the given rules to the stored list, matched by Index
            String name = cmd.equals("SET_DMZ_INFO") ? "dmz_list" : "port_mapping_list";
            JsonObject read = state.computeIfAbsent("GET_" + cmd.substring(4), k -> new JsonObject());
            if (!read.has(name)) {
                read.add(name, new JsonArray());
            }
            JsonArray rules = read.getAsJsonArray(name);
            String action = field(given, "Action") == null ? "" : field(given, "Action").getAsString();
            for (JsonElement e : given.getAsJsonArray(name)) {
                JsonObject rule = e.getAsJsonObject();
                JsonObject old = null;
                for (JsonElement r : rules) {
                    old = same(field(r.getAsJsonObject(), "Index"), field(rule, "Index")) ? r.getAsJsonObject() : old;
                }
                if (action.equals("DEL")) {
                    rules.remove(old);
                } else if (old != null && action.equals("MOD")) {
                    merge(old, rule);
                } else if (action.equals("ADD")) {
                    rule.addProperty("Index", String.valueOf(rules.size() + 1));
                    rules.add(rule.deepCopy());
                }
            }
        } else if (cmd.equals("SET_GREENNET_TEMPORARY_ACCESS_ENABLE")) {
            // temporary access for the protected device of that Mac: its entry of GET_GREENNET_DEVICE_LIST takes
            // the switch (TmpEnable) and the time (TotalTime), started now (StartTimestamp, also answered)
            JsonElement now = new JsonPrimitive(String.valueOf(System.currentTimeMillis() / 1000));
            JsonObject read = state.computeIfAbsent("GET_GREENNET_DEVICE_LIST", k -> new JsonObject());
            for (JsonElement d : read.has("DeviceList") ? read.getAsJsonArray("DeviceList") : new JsonArray()) {
                if (same(field(d.getAsJsonObject(), "Mac"), field(given, "Mac"))) {
                    d.getAsJsonObject().add("TmpEnable", field(given, "Enable"));
                    d.getAsJsonObject().add("TotalTime", field(given, "TotalTime"));
                    d.getAsJsonObject().add("StartTimestamp", now);
                }
            }
            out.add("StartTimestamp", now);
        } else if (cmd.equals("SET_PORT_BINDING")) {
            // the WAN of the Index given takes the ports given: its entry of GET_PORT_BINDING's port_stat_list
            JsonObject wans = new JsonObject();
            wans.add("port_stat_list", new JsonArray());
            wans.getAsJsonArray("port_stat_list").add(given);
            merge(state.computeIfAbsent("GET_PORT_BINDING", k -> new JsonObject()), wans);
        } else if (cmd.equals("SET_MESH_PAIR") || cmd.equals("SET_FILINK_SSID") || cmd.equals("SET_FILINK_CONFIG_STATUS")) {
            // kept under its read (GET_MESH_PAIR, GET_FILINK_SSID, QUERY_FILINK_CONFIG_STATUS); opening the
            // pairing window (Enable "1"; the SR120C's FiLink: its SSID on, or ConfiguerStatus "1") takes the
            // nodes waiting to pair (MESH_WAITING) into the topology as child routers
            merge(state.computeIfAbsent(READ_OF.getOrDefault(cmd, "GET_" + cmd.substring(4)), k -> new JsonObject()), given);
            if (same(field(given, cmd.endsWith("_STATUS") ? "ConfiguerStatus" : "Enable"), new JsonPrimitive("1"))) {
                JsonArray children = state.get("GET_FILINK_TOPOLOGY_INFO").getAsJsonArray("ChildRouter");
                children.addAll(state.get("MESH_WAITING").getAsJsonArray("ChildRouter"));
                state.get("MESH_WAITING").add("ChildRouter", new JsonArray());
            }
        } else if (cmd.equals("CALIBRATE_MONTH_TRAFFIC")) {
            // the month's used data becomes the given value (KB; the traffic info counts MB), as downloaded
            JsonObject traffic = state.get("GET_CELLULAR_TRAFFIC_INFO");
            traffic.addProperty("month_tx_traffic", "0");
            traffic.addProperty("month_rx_traffic", String.valueOf(field(given, "traffic").getAsLong() / 1024));
        } else if (cmd.equals("CLEANUP_TAFFIC")) {
            // the used data of the day and of the month starts again from 0
            for (String used : new String[] {"day_tx_traffic", "day_rx_traffic", "month_tx_traffic", "month_rx_traffic"}) {
                state.get("GET_CELLULAR_TRAFFIC_INFO").addProperty(used, "0");
            }
        } else if (cmd.equals("CPE_FAN_CONTROL")) {
            // one command for both: action "set" keeps the mode given, "get" answers the kept one
            JsonObject fan = state.computeIfAbsent(cmd, k -> new JsonObject());
            if (same(field(given, "action"), new JsonPrimitive("set"))) {
                fan.add("mode", field(given, "mode"));
            }
            merge(out, fan);
        } else if (cmd.startsWith("SET_LOCK_")) {
            // band and cell lock: the switches and the bands of Type 1 (4G) or 2 (5G) are kept under the
            // names the reads answer them by; a cell rule is added (Action 1), changed (0) or deleted (2) by Id
            JsonObject read = state.computeIfAbsent(READ_OF.get(cmd.contains("BAND") ? "SET_LOCK_BAND_ENABLE"
                    : "SET_LOCK_CELL_ENABLE"), k -> new JsonObject());
            if (cmd.endsWith("_ENABLE")) {
                read.add(cmd.contains("BAND") ? "LockFrequencyBand" : "LockCommunity", field(given, "Enable"));
            } else if (cmd.contains("BAND")) {
                read.add(same(field(given, "Type"), new JsonPrimitive("1")) ? "Frequency_4G" : "Frequency_5G",
                        field(given, "Frequency"));
            } else {
                if (!read.has("lock_cell_list")) {
                    read.add("lock_cell_list", new JsonArray());
                }
                JsonArray cells = read.getAsJsonArray("lock_cell_list");
                JsonObject cell = given.deepCopy();
                String action = cell.remove("Action").getAsString();
                JsonObject old = withId(cells, field(cell, "Id"));
                if (action.equals("1")) {
                    cell.addProperty("Id", newId(cells));
                    cells.add(cell);
                } else if (old != null && action.equals("2")) {
                    cells.remove(old);
                } else if (old != null) {
                    merge(old, cell);
                }
            }
        } else if (cmd.equals("SET_WIFI_MLO_LIST")) {
            // a multi-link Wi-Fi without an index is a new one and gets the next index; one with an index is changed
            JsonObject read = state.computeIfAbsent("GET_WIFI_MLO_LIST", k -> new JsonObject());
            if (!read.has("mlo_list")) {
                read.add("mlo_list", new JsonArray());
            }
            JsonArray mlos = read.getAsJsonArray("mlo_list");
            for (JsonElement e : given.getAsJsonArray("mlo_list")) {
                JsonObject mlo = e.getAsJsonObject().deepCopy();
                JsonObject old = null;
                for (JsonElement m : mlos) {
                    old = same(field(m.getAsJsonObject(), "index"), field(mlo, "index")) ? m.getAsJsonObject() : old;
                }
                if (old != null) {
                    merge(old, mlo);
                } else {
                    mlo.addProperty("index", String.valueOf(mlos.size() + 1));
                    mlos.add(mlo);
                }
            }
        } else if (cmd.equals("DEL_WIFI_MLO")) {
            // the multi-link Wi-Fi of that index leaves the list
            JsonObject read = state.computeIfAbsent("GET_WIFI_MLO_LIST", k -> new JsonObject());
            JsonArray mlos = read.has("mlo_list") ? read.getAsJsonArray("mlo_list") : new JsonArray();
            for (JsonElement m : mlos.deepCopy()) {
                if (same(field(m.getAsJsonObject(), "index"), field(given, "index"))) {
                    mlos.remove(m);
                }
            }
        } else if (cmd.equals("HG_SPEEDTEST_FUNCTION")) {
            // Operation StartSpeedTest starts a test against the ServerURL given (SpeedTestStatus "1");
            // the next status query finds it ended ("2") with the line's measures (SPEEDTEST_LINE)
            JsonObject test = state.computeIfAbsent(cmd, k -> new JsonObject());
            if (same(field(given, "Operation"), new JsonPrimitive("StartSpeedTest"))) {
                test.addProperty("SpeedTestStatus", "1");
                test.add("ServerURL", field(given, "ServerURL"));
            } else if (same(field(test, "SpeedTestStatus"), new JsonPrimitive("1"))) {
                test.addProperty("SpeedTestStatus", "2");
                merge(test, state.get("SPEEDTEST_LINE"));
            }
            merge(out, test);
        } else if (cmd.equals("HG_SPEEDTEST_REQUEST")) {
            // the speed diagnosis measures the line (SPEEDTEST_LINE, MB/s) and answers its bandwidths in
            // Mbit/s, with the delay in ms
            JsonObject line = state.get("SPEEDTEST_LINE");
            for (String[] speed : new String[][] {{"DownBandWidth", "DownSpeed"}, {"UpBandWidth", "UpSpeed"}}) {
                out.addProperty(speed[0], new java.math.BigDecimal(field(line, speed[1]).getAsString())
                        .multiply(java.math.BigDecimal.valueOf(8)).stripTrailingZeros().toPlainString());
            }
            out.add("Delay", field(line, "Delay"));
        } else if (cmd.equals("HG_INSPECTION")) {
            // the check-up answers the router's other findings (kept under HG_INSPECTION) with what its
            // own state gives: the 2.4G Wi-Fi's power level, the strength of its password and the
            // topology's firewall switch
            merge(out, state.computeIfAbsent(cmd, k -> new JsonObject()));
            JsonObject wifi = Objects.requireNonNullElse(findWifi(new JsonPrimitive("1")), new JsonObject());
            out.add("PowerLevel", field(wifi, "PowerLevel"));
            out.addProperty("Security", strength(field(wifi, "PWD") == null ? "" : field(wifi, "PWD").getAsString()));
            out.add("FireWallEnable", field(state.get("GET_FILINK_TOPOLOGY_INFO").getAsJsonObject("MainRouter"), "FireWallEnable"));
        } else if (cmd.equals("SET_QOS_APP_INFO") || cmd.equals("SET_QOS_CLASSIFICATION_INFO")) {
            // the app of that Id, or a custom classification added (Action "1"), changed ("0") or
            // deleted ("2") by Id, in the lists GET_QOS_INFO answers
            String name = cmd.contains("APP") ? "app_info_list" : "classification_info_list";
            JsonObject qos = state.computeIfAbsent("GET_QOS_INFO", k -> new JsonObject());
            if (!qos.has(name)) {
                qos.add(name, new JsonArray());
            }
            JsonArray list = qos.getAsJsonArray(name);
            JsonObject entry = given.deepCopy();
            JsonElement action = entry.remove("Action");
            JsonObject old = withId(list, field(entry, "Id"));
            if (action != null && action.getAsString().equals("1")) {
                entry.addProperty("Id", newId(list));
                list.add(entry);
            } else if (old != null && action != null && action.getAsString().equals("2")) {
                list.remove(old);
            } else if (old != null) {
                merge(old, entry);
            }
        } else if (cmd.equals("DEL_LAN_DEVICE")) {
            // the router forgets the device of that MAC: it leaves the topology's device list
            JsonObject main = state.get("GET_FILINK_TOPOLOGY_INFO").getAsJsonObject("MainRouter");
            JsonArray devices = main.has("MainBaseInfo") ? main.getAsJsonArray("MainBaseInfo") : new JsonArray();
            for (JsonElement d : devices.deepCopy()) {
                if (same(field(d.getAsJsonObject(), "Mac"), field(given, "MAC"))) {
                    devices.remove(d);
                }
            }
        } else if (cmd.equals("SET_PARENT_CONTROL_RULE_INFO") || cmd.equals("SET_SECURITY_FILTER_INFO")
                || cmd.equals("DEL_PARENT_CONTROL_RULE") || cmd.equals("DEL_SECURITY_FILTER_RULE")) {
            rule(cmd, given);
        } else if (cmd.contains("IMAGE_") || cmd.equals("UPDATE_IMMEDIATE") || cmd.contains("GET_UPDATE_STATUS")) {
            upgrade(cmd, given, out);
        } else if (cmd.endsWith("_GREENNET_PROTECT_PERIOD_LIST") || cmd.endsWith("_HG_GUEST_SSID")) {
            // kept per device (Mac) and per band (Band): a key never saved answers the read's own
            // entry (no periods, the default guest network); a save changes only its key's entry
            String read = "GET_" + cmd.substring(4);
            String key = read + " " + field(given, cmd.contains("GUEST") ? "Band" : "Mac");
            if (cmd.startsWith("SET_")) {
                state.putIfAbsent(key, state.getOrDefault(read, new JsonObject()).deepCopy());
                merge(state.get(key), given);
                state.put(read + " saved", state.get(key));
            } else {
                merge(out, state.getOrDefault(key, state.getOrDefault(read, new JsonObject())));
            }
        } else if (cmd.equals("GET_WIFI_INFO") || cmd.equals("SET_WIFI_INFO")) {
            if (cmd.startsWith("SET_")) {
                merge(wifiEntry(given.get("SSIDIndex")), given);
            } else {
                merge(out, Objects.requireNonNullElse(findWifi(given.get("SSIDIndex")), new JsonObject()));
            }
        } else if (cmd.startsWith("SET_")) {
            if (cmd.equals("SET_WIFI_SLEEP_SCHEDULE") && given.has("OperationList")) {
                // the router numbers the periods it takes and answers them (the app matches them by TraceId)
                JsonArray taken = given.getAsJsonArray("OperationList");
                for (JsonElement e : taken) {
                    JsonElement id = field(e.getAsJsonObject(), "Id");
                    if (id == null || id.isJsonNull() || id.getAsString().isEmpty()) {
                        e.getAsJsonObject().addProperty("Id", newId(taken));
                    }
                }
                out.add("OperationList", taken.deepCopy());
            }
            String read = READ_OF.getOrDefault(cmd, "GET_" + cmd.substring(4));
            merge(state.computeIfAbsent(read, k -> new JsonObject()), given);
            if (cmd.equals("SET_LED_STATUS")) {
                // the topology's main router reports the LED switch and level too (LedSwitch, LedLight)
                JsonObject led = new JsonObject();
                for (String name : new String[] {"LedSwitch", "LedLight"}) {
                    if (field(given, name) != null) {
                        led.add(name, field(given, name));
                    }
                }
                merge(state.get("GET_FILINK_TOPOLOGY_INFO").getAsJsonObject("MainRouter"), led);
            } else if (cmd.equals("SET_FIREWALL_SWITCH") || cmd.equals("SET_QOS_GAME_SPEED_SWITCH")) {
                // the topology's main router reports the switch too (FireWallEnable, QosAcceleratorEnable)
                state.get("GET_FILINK_TOPOLOGY_INFO").getAsJsonObject("MainRouter").add(
                        cmd.contains("FIREWALL") ? "FireWallEnable" : "QosAcceleratorEnable", field(given, "Enable"));
            } else if (cmd.equals("SET_MESH_STATUS") && field(given, "MeshEnable") != null) {
                // the topology's main router reports the mesh switch too (MeshEnable)
                state.get("GET_FILINK_TOPOLOGY_INFO").getAsJsonObject("MainRouter").add("MeshEnable", field(given, "MeshEnable"));
            } else if (cmd.equals("SET_AD_BASE_INFO")) {
                // the device of that MAC, in the device list of the topology's main router or of a child
                // router, takes the given fields (its name ByName, access, speed limit...)
                JsonObject topology = state.get("GET_FILINK_TOPOLOGY_INFO");
                List<JsonElement> lists = new ArrayList<>();
                lists.add(field(topology.getAsJsonObject("MainRouter"), "MainBaseInfo"));
                for (JsonElement child : topology.getAsJsonArray("ChildRouter")) {
                    lists.add(field(child.getAsJsonObject(), "ChildBaseInfo"));
                }
                JsonObject fields = given.deepCopy();
                String mac = fields.remove("MAC").getAsString().replace(":", "");
                for (JsonElement list : lists) {
                    for (JsonElement d : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
                        JsonElement of = field(d.getAsJsonObject(), "Mac");
                        if (of != null && of.getAsString().replace(":", "").equalsIgnoreCase(mac)) {
                            merge(d.getAsJsonObject(), fields);
                        }
                    }
                }
            }
        } else {
            merge(out, state.computeIfAbsent(cmd, k -> new JsonObject()));
            if (cmd.equals("GET_HG_BASE_INFO") || cmd.equals("GET_FILINK_TOPOLOGY_INFO")) {
                // the base info (and the topology's main router) shows the live names and states of
                // the 2.4G (1) and 5G (5) Wi-Fi
                JsonObject base = cmd.equals("GET_HG_BASE_INFO") ? out : out.getAsJsonObject("MainRouter");
                for (String[] band : new String[][] {{"1", "1"}, {"5", "2"}}) {
                    JsonObject wifi = findWifi(new JsonPrimitive(band[0]));
                    if (wifi != null && base != null) {
                        base.add("SSID" + band[1], field(wifi, "SSID"));
                        base.add("WiFiStatus" + band[1], field(wifi, "Enable"));
                    }
                }
            }
        }
        out.addProperty("Status", "0");
        return out;
    }

    /**
     * The router's SMS box (SMS_BOX: recv_msg_list, send_msg_list, each message with its Index):
     * SMS_UPGRADE_MESSAGE lists the indexes (with the read flag of received ones), SMS_GET_MESSAGE
     * answers the messages of the indexes asked for, SMS_SEND_MESSAGE files a sent message,
     * SMS_SET_MESSAGE_OPENSTATE marks received ones read, SMS_DEL_MESSAGE(_LIST) deletes.
     */
    private void sms(String cmd, JsonObject given, JsonObject out) {
        JsonObject box = state.get("SMS_BOX");
        String[][] lists = {{"recv_msg_list", "recv_index_list"}, {"send_msg_list", "send_index_list"}};
        if (cmd.equals("SMS_SEND_MESSAGE")) {
            JsonObject sent = given.deepCopy();
            sent.addProperty("Index", String.valueOf(box.get("next_index").getAsInt()));
            sent.addProperty("Sendtime", new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new java.util.Date()));
            box.addProperty("next_index", box.get("next_index").getAsInt() + 1);
            box.getAsJsonArray("send_msg_list").add(sent);
            out.add("Index", sent.get("Index"));
            out.add("Sendtime", sent.get("Sendtime"));
            return;
        }
        for (String[] list : lists) {
            JsonArray messages = box.getAsJsonArray(list[0]);
            JsonArray asked = cmd.equals("SMS_DEL_MESSAGE") ? new JsonArray() : Objects.requireNonNullElse(
                    given.getAsJsonArray(list[1]), new JsonArray());
            if (cmd.equals("SMS_DEL_MESSAGE")) {
                asked.add(given); // one message by its Index
            }
            JsonArray answer = new JsonArray();
            for (JsonElement m : messages.deepCopy()) {
                JsonObject message = m.getAsJsonObject();
                boolean picked = false;
                for (JsonElement a : asked) {
                    picked |= same(field(a.getAsJsonObject(), "Index"), field(message, "Index"));
                }
                if (cmd.equals("SMS_UPGRADE_MESSAGE")) {
                    JsonObject index = new JsonObject();
                    index.add("Index", field(message, "Index"));
                    if (message.has("Isopened")) {
                        index.add("Isopened", message.get("Isopened"));
                    }
                    answer.add(index);
                } else if (picked && cmd.equals("SMS_GET_MESSAGE")) {
                    answer.add(message);
                } else if (picked && cmd.equals("SMS_SET_MESSAGE_OPENSTATE")) {
                    findIndex(messages, message).addProperty("Isopened", "1");
                } else if (picked) {
                    messages.remove(findIndex(messages, message));
                }
            }
            out.add(cmd.equals("SMS_UPGRADE_MESSAGE") ? list[1] : list[0], answer);
        }
    }

    /**
     * Parental control rules: the RuleTemplate list of GET_PARENT_CONTROL_INFO (v1) or
     * GET_SECURITY_FILTER_INFO (v2, security filter), each rule with its Id. DEL_ removes the rule
     * of the Id given; SET_ edits that rule, or adds one with a new Id when none has it. Its lists
     * (devices, durations, URL filters) take each given entry by its Action: "2" removes the entry
     * of that Id, any other stores it (a new Id when it has none).
     */
    private void rule(String cmd, JsonObject given) {
        JsonObject read = state.computeIfAbsent(cmd.contains("SECURITY") ? "GET_SECURITY_FILTER_INFO"
                : "GET_PARENT_CONTROL_INFO", k -> new JsonObject());
        if (!read.has("RuleTemplate")) {
            read.add("RuleTemplate", new JsonArray());
        }
        JsonArray rules = read.getAsJsonArray("RuleTemplate");
        JsonObject rule = withId(rules, field(given, "Id"));
        if (cmd.startsWith("DEL_") || rule == null) {
            rules.remove(rule);
            rule = new JsonObject();
            rule.addProperty("Id", newId(rules));
            if (cmd.startsWith("DEL_")) {
                return;
            }
            rules.add(rule);
        }
        for (Map.Entry<String, JsonElement> e : given.entrySet()) {
            if (!e.getValue().isJsonArray()) {
                rule.add(e.getKey(), e.getKey().equals("Id") ? rule.get("Id") : e.getValue());
                continue;
            }
            JsonArray list = rule.has(e.getKey()) ? rule.getAsJsonArray(e.getKey()) : new JsonArray();
            rule.add(e.getKey(), list);
            for (JsonElement item : e.getValue().getAsJsonArray()) {
                JsonObject entry = item.getAsJsonObject().deepCopy();
                JsonElement action = entry.remove("Action");
                entry.remove("TraceId");
                list.remove(withId(list, field(entry, "Id")));
                if (action == null || !action.getAsString().equals("2")) {
                    if (field(entry, "Id") == null || field(entry, "Id").getAsString().isEmpty()) {
                        entry.addProperty("Id", newId(list));
                    }
                    list.add(entry);
                }
            }
        }
    }

    /** The entry of the list with this (non-empty) Id, or null. */
    private static JsonObject withId(JsonArray list, JsonElement id) {
        for (JsonElement e : list) {
            if (id != null && !id.getAsString().isEmpty() && same(field(e.getAsJsonObject(), "Id"), id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** One more than the largest Id of the list. */
    private static String newId(JsonArray list) {
        int max = 0;
        for (JsonElement e : list) {
            JsonElement id = field(e.getAsJsonObject(), "Id");
            max = Math.max(max, id != null && id.getAsString().matches("\\d+") ? Integer.parseInt(id.getAsString()) : 0);
        }
        return String.valueOf(max + 1);
    }

    /**
     * Firmware upgrade (up_status 0 idle, 1 upgrading, 2 finished). A download or update command
     * stores what it was given (the image URL, area...) and starts the upgrade of the router, and,
     * for IMAGE_DOWNLOAD / IMAGE_UPDATE, of each MainRouter / ChildRouter entry given; the status
     * read (HG_GET_UPDATE_STATUS for the router, GET_UPDATE_STATUS as MainRouter + ChildRouter)
     * reports the base info's versions with the state, and an upgrade running at one read has
     * finished by the next, the router then on the version of FIRMWARE_IMAGE (where it has one).
     */
    private void upgrade(String cmd, JsonObject given, JsonObject out) {
        JsonObject status = state.computeIfAbsent("UPGRADE", k -> new JsonObject());
        if (!cmd.contains("GET_UPDATE_STATUS")) {
            merge(status, given);
            status.addProperty("up_status", "1");
            for (Map.Entry<String, JsonElement> e : status.entrySet()) {
                for (JsonElement r : e.getValue().isJsonArray() ? e.getValue().getAsJsonArray() : new JsonArray()) {
                    r.getAsJsonObject().addProperty("up_status", "1");
                }
                if (e.getValue().isJsonObject()) {
                    e.getValue().getAsJsonObject().addProperty("up_status", "1");
                }
            }
            return;
        }
        JsonObject router = new JsonObject();
        for (String name : new String[] {"HWVersion", "FWVersion", "FWDATA", "DeviceType", "AreaCode"}) {
            router.add(name, field(state.get("GET_HG_BASE_INFO"), name));
        }
        router.add("up_status", Objects.requireNonNullElse(status.get("up_status"), new JsonPrimitive("0")));
        if (cmd.startsWith("HG_")) {
            merge(out, router);
        } else {
            merge(router, Objects.requireNonNullElse(status.getAsJsonObject("MainRouter"), new JsonObject()));
            out.add("MainRouter", router);
            out.add("ChildRouter", Objects.requireNonNullElse(status.getAsJsonArray("ChildRouter"), new JsonArray()).deepCopy());
        }
        JsonElement image = field(state.get("FIRMWARE_IMAGE"), "FWVersion");
        if (same(status.get("up_status"), new JsonPrimitive("1")) && image != null) {
            // the router's own upgrade ends with it on the image's version
            state.get("GET_HG_BASE_INFO").add("FWVersion", image);
            state.get("GET_FILINK_TOPOLOGY_INFO").getAsJsonObject("MainRouter").add("FWVersion", image);
        }
        String text = status.toString();
        state.put("UPGRADE", JsonParser.parseString(text.replace("\"up_status\":\"1\"", "\"up_status\":\"2\"")).getAsJsonObject());
    }

    /**
     * A Wi-Fi password's strength: "0" low (under 8 characters, or one kind of character among lower
     * case, upper case, digits and others), "1" middle (two kinds), "2" high (three or more).
     */
    private static String strength(String password) {
        int kinds = 0;
        for (java.util.function.IntPredicate kind : new java.util.function.IntPredicate[] {Character::isLowerCase,
                Character::isUpperCase, Character::isDigit, c -> !Character.isLetterOrDigit(c)}) {
            kinds += password.chars().anyMatch(kind) ? 1 : 0;
        }
        return password.length() < 8 || kinds <= 1 ? "0" : kinds == 2 ? "1" : "2";
    }

    private static JsonObject findIndex(JsonArray messages, JsonObject message) {
        for (JsonElement m : messages) {
            if (same(field(m.getAsJsonObject(), "Index"), field(message, "Index"))) {
                return m.getAsJsonObject();
            }
        }
        return message;
    }

    /** The Wi-Fi list entry with this SSIDIndex, added to the list if there is none. */
    private JsonObject wifiEntry(JsonElement index) {
        JsonObject wifi = findWifi(index);
        if (wifi == null) {
            wifi = new JsonObject();
            wifi.add("SSIDIndex", index);
            if (index != null) {
                state.get("GET_WIFI_LIST_INFO").getAsJsonArray("WIFIList").add(wifi);
            }
        }
        return wifi;
    }

    private JsonObject findWifi(JsonElement index) {
        for (JsonElement e : state.get("GET_WIFI_LIST_INFO").getAsJsonArray("WIFIList")) {
            if (e.isJsonObject() && index != null && same(index, field(e.getAsJsonObject(), "SSIDIndex"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Writes the given fields into target, under target's own spelling of a name where one
     * matches without regard to case. A field whose kind (value, list, object) differs from the
     * stored one is not taken. Objects are merged field by field. Lists of entries that carry an "...Index" field are merged entry by
     * entry on that index; other lists are replaced.
     */
    private static void merge(JsonObject target, JsonObject given) {
        for (Map.Entry<String, JsonElement> e : given.entrySet()) {
            String key = e.getKey();
            for (String k : target.keySet()) {
                if (k.equalsIgnoreCase(key)) {
                    key = k;
                    break;
                }
            }
            JsonElement old = target.get(key);
            JsonElement value = e.getValue();
            if (old != null && !old.isJsonNull() && !value.isJsonNull() && kind(old) != kind(value)) {
                continue;
            }
            if (value.isJsonObject() && old != null && old.isJsonObject()) {
                merge(old.getAsJsonObject(), value.getAsJsonObject());
                continue;
            }
            String index = value.isJsonArray() && old != null && old.isJsonArray()
                    ? indexName(value.getAsJsonArray()) : null;
            if (index == null) {
                target.add(key, value.deepCopy());
                continue;
            }
            JsonArray stored = old.getAsJsonArray();
            for (JsonElement item : value.getAsJsonArray()) {
                JsonObject match = null;
                for (JsonElement s : stored) {
                    if (s.isJsonObject() && same(field(s.getAsJsonObject(), index), field(item.getAsJsonObject(), index))) {
                        match = s.getAsJsonObject();
                    }
                }
                if (match != null) {
                    merge(match, item.getAsJsonObject());
                } else {
                    stored.add(item.deepCopy());
                }
            }
        }
    }

    private static int kind(JsonElement e) {
        return e.isJsonArray() ? 1 : e.isJsonObject() ? 2 : 0;
    }

    /** Equal as text, so that the index "1" matches 1. */
    private static boolean same(JsonElement a, JsonElement b) {
        return a != null && b != null && (a.isJsonPrimitive() && b.isJsonPrimitive()
                ? a.getAsString().equals(b.getAsString()) : a.equals(b));
    }

    private static JsonElement field(JsonObject o, String name) {
        for (String k : o.keySet()) {
            if (k.equalsIgnoreCase(name)) {
                return o.get(k);
            }
        }
        return null;
    }

    /** The name of the "...Index" field that every entry of the list has, or null. */
    private static String indexName(JsonArray list) {
        String name = null;
        for (JsonElement item : list) {
            if (!item.isJsonObject()) {
                return null;
            }
            String found = null;
            for (String k : item.getAsJsonObject().keySet()) {
                if (k.toLowerCase(Locale.ROOT).endsWith("index")) {
                    found = k;
                }
            }
            if (found == null || (name != null && !name.equalsIgnoreCase(found))) {
                return null;
            }
            name = found;
        }
        return name;
    }

    /** A TLS 1.2 server context with a self-signed RSA key from keytool, made once per JVM. */
    private static synchronized SSLContext tlsContext() {
        if (tls != null) {
            return tls;
        }
        try {
            File dir = Files.createTempDirectory("router-stand-in").toFile();
            File store = new File(dir, "router.p12");
            String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
            Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "router", "-keyalg", "RSA",
                    "-keysize", "2048", "-validity", "3650", "-dname", "CN=router stand-in",
                    "-storetype", "PKCS12", "-keystore", store.getPath(),
                    "-storepass", new String(STORE_PASS), "-keypass", new String(STORE_PASS))
                    .redirectErrorStream(true).redirectOutput(new File(dir, "keytool.log")).start();
            if (p.waitFor() != 0) {
                throw new IOException("keytool failed, see " + dir);
            }
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(store)) {
                keys.load(in, STORE_PASS);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, STORE_PASS);
            SSLContext context = SSLContext.getInstance("TLSv1.2");
            context.init(kmf.getKeyManagers(), null, null);
            tls = context;
        } catch (Exception e) {
            System.err.println("router stand-in: no NDMPS (TLS) listener: " + e);
        }
        return tls;
    }
}
