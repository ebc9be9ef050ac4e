package com.first.goalday.mainmodule.diary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.jvm.internal.Ref

// Pairs each value with the one before it; the first value is paired with null.
fun <T> Flow<T>.withPrevious(): Flow<Pair<T, T>> {
    return flow {
        // Starts unset, so the first pair's first element is null even though the type says T.
        val previous = Ref.ObjectRef<T>()

        collect {
            emit(Pair(previous.element, it))
            previous.element = it
        }
    }
}
