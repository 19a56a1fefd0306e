/*
 * Bundles many small callbacks into one class: each instance holds a target, an argument and a
 * kind, and the interface method the caller invokes decides what happens. The accept methods pass
 * the same input to target and then to argument, and the two- and three-argument apply methods
 * feed target's result into argument. subscribe, get, getAsBoolean, run and onItemClick branch on
 * kind to pick a call. publish starts a coroutine built from target and argument and ties its
 * cancellation to the given emitter. Every branch casts target and argument to the types it needs,
 * so an instance only works when built with values that match the method it is used through.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.view.View
import app.coroutine.context.CoroutineContinuation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welmerex.terminal.device.model.UserDeviceFavoriteItem
import com.welmerex.terminal.device.model.UserDeviceSearchItem
import com.welmerex.terminal.device.viewmodel.UserDeviceSearchViewModel
import com.welmerex.terminal.product.cross.xr2142t.model.MeshTopologyBean
import com.welmerex.terminal.product.cross.xr2142t.view.MeshTopologyActivity
import com.welmerex.terminal.product.cross.xr2142t.view.MeshTopologyViews
import com.welmerex.terminal.product.cross.xr2142t.view.ProductDetailActivity
import com.welmerex.terminal.product.overseas.view.topology.RouterTopologyGridAdapter
import com.welmerex.terminal.product.overseas.view.topology.RouterTopologyViewPager
import com.welmerex.terminal.user.model.ImageBean
import com.welmerex.terminal.user.model.ImagePreviewBean
import com.welmerex.terminal.user.model.ImagePreviewResultBean
import com.welmerex.terminal.user.model.ImagePreviewType
import com.welmerex.terminal.user.repository.net.FeedbackRecord
import com.welmerex.terminal.user.view.FeedbackDetailAdapter
import com.welmerex.terminal.user.view.ImagePreviewActivity
import com.welmerex.terminal.user.view.ImagePreviewPagerConfig
import com.welmerex.terminal.user.view.ImagePreviewPagerSettings
import com.tbruyelle.rxpermissions3.RxPermissions
import coroutines.CoroutineResumer
import coroutines.GlobalTaskScope
import emitter.CompletionEmitter
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.internal.disposables.CancellableDisposable
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import java.io.Serializable
import java.util.function.Function
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import observable.FirmwareUpgradeDelayedTask
import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.function.Failable
import org.apache.commons.lang3.function.FailableBiConsumer
import org.apache.commons.lang3.function.FailableBiFunction
import org.apache.commons.lang3.function.FailableBooleanSupplier
import org.apache.commons.lang3.function.FailableConsumer
import org.apache.commons.lang3.function.FailableDoubleConsumer
import org.apache.commons.lang3.function.FailableFunction
import org.apache.commons.lang3.function.FailableIntConsumer
import org.apache.commons.lang3.function.FailableLongConsumer
import org.apache.commons.lang3.function.FailablePredicate
import org.apache.commons.lang3.function.FailableRunnable
import org.apache.commons.lang3.function.FailableSupplier
import org.apache.commons.lang3.function.TriFunction
import preview.ImagePreviewLauncher
import topology.TopologyListItem

/**
 * Shared callback whose behaviour is selected by [kind]; [target] and [argument]
 * are the values the selected callback works on.
 */
class ActionWrapper(
    val target: Any?,
    val argument: Any?,
    val kind: Int,
) : FirmwareUpgradeDelayedTask,
    FailableBooleanSupplier<Throwable>,
    FailableRunnable<Throwable>,
    FailableSupplier<Any?, Throwable>,
    FailableBiConsumer<Any?, Any?, Throwable>,
    FailableBiFunction<Any?, Any?, Any?, Throwable>,
    FailableConsumer<Any?, Throwable>,
    FailableDoubleConsumer<Throwable>,
    FailableIntConsumer<Throwable>,
    FailableLongConsumer<Throwable>,
    TriFunction<Any?, Any?, Any?, Any?>,
    ObservableOnSubscribe<Any>,
    OnItemClickListener,
    io.reactivex.rxjava3.functions.Function<Any?, Any?>,
    Functions.FailableSupplier<Any?, Throwable>,
    Functions.FailableRunnable<Throwable> {
    /**
     * Target runs first, and if it throws, argument never sees the value; the Int, Long, object
     * and two-argument accept methods below follow the same order.
     */
    override fun accept(value: Double) {
        (target as FailableDoubleConsumer<Throwable>).accept(value)
        (argument as FailableDoubleConsumer<Throwable>).accept(value)
    }

    /**
     * Keeps the interface's default composition, as do the other andThen overrides below.
     */
    override fun andThen(consumer: FailableBiConsumer<in Any?, in Any?, Throwable>) = super<FailableBiConsumer>.andThen(consumer)

    override fun apply(value: Any?): Any? {
        // Ignores kind; argument must be a string array or null, and value is passed through as
        // given.
        return RxPermissions.a(target as RxPermissions?, argument as Array<String?>?, value)
    }

    @OptIn(InternalCoroutinesApi::class)
    override fun publish(emitter: CompletionEmitter) {
        // Builds a context from GlobalTaskScope.instance and the continuation held in target.
        val emitCancelService = CoroutineResumer.newContext(GlobalTaskScope.instance, target as CoroutineContinuation)
        val cancelClickListener = CancelClickListener(emitCancelService, emitter, 1)
        val errorHandlers = ParentalRuleErrorHandlers(cancelClickListener)
        // The CancellableDisposable is registered on the emitter before the block starts, so
        // disposing it calls cancel on errorHandlers even while the block is still running.
        DisposableHelper.set(emitter, CancellableDisposable(errorHandlers))
        // The coroutine acts both as the block's receiver and as its completion.
        CoroutineStart.DEFAULT(argument as SuspendAction, cancelClickListener, cancelClickListener)
    }

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        // Kinds 12 and 13 emit for a search item or a keyword with the view model in target; any
        // other kind expects the reverse, a favourite item in target and the view model in
        // argument.
        when (kind) {
            12 -> UserDeviceSearchViewModel.emitSearchItem(
                target as UserDeviceSearchViewModel,
                argument as UserDeviceSearchItem,
                emitter,
            )
            13 -> UserDeviceSearchViewModel.emitSearchKeyword(
                target as UserDeviceSearchViewModel,
                argument as String,
                emitter,
            )
            else -> UserDeviceSearchViewModel.emitFavoriteItem(
                target as UserDeviceFavoriteItem,
                argument as UserDeviceSearchViewModel,
                emitter,
            )
        }
    }

    override fun get(): Any? {
        // One get serves both supplier interfaces; kind 4 takes the Failable path with a
        // FailableFunction target, and every other kind takes the Functions path.
        return when (kind) {
            4 -> Failable.m(target as FailableFunction<*, *, *>?, argument)
            else -> Functions.c(target as Functions.FailableFunction<*, *, *>?, argument)
        }
    }

    override fun getAsBoolean(): Boolean {
        // Kind 2 takes the Failable path and every other kind the Functions path, with argument
        // handed over unchanged.
        return when (kind) {
            2 -> Failable.p(target as FailablePredicate<*, *>?, argument)
            else -> Functions.k(target as Functions.FailablePredicate<*, *>?, argument)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Kinds 15 to 18 have their own handlers, and any other kind treats the click as a
        // topology grid cell; each branch looks up the clicked item in the adapter held by target.
        when (kind) {
            15 -> {
                val views = target as MeshTopologyViews
                val context: Context = argument as MeshTopologyActivity
                // Position indexes the mesh adapter's data, which must hold MeshTopologyBean items
                // or the cast throws.
                val formatMac = (views.mMeshAdapter.data[position] as MeshTopologyBean).formatMac
                // Colons are stripped, so AA:BB:CC:DD:EE:FF becomes AABBCCDDEEFF; a null formatMac
                // sends an empty string instead.
                val currentMac = formatMac?.replace(":", "", false) ?: ""
                val intent = Intent(context, ProductDetailActivity::class.java)
                intent.putExtra("CurrentMac", currentMac as Serializable)
                context.startActivity(intent)
            }
            16 -> {
                val record = target as FeedbackRecord
                val feedbackAdapter = argument as FeedbackDetailAdapter
                val bean = ImagePreviewResultBean(ImagePreviewType.MULTIPLE)
                // The !! throws if urlList is null, and an empty list still launches a preview
                // with no images; the clicked position plays no part here.
                for (url in record.urlList!!) {
                    bean.imageBeans.add(ImageBean(path = url))
                }
                ImagePreviewLauncher.launch(feedbackAdapter.context, bean)
            }
            17 -> {
                val config = target as ImagePreviewPagerConfig
                val activity = argument as ImagePreviewActivity
                // Only the clicked preview stays selected.
                config.mPreviewAdapter.data.forEachIndexed { index, item ->
                    (item as ImagePreviewBean).selected = position == index
                }
                // Rebinds every row so the selection flags set above appear on screen.
                config.mPreviewAdapter.notifyDataSetChanged()
                // Shows the image path of the clicked item in the activity.
                ImagePreviewActivity.showPreview(
                    activity,
                    (config.mPreviewAdapter.data[position] as ImagePreviewBean).imageBean.path,
                )
            }
            // Same selection steps as kind 17, applied to an ImagePreviewPagerSettings instead of
            // a config.
            18 -> {
                val settings = target as ImagePreviewPagerSettings
                val activity = argument as ImagePreviewActivity
                // Only the clicked preview stays selected.
                settings.mPreviewAdapter.data.forEachIndexed { index, item ->
                    (item as ImagePreviewBean).selected = position == index
                }
                settings.mPreviewAdapter.notifyDataSetChanged()
                ImagePreviewActivity.showPreview(
                    activity,
                    (settings.mPreviewAdapter.data[position] as ImagePreviewBean).imageBean.path,
                )
            }
            else -> {
                val gridAdapter = target as RouterTopologyGridAdapter
                val pager = argument as RouterTopologyViewPager
                // The item comes from the current page's data, indexed by the position within that
                // page.
                val item = gridAdapter.data[position] as TopologyListItem
                // Position across all pages of the grid.
                val index = pager.currentPage * pager.pageSize + position
                // With currentPage 2 and pageSize 8, a click at position 3 reports index 19
                // together with that cell's item.
                pager.onItemSelected.invoke(index, item)
            }
        }
    }

    override fun run() {
        // One run serves both runnable interfaces; kind 3 takes the Failable path, and every other
        // kind takes the Functions path.
        when (kind) {
            3 -> Failable.l(target as FailableConsumer<*, *>?, argument)
            else -> Functions.g(target as Functions.FailableConsumer<*, *>?, argument)
        }
    }

    override fun accept(value: Int) {
        (target as FailableIntConsumer<Throwable>).accept(value)
        (argument as FailableIntConsumer<Throwable>).accept(value)
    }

    override fun <V> andThen(function: FailableFunction<in Any?, out V, Throwable>) = super<FailableBiFunction>.andThen(function)

    override fun apply(first: Any?, second: Any?): Any? {
        // Target's result becomes argument's input: with target (a, b) -> a + b and argument x ->
        // x * 2, apply(1, 2) returns 6, and if target throws, argument is skipped.
        return (argument as FailableFunction<Any?, Any?, Throwable>).apply((target as FailableBiFunction<Any?, Any?, Any?, Throwable>).apply(first, second))
    }

    override fun accept(value: Long) {
        (target as FailableLongConsumer<Throwable>).accept(value)
        (argument as FailableLongConsumer<Throwable>).accept(value)
    }

    override fun andThen(consumer: FailableConsumer<in Any?, Throwable>) = super<FailableConsumer>.andThen(consumer)

    override fun apply(first: Any?, second: Any?, third: Any?): Any? {
        // Same chaining for three inputs, except that argument is a plain
        // java.util.function.Function.
        return (argument as java.util.function.Function<Any?, Any?>).apply((target as TriFunction<Any?, Any?, Any?, Any?>).apply(first, second, third))
    }

    override fun accept(value: Any?) {
        (target as FailableConsumer<Any?, Throwable>).accept(value)
        (argument as FailableConsumer<Any?, Throwable>).accept(value)
    }

    override fun andThen(consumer: FailableDoubleConsumer<Throwable>) = super<FailableDoubleConsumer>.andThen(consumer)

    override fun accept(first: Any?, second: Any?) {
        (target as FailableBiConsumer<Any?, Any?, Throwable>).accept(first, second)
        (argument as FailableBiConsumer<Any?, Any?, Throwable>).accept(first, second)
    }

    override fun andThen(consumer: FailableIntConsumer<Throwable>) = super<FailableIntConsumer>.andThen(consumer)

    override fun andThen(consumer: FailableLongConsumer<Throwable>) = super<FailableLongConsumer>.andThen(consumer)

    /**
     * Uses TriFunction's default andThen, which applies function to the result of this
     * three-argument apply.
     */
    override fun <W> andThen(function: Function<in Any?, out W>) = super<TriFunction>.andThen(function)
}
