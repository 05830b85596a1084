/*
 * Turns the callback-based launch of ActivityResultLauncher into suspend calls and cold flows.
 * Each await function suspends, calls launch with the input, and resumes with the callback's
 * result, while the non-null and non-empty variants cancel the coroutine instead. Each launchAs
 * flow wraps one await, so every collection launches again and emits at most one value.
 */
package com.dylanc.activityresult.launcher

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

fun <I, O> ActivityResultLauncher<I, O>.launchAsNonNullFlow(input: I?): Flow<O> = flow {
    emit(awaitNonNull(input = input))
}

fun <I, T> ActivityResultLauncher<I, List<T>>.launchAsListFlow(input: I?): Flow<List<T>> =
    flow {
        emit(awaitNonEmptyList(input))
    }

// 结果为空列表时取消协程
suspend fun <I, T> ActivityResultLauncher<I, List<T>>.awaitNonEmptyList(input: I?): List<T> =
    suspendCancellableCoroutine { cont ->
        launch(input) {
            if(it!=null && it.isNotEmpty()) {
                cont.resume(it)
            } else {
                cont.cancel()
            }
        }
    }

fun <I, O> ActivityResultLauncher<I, O>.launchAsFlow(input: I?): Flow<O> = flow {
    emit(awaitResult(input = input))
}

suspend fun <I, O> ActivityResultLauncher<I, O>.awaitResult(input: I?): O =
    suspendCancellableCoroutine { cont ->
        launch(input) {
            // Cancellable: once the caller is cancelled, a late result is dropped.
            cont.resume(it)
        }
    }

// 结果为 null 时取消协程
suspend fun <I, O> ActivityResultLauncher<I, O>.awaitNonNull(input: I?): O =
    suspendCancellableCoroutine { cont ->
        launch(input) {
            if (it != null) {
                cont.resume(it)
            } else {
                // Cancelling makes the suspended call throw CancellationException, so no value
                // reaches the caller or the flow.
                cont.cancel()
            }
        }
    }
