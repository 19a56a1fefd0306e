/*
 * Runs one deferred action picked by an integer code, holding only two untyped objects and that
 * code until run() casts them to the types the code expects. A caller must pair each code with
 * matching objects, or run() throws ClassCastException. The actions resume continuations, run the
 * ARouter interceptor chain with a timeout, hand a video item to an SVGAImageView, write a cache
 * file, forward errors and items to Rx-style observers, reschedule work, report download results
 * and call a ResultCallback. Any code outside 0 to 15 falls through to handleValue on a
 * Continuation.
 */
package app.dispatch

import adapter.AdapterDataUtil
import callback.ResultCallback
import com.alibaba.android.arouter.core.InterceptorServiceImpl
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.opensource.svgaplayer.SVGAImageView
import continuation.Continuation
import continuation.QueuedValue
import coroutine.ContinuationUtil
import io.reactivex.rxjava3.internal.operators.flowable.o_2
import io.reactivex.rxjava3.internal.operators.observable.R2_2
import io.reactivex.rxjava3.internal.operators.observable.S2_2
import io.reactivex.rxjava3.internal.operators.observable.r0_2
import io.reactivex.rxjava3.internal.schedulers.v_2
import io.reactivex.rxjava3.internal.schedulers.w_2
import io.reactivex.rxjava3.internal.schedulers.g_2
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import kotlin.Result
import latch.InterceptorLatch
import routing.RouteStore
import scheduling.TaskScheduler
import svga.DelayedTask
import svga.InternetAccessTypeHandler
import svga.SvgaFileCache
import task.TaskOwner
import app.download.DownloadTask

/**
 * Runnable that performs one of several deferred actions, chosen by [method],
 * on [callInstance] with [callParam].
 */
class DispatchTask(val callInstance: Any?,
                   val callParam: Any?,
                   val method: Int) : Runnable {

  // Same as the primary constructor, but takes the two objects in reverse order.
  constructor(callParam: Any?, callInstance: Any?, method: Int, reversed: Boolean) : this(callInstance, callParam, method)

  /**
   * The owner is not stored; the callback becomes callInstance and the exception callParam, so
   * run() calls onFailure with that exception.
   */
  constructor(owner: TaskOwner, exception: Exception, callback: ResultCallback) : this(callback, exception, THROWS)

  companion object {

    const val ON_SUCCESS         = 0

    const val ON_FAILURE         = 1

    const val EXCEPTION_SYNC     = 2

    const val SVGA_SET_VIDEO     = 3

    const val CACHE_COPY_FILE    = 4

    const val SEND_ERROR         = 5

    const val SEND_ITEM          = 6

    const val INTERCEPTION       = 7

    const val PASS_THROUGH       = 8

    const val ON_VERIFY          = 9

    const val ON_REQUEST_CANCEL  = 10

    const val ON                 = 11

    const val MOVE_FILE          = 12

    const val GET_FILE_FAIL      = 13

    const val THROWS             = 14

    const val SUBMIT             = 15
  }

  /**
   * Each branch casts callInstance and callParam separately, so the same slot holds a different
   * type for each code.
   */
  override fun run() {
    when (method) {
      ON_SUCCESS -> {
        with(callInstance as Continuation) {
          handleEvent(callParam as DispatchEvent)
        }
      }

      ON_FAILURE -> {
        ContinuationUtil.intercepted(callInstance as AdapterDataUtil).resumeWith(Result.failure(callParam as Exception))
      }

      EXCEPTION_SYNC -> {
        // 同步处理
        // execute interceptor
        val interceptorCallback = callParam as InterceptorCallback
        val postcard = callInstance as Postcard
        // The latch starts at the number of interceptors in RouteStore; with 3 interceptors it
        // starts at 3.
        val interceptorCounter  = InterceptorLatch(RouteStore.interceptors.size)

        try {
          // Index 0 starts the chain at the first interceptor.
          InterceptorServiceImpl._execute(0, interceptorCounter, postcard)

          // wait until all interceptors are done or the postcard's timeout passes
          interceptorCounter.await(postcard.timeout.toLong(), TimeUnit.SECONDS)

          // The timeout check comes first, so a chain that times out is reported as a timeout even
          // when a tag is set.
          when {
            // Not all interceptors finished before the timeout
            interceptorCounter.count > 0 -> {
              interceptorCallback.onInterrupt(HandlerException("The interceptor processing timed out."))
            }
            // A non-null tag is cast to Throwable; a tag of any other type throws inside the try
            // and reaches the catch below.
            postcard.tag != null         -> {
              interceptorCallback.onInterrupt(postcard.tag as Throwable)
            }
            else                              -> {
              interceptorCallback.onContinue(postcard)
            }
          }
        }
        catch (e: Exception) {
          // Failures from starting the chain, waiting or the casts above all end here as an
          // interrupt.
          interceptorCallback.onInterrupt(e)
        }
      }

      SVGA_SET_VIDEO -> {
        with(callInstance as SVGAImageView) {
          // kind is copied from h before setVideoItem so the item already carries it when the view
          // receives it.
          val cacheType  = h
          val videoItem  = callParam as InternetAccessTypeHandler
          videoItem.kind = cacheType

          setVideoItem(videoItem)

          // When a(this) returns null, the scale type step is skipped.
          SVGAImageView.a(this)?.let {
            it.scaleType = scaleType
          }

          if (i) {
            d()
          }
        }
      }

      CACHE_COPY_FILE -> {
        val cacheType = SvgaFileCache.kind
        // The file location comes only from the task's cacheKey.
        val file     = SvgaFileCache.cacheFile((callParam as DelayedTask).cacheKey)

        try {
          // A missing file is created empty first; the stream below then overwrites its whole
          // content with the bytes.
          if (!file.exists()) file.also(File::createNewFile)

          FileOutputStream(file).use { it.write(callInstance as ByteArray) }
        }
        catch (e: Exception) {
          // On any failure the file is deleted, so no partly written cache file stays behind.
          file.delete()
        }
      }

      SEND_ERROR -> {
        (callParam as o_2<*>).run {
          try {
            // The finally block runs dispose on d even when onError throws.
            a.onError(callInstance as Throwable)
          }
          finally {
            d.dispose()
          }
        }
      }

      SEND_ITEM -> {
        (callParam as o_2<*>).a.onNext(callInstance)
      }

      INTERCEPTION -> {
        (callParam as r0_2<*>).run {
          try {
            // Same pattern as SEND_ERROR: dispose on d runs whether or not onError throws.
            a.onError(callInstance as Throwable)
          }
          finally {
            d.dispose()
          }
        }
      }

      PASS_THROUGH -> {
        (callParam as r0_2<*>).a.onNext(callInstance)
      }

      ON_VERIFY -> {
        (callParam as S2_2<*>).a.subscribe(callInstance as R2_2<Any>)
      }

      ON_REQUEST_CANCEL -> {
        with(callInstance as g_2) {
          // The handle returned by scheduleDirect(this) replaces whatever b held before.
          b.replace((callParam as TaskScheduler).scheduleDirect(this))
        }
      }

      ON -> {
        with(callInstance as v_2) {
          // d is set before the instance is removed from a.
          d = true
        }
        (callParam as w_2).a.remove(callInstance)
      }

      MOVE_FILE -> {
        with(callParam  as DownloadTask) {
          installUpdate(callInstance as File)
        }
      }

      GET_FILE_FAIL -> {
        with(callParam  as DownloadTask) {
          // When target is null, the failure is not shown.
          target?.showUpdateFailure(callInstance as Exception)
        }
      }

      THROWS -> {
        with(callInstance as ResultCallback) {
          onFailure(callParam as Exception)
        }
      }

      SUBMIT -> {
        with(callInstance as ResultCallback) {
          // callParam is passed uncast, so it may be any value, including null.
          onSuccess(callParam)
        }
      }

      else -> (callInstance as Continuation).handleValue(callParam as QueuedValue)
    }
  }
}
