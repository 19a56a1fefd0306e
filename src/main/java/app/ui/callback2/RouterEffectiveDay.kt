/*
 * Holds a router name, its effective-day text and a mutable selection flag. equals, hashCode and
 * toString all use all three.
 */
package app.ui.callback2

class RouterEffectiveDay(// 路由器名称
    val routerName: String,
    // 生效天数
    val effectiveDay: String
) {
    // 是否被选中
    var selected = false

    override fun equals(other: Any?): Boolean {
        if(this === other)
            return true
        if(other !is RouterEffectiveDay)
            return false
        if(routerName != other.routerName) return false
        if(effectiveDay != other.effectiveDay) return false
        if(selected != other.selected) return false
        return true
    }

    /**
     * Because selected feeds the hash, toggling it while the object is in a hash-based set, or is
     * a map key, makes later lookups miss it.
     */
    override fun hashCode(): Int {
        var result = routerName.hashCode()
        result = result * 31 + effectiveDay.hashCode()
        result = result * 31 + selected.hashCode()
        return result
    }
    override fun toString(): String {
        return "RouterEffectiveDayBean(name=$routerName, effectiveDay=$effectiveDay, isSelected=$selected)"
    }
}
