package com.welmerex.terminal.product.lib.art.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Carries no code, so name() and ordinal are the only identity. values() passes constants in
 * declaration order to EnumEntriesKt.enumEntries, so add new ones where their position is
 * intended; inserting one shifts the ordinal of every constant after it.
 */
public enum ProductToolboxType {

    /**
     * 设备管理
     */
    Devices,

    ChildProtection,

    /**
     * 路由检测
     */
    Examination,

    /**
     * WiFi模式
     */
    WifiMode,

    /**
     * WiFi定时关闭
     */
    WifiTimedOff,

    /**
     * MESH
     */
    Mesh,

    /**
     * 指示灯
     */
    IndicatorLight,

    /**
     * 访客 Wi-Fi
     */
    WifiGuest,

    /**
     * 自动重启
     */
    RestartTimed,

    /**
     * 防火墙
     */
    Firewall,

    /**
     * FiLink网络加速
     */
    FiLink,

    /**
     * 氛围光
     */
    AtmosphereLight,

    /**
     * 游戏加速
     */
    GameAccelerator,

    /**
     * 移动网络
     */
    MobileNetwork,

    /**
     * 短信
     */
    Message,

    /**
     * 蜂窝网络
     */
    Cellular,

    /**
     * NSA 5G网络锁频
     */
    LockFrequency,

    /**
     * 上网规则
     */
    ParentControl,
    Dhcp,
    WanState,
    Upnp,
    Alg,
    DataMode,

    /**
     * 端口绑定
     */
    PortBinding,
    PortTraffic,
    Wps,
    Qos,
    /**
     * 上下网测速
     */
    SpeedTest,

    /**
     * 分段测速
     */
    SegmentSpeedTest,
    BrideLor,

    /**
     * WAN口DHCP设置
     */
    WanSettings,

    /**
     * 物联网助手
     */
    IotAssistant,

    /**
     * WiFi备份与恢复
     */
    WifiBackup,

    /**
     * MLO
     */
    WifiMlo,

    /**
     * 风扇调速
     */
    FanMode,

    /**
     * 端口映射
     */
    PortMapping,

    /**
     * DMZ
     */
    DMZ;

    public static final EnumEntries<ProductToolboxType> getEntries() {
        return entries;
    }

    private static final EnumEntries<ProductToolboxType> entries;

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
