/*
 * Creates a new BaseLoadMoreModule bound to the given BaseQuickAdapter on each call, as a static
 * method for Java callers.
 */
package app.dispatch3

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule

object LoadMoreModuleFactory {
    @JvmStatic
    fun createLoadMoreModule(loadMoreModule: LoadMoreModule, baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule = BaseLoadMoreModule(baseQuickAdapter)
}
