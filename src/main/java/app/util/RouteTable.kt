/*
 * Holds process-wide mutable maps that other code fills and reads: route groups and route metadata
 * by string key, provider instances by class, and interceptor classes by integer key.
 */
package app.util

import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.facade.template.IRouteGroup
import java.util.TreeMap

/**
 * The route tables AppSupportUtils' router core fills from the generated ARouter classes.
 */
object RouteTable {
    val groups: MutableMap<String, Class<out IRouteGroup>> = HashMap()
    val routes: MutableMap<String, RouteMeta> = HashMap()
    val providers: MutableMap<Class<*>, IProvider> = HashMap()
    val providerGroups: MutableMap<String, RouteMeta> = HashMap()
    /**
     * A TreeMap, so interceptors are iterated in ascending order of their Int key.
     */
    val interceptors: MutableMap<Int, Class<out IInterceptor>> = TreeMap()
}
