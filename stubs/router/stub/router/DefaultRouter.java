/*
 * STAND-IN, not part of the app: the default state of the router stand-in (RouterStandIn), which
 * plays the router device that can't be had here. One plain router: the answers to the read
 * commands, keyed by CmdType. ${deviceType}, ${areaCode} and ${mac} are filled in at start.
 * SIM_CARD holds the codes of the SIM (read by CHECK_PIN_CODE / CHECK_PUK_CODE only), SMS_BOX the
 * messages the SMS_ commands work on, MESH_WAITING the mesh nodes waiting to pair (ChildRouter entries),
 * SPEEDTEST_LINE the speeds (MB/s) and delays (ms) a speed test measures on the router's line,
 * FIRMWARE_IMAGE the firmware its vendor offers the router (FWVersion), which an upgrade puts on it.
 * COMMANDS lists the CmdTypes the app sends; any other CmdType gets an error reply.
 */
package stub.router;

final class DefaultRouter {

    private DefaultRouter() {
    }

    static final String STATE = """
        {
          "GET_SN_INFO": {"MAC": "${mac}", "DeviceType": "${deviceType}", "filinkstatus": "0",
                          "protocols": ["ndmp"]},
          "GET_HG_BASE_INFO": {"Mac": "${mac}", "Name": "${deviceType}", "NetStatus": "1",
                               "UpSpeed": "0", "DownSpeed": "0", "HWVersion": "1.0",
                               "FWVersion": "1.0.0", "FWDATA": "2024-01-01", "UpTime": "3600",
                               "DeviceType": "${deviceType}", "AreaCode": "${areaCode}",
                               "WanLinkMode": "0"},
          "GET_WIFI_LIST_INFO": {"StaCtrl": "0", "FastRoaming": "0", "MloCtrl": "0",
                                 "radio_enable_2": "1", "radio_enable_5": "1", "WIFIList": [
            {"SSIDIndex": "1", "Enable": "1", "SSID": "Router-2.4G", "PWD": "12345678",
             "ENCRYPT": "5", "Standard": "bgn", "Mode": "0", "PowerLevel": "100", "Channel": "0",
             "Type": "0", "Bandwidth": "0", "AdvertisementEnable": "1", "Beamforming": "0",
             "PermissionProperty": "1"},
            {"SSIDIndex": "5", "Enable": "1", "SSID": "Router-5G", "PWD": "12345678",
             "ENCRYPT": "5", "Standard": "ac", "Mode": "0", "PowerLevel": "100", "Channel": "0",
             "Type": "1", "Bandwidth": "0", "AdvertisementEnable": "1", "Beamforming": "0",
             "PermissionProperty": "1"}]},
          "GET_HG_GUEST_SSID": {"Enable": "1", "SSID": "Guest", "PWD": "guest1234", "ENCRYPT": "WPA2_PSK",
                                "ContinueTime": "1", "HourTime": "0"},
          "GET_GUEST_WIFI_LIST_INFO": {"radio_enable_2": "1", "radio_enable_5": "1", "WIFIList": [
            {"SSIDIndex": "2", "Enable": "0", "SSID": "Guest-2.4G", "PWD": "", "Type": "0"},
            {"SSIDIndex": "6", "Enable": "0", "SSID": "Guest-5G", "PWD": "", "Type": "1"}]},
          "GET_HG_UPLINK_STATUS": {"UpLinkStatus": "1"},
          "GET_SIM_STATUS": {"State": "1", "RetryTimes": "3"},
          "SIM_CARD": {"PIN": "1234", "PUK": "12345678"},
          "SMS_BOX": {"next_index": "1", "recv_msg_list": [], "send_msg_list": []},
          "MESH_WAITING": {"ChildRouter": []},
          "HG_SPEEDTEST_FUNCTION": {"SpeedTestStatus": "0"},
          "SPEEDTEST_LINE": {"DownSpeed": "12.5", "UpSpeed": "2.5", "Delay": "9", "DelayJitter": "2"},
          "FIRMWARE_IMAGE": {},
          "GET_SIM_INFO": {"State": "0", "IMEI": "860000000000001", "IMSI": "460000000000001",
                           "NetMode": "5G", "Operator": "Carrier", "PhoneNum": "0000", "RegStatus": "1"},
          "GET_CELLULAR_TRAFFIC_INFO": {"day_limmit_enable": "0", "day_tx_traffic": "120",
                                        "day_rx_traffic": "300", "day_max_traffic": "1024",
                                        "month_limmit_enable": "0", "month_tx_traffic": "2048",
                                        "month_rx_traffic": "4096", "month_max_traffic": "10240",
                                        "month_start_day": "1"},
          "GET_MOBILE_NETWORK": {"FlightMode": "0", "CarrierAggregationEnable": "1", "DateRoaming": "0",
                                 "NetworkMode": "0", "WorkMode": "0", "DataNetEnable": "1"},
          "GET_FILINK_TOPOLOGY_INFO": {"MainRouter": {"Name": "${deviceType}", "Mac": "${mac}",
                                       "NetStatus": "1", "DeviceType": "${deviceType}",
                                       "AreaCode": "${areaCode}", "FWVersion": "1.0.0",
                                       "SN": "SN${mac}"},
                                       "ChildRouter": []}
        }
        """;

    static final String COMMANDS = """
        GET_SN_INFO GET_HG_BASE_INFO SET_HG_BASE_INFO GET_FHCONF_STATUS GET_WEB_LOGIN_INFO
        SET_WEB_LOGIN_INFO RP_HG_REBOOT RP_CHILD_HG_REBOOT HG_LOCAL_RECOVERY GET_HG_REBOOT_INFO
        SET_HG_REBOOT_INFO HG_INSPECTION CPE_FAN_CONTROL GET_LED_STATUS SET_LED_STATUS
        GET_LED_SWITCH SET_LED_SWITCH GET_IOT_ASSISTANT SET_IOT_ASSISTANT
        GET_FILINK_TOPOLOGY_INFO QUERY_FILINK_CONFIG_STATUS SET_FILINK_CONFIG_STATUS SET_FILINK_SSID
        SET_AD_BASE_INFO DEL_LAN_DEVICE SET_CHILD_ROUTER_HG_BASE_INFO GET_MESH_STATUS
        SET_MESH_STATUS SET_MESH_PAIR
        GET_HG_UPLINK_STATUS GET_UPLINK_NETWORK_MODE SET_UPLINK_NETWORK_MODE SET_HG_DHCP_INFO
        GET_HG_PPPOE_INFO SET_HG_PPPOE_INFO SET_ROUTE_WAN_INFO QUERY_WAN_INFO QUERY_WAN_NUM
        GET_INTERNET_ROUTE_WAN_LIST GET_WAN_STATUS_LIST_INFO GET_OPTICAL_INFO
        GET_WAN_IPTV_VOBB_INFO SET_WAN_IPTV_VOBB_INFO GET_WAN_PORT_SPEEDLIMIT
        SET_WAN_PORT_SPEEDLIMIT GET_DHCP_SERVICE_SWITCH SET_DHCP_SERVICE_SWITCH GET_PORT_BINDING
        SET_PORT_BINDING GET_PORT_STATISTICS GET_AP_MULTISERVICE_MODE SET_AP_MULTISERVICE_MODE
        GET_WIFI_INFO SET_WIFI_INFO GET_WIFI_LIST_INFO SET_WIFI_INFO_LIST GET_WIFI_ADVANCED_INFO
        SET_WIFI_ADVANCED_INFO GET_WIFI_CHANNEL_LIST GET_WIFI_SLEEP_SCHEDULE
        SET_WIFI_SLEEP_SCHEDULE GET_HG_GUEST_SSID SET_HG_GUEST_SSID GET_GUEST_WIFI_LIST_INFO
        SET_GUEST_WIFI_LIST_INFO GET_WPS_ENABLE SET_WPS_ENABLE SET_WPS_STATE GET_WPS_BUTTON_ENABLE
        SET_WPS_BUTTON_ENABLE GET_WIFI_MLO GET_WIFI_MLO_LIST GET_WIFI_MLO_PORT SET_WIFI_MLO_LIST
        DEL_WIFI_MLO DEL_WIFI_MLO_LIST
        GET_PARENT_CONTROL_INFO GET_PARENT_CONTROL_STA_LIST SET_PARENT_CONTROL_RULE_INFO
        SET_PARENT_CONTROL_ENABLE DEL_PARENT_CONTROL_RULE GET_SECURITY_FILTER_INFO
        GET_SECURITY_FILTER_MAC_LIST SET_SECURITY_FILTER_INFO SET_SECURITY_FILTER_ENABLE
        DEL_SECURITY_FILTER_RULE GET_GREENNET_DEVICE_LIST SET_GREENNET_DEVICE_LIST
        GET_GREENNET_PROTECT_PERIOD_LIST SET_GREENNET_PROTECT_PERIOD_LIST
        SET_GREENNET_TEMPORARY_ACCESS_ENABLE GET_FIREWALL_INFO SET_FIREWALL_INFO
        SET_FIREWALL_SWITCH GET_UPNP_STATE SET_UPNP_STATE GET_AP_ALG_ABILITY SET_AP_ALG_ABILITY
        GET_DMZ_INFO SET_DMZ_INFO GET_PORT_MAPPING SET_PORT_MAPPING
        GET_QOS_INFO SET_QOS_ENABLE SET_QOS_APP_INFO SET_QOS_CLASSIFICATION_INFO
        SET_QOS_GAME_SPEED_SWITCH GET_QIYOU_GAME_SPEED_STATUS SET_QIYOU_GAME_SPEED
        GET_SPEEDTEST_SERVER_LIST HG_SPEEDTEST_FUNCTION HG_SPEEDTEST_REQUEST
        SET_SEGMENT_SPEED_SWITCH SET_SEGMENT_SPEED_START GET_SEGMENT_SPEED_RESULT
        IMAGE_DOWNLOAD HG_IMAGE_DOWNLOAD IMAGE_UPDATE HG_IMAGE_UPDATE UPDATE_IMMEDIATE
        GET_UPDATE_STATUS HG_GET_UPDATE_STATUS
        GET_SIM_INFO GET_SIM_STATUS CHECK_PIN_CODE CHECK_PUK_CODE GET_MOBILE_NETWORK
        SET_MOBILE_NETWORK GET_CARRIER_AGGREGATION_INFO GET_RF_SIGNAL_INFO GET_LOCK_FREQUENCY_BAND
        GET_LOCK_BAND_INFO SET_LOCK_BAND_INFO SET_LOCK_BAND_ENABLE GET_LOCK_CELL_LIST_INFO
        SET_LOCK_CELL_INFO SET_LOCK_CELL_ENABLE GET_CELLULAR_TRAFFIC_INFO SET_CELLULAR_TRAFFIC_INFO
        CLEANUP_TAFFIC CALIBRATE_MONTH_TRAFFIC SMS_GET_MESSAGE SMS_SEND_MESSAGE SMS_DEL_MESSAGE SMS_DEL_MESSAGE_LIST
        SMS_SET_MESSAGE_OPENSTATE SMS_UPGRADE_MESSAGE
        """;
}
