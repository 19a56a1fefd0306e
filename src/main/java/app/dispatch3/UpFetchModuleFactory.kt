/*
 * Creates a new BaseUpFetchModule bound to the given BaseQuickAdapter on each call, as a static
 * method for Java callers.
 */
package app.dispatch3

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseUpFetchModule
import com.chad.library.adapter.base.module.UpFetchModule

object UpFetchModuleFactory {
    @JvmStatic
    fun createUpFetchModule(upFetchModule: UpFetchModule, baseQuickAdapter: BaseQuickAdapter<*, *>): BaseUpFetchModule = BaseUpFetchModule(baseQuickAdapter)
}
