/*
 * All requests run in one scope bound to the main dispatcher, so outcomes are delivered on the
 * main thread while the block itself is moved to IO. exec brackets each request with showLoading
 * and hideLoading of its progress type. load and request fix that type, and launchRequest behaves
 * the same as request.
 */
package com.melvovex.app.acore.coroutine

import com.melvovex.app.acore.app.ErrorHandler
import com.melvovex.app.acore.b.ErrorInfo
import com.melvovex.app.acore.mvvm.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A view model whose requests run as coroutines: the block runs on the IO dispatcher, and its
 * value, or its error as an ErrorInfo, lands in the LiveDataSource on the main thread. While a
 * request runs it counts as loading of its progress type (BaseViewModel.getLoadingData). The
 * requests stop when the view model is cleared.
 */
open class CoroutineViewModel : BaseViewModel() {
    /**
     * SupervisorJob keeps one failed request from cancelling the other requests in the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Where a request's outcome goes: a result with the value, or the last value with the error.
     */
    open class LiveDataSource<T>(private val liveData: BaseViewModel.ResultLiveData<T>) {
        fun onSuccess(data: T) {
            liveData.setResult(BaseViewModel.Result(data, null))
        }

        fun onError(error: ErrorInfo) {
            liveData.setResult(BaseViewModel.Result(liveData.result, error))
        }
    }

    fun scope(): CoroutineScope = scope

    fun <T> exec(source: LiveDataSource<T>, progressType: Int, block: suspend () -> T) {
        // The loading starts at the time of the call, before the coroutine is launched; the
        // finally block below is its matching hide.
        showLoading(progressType)
        scope.launch {
            try {
                val data = withContext(Dispatchers.IO) { block() }
                source.onSuccess(data)
            } catch (e: CancellationException) {
                // Rethrowing keeps a cancelled request, for example one stopped by onCleared, from
                // reaching the source as an error; the finally block still hides the loading.
                throw e
            } catch (e: Throwable) {
                // Any other failure, whether thrown by the block or by source.onSuccess, is turned
                // into an ErrorInfo by ErrorHandler.
                source.onError(ErrorHandler.handleError(e))
            } finally {
                hideLoading(progressType)
            }
        }
    }

    /**
     * A request the user waits for: it shows the loading dialog.
     */
    fun <T> load(source: LiveDataSource<T>, block: suspend () -> T) {
        exec(source, PROGRESS_TYPE_BLOCK, block)
    }

    /**
     * A request in the background, without the loading dialog.
     */
    fun <T> request(source: LiveDataSource<T>, block: suspend () -> T) {
        exec(source, PROGRESS_TYPE_UNBLOCK, block)
    }

    fun <T> launchRequest(source: LiveDataSource<T>, block: suspend () -> T) {
        request(source, block)
    }

    override fun onCleared() {
        super.onCleared()
        scope.cancel()
    }
}
