/*
 * Creates a new BaseDraggableModule bound to the given BaseQuickAdapter on each call, exposed as a
 * static method for Java callers.
 */
package app.dispatch3

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule

object DraggableModuleFactory {
    @JvmStatic
    fun createDraggableModule(draggableModule: DraggableModule, baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule = BaseDraggableModule(baseQuickAdapter)
}
