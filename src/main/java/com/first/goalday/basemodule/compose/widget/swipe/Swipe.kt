/*
 * Lays a draggable foreground over a background panel that slides into view as the foreground is
 * dragged sideways. The swipeable state has two anchors: 0 is closed, and 1 is open at the
 * measured background width, which is negative for right-to-left. Both boxes follow the same drag
 * offset, so the background stays next to the content's edge. The caller's SwipeState receives the
 * swipeable state and sets whether it starts open or hidden, and onChange reports each settled
 * anchor.
 */
package com.first.goalday.basemodule.compose.widget.swipe

import android.util.Log
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun Swipe(
    state: SwipeState = rememberSwipeState(),
    threshold: Float = 0.3f,
    direction: SwipeDirection = SwipeDirection.RightToLeft,
    onChange: ((Boolean) -> Unit)? = null,
    background: @Composable () -> Unit,
    content: @Composable () -> Unit) {
    val boxWidthPx = remember { mutableStateOf(0) }
    val boxHeightPx = remember { mutableStateOf(0) }
    val backgroundWidthPx = remember { mutableStateOf(0) }
    val localDensity = LocalDensity.current
    val coroutineScope = rememberCoroutineScope()

    val swipeableState = rememberSwipeableState(0)
    // Each recomposition passes the same remembered swipeable state to the caller's SwipeState, so
    // outside code can read or animate it.
    state.swipeableState = swipeableState

    // The anchors are rebuilt when the background width or the direction changes. For example, a
    // 120 px background swiping right-to-left opens at offset -120.
    val anchors = remember(
        key1 = backgroundWidthPx.value,
        key2 = direction,
    ) {
        mutableStateOf(
            if (direction == SwipeDirection.RightToLeft) {
                mapOf(
                    0f to 0,
                    -backgroundWidthPx.value.toFloat() to 1
                )
            } else {
                mapOf(
                    0f to 0,
                    backgroundWidthPx.value.toFloat() to 1
                )
            }
        )
    }

    // This runs on every settled anchor change and also on the first composition, so onChange gets
    // false at the start when the state begins at anchor 0.
    LaunchedEffect(key1 = swipeableState.currentValue) {
        Log.d("Swipe", "swipeableState.currentValue:${swipeableState.currentValue}")
        onChange?.invoke(swipeableState.currentValue == 1)
    }

    // Move the swipeable state to the initial value of the state
    LaunchedEffect(key1 = Unit) {
        // This runs once. Any SwipeValue other than Hidden or Open leaves the state where it is.
        when(state.currentValue) {
            SwipeValue.Hidden -> {
                coroutineScope.launch {
                    swipeableState.animateTo(0)
                }
            }
            SwipeValue.Open -> {
                coroutineScope.launch {
                    swipeableState.animateTo(1)
                }
            }
            else -> {}
        }
    }

    // Until the background is measured its width is 0, which would put both anchors at 0, so
    // dragging stays off until a nonzero width arrives.
    val swipeTranslateModifier = if (backgroundWidthPx.value > 0) {
        Modifier.swipeable(
            state = swipeableState,
            anchors = anchors.value,
            orientation = Orientation.Horizontal,
            thresholds = { _, _ -> FractionalThreshold(threshold) }
        )
    } else {
        Modifier
    }

    Box(modifier = Modifier
        .onSizeChanged {
            boxWidthPx.value = it.width
            boxHeightPx.value = it.height
        }
        .clipToBounds()
        .then(swipeTranslateModifier)
    ) {
        // The background starts just outside the box edge and moves with the drag. For example,
        // with a 400 px box and a 120 px background swiping right-to-left, an offset of -120 puts
        // it at 280, flush with the right edge.
        val backgroundWidthOffset = (if (direction == SwipeDirection.LeftToRight) -backgroundWidthPx.value else boxWidthPx.value) + swipeableState.offset.value.roundToInt()
        Box(modifier = Modifier
            .fillMaxWidth()
            .offset {
                IntOffset(
                    swipeableState.offset.value.roundToInt(),
                    0,
                )
            }) {
            content()
        }

        // The height copies the measured box height, and the measured width feeds
        // backgroundWidthPx and so the anchors.
        Box(modifier = Modifier
            .height(with(localDensity) { boxHeightPx.value.toDp() })
            .onSizeChanged {
                backgroundWidthPx.value = it.width
            }
            .offset { IntOffset(backgroundWidthOffset, 0) }
        ) {
            background()
        }
    }
}

/**
 * The value only seeds the first instance. After that, rememberSaveable restores the state through
 * SwipeState.SAVER.
 */
@Composable
fun rememberSwipeState(value: SwipeValue = SwipeValue.Hidden): SwipeState {
    return rememberSaveable(
        saver = SwipeState.SAVER
    ) {
        SwipeState(value)
    }
}
