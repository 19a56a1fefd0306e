package com.welmerex.terminal.product.lib.constant;

public final class AdapterKt {


    /**
     * Values 0 and 1 repeat in the level constants below; keep each set within one adapter.
     */
    public static final int ITEM_TYPE_SECTION = 0;
    public static final int ITEM_TYPE_CONTENT = 1;


    // 一级节点类型 父节点
    public static final int TYPE_LEVEL_PARENT = 0;

    // 二级节点类型 子节点
    public static final int TYPE_LEVEL_CHILD = 1;

    // 节点类型 分割线
    public static final int TYPE_LEVEL_DIVIDER = 2;

    // 节点类型 头部
    public static final int TYPE_LEVEL_HEADER = 4;

    // 节点类型 尾部
    public static final int TYPE_LEVEL_FOOTER = 5;

}
