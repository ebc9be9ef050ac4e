/*
 * Page geometry comes from one state: every value is read from the delegate cast to
 * CircularCalendarPageState.AllState, from the clamped animationProgress and from the shared
 * record's hasGestureStart. The configurator turns these into six angles, which are gathered in
 * PageRotations.
 */
package com.first.goalday.mainmodule.book

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Sizes the book from the page config, works out the rotation of each page
// and hands them to RenderPages.
@Composable
private fun BookOpenableView(
    state: BookPageState<*>,
    configurator: BookPageAnimationConfigurator,
    record: GlobalGestureStateRecord,
    front: @Composable (Size) -> Unit,
    firstPage: @Composable (Size) -> Unit,
    pageOneLeft: @Composable (Size) -> Unit,
    pageOneRight: @Composable (Size) -> Unit,
    pageTwoLeft: @Composable (Size) -> Unit,
    pageTwoRight: @Composable (Size) -> Unit,
    pageThreeLeft: @Composable (Size) -> Unit,
    pageThreeRight: @Composable (Size) -> Unit,
    pageFourLeft: @Composable (Size) -> Unit,
    pageFourRight: @Composable (Size) -> Unit,
    lastPage: @Composable (Size) -> Unit,
) {
    // Every read casts delegate.value to AllState, so any other state type throws
    // ClassCastException.
    val size = Size(
        (state.delegate.value as CircularCalendarPageState.AllState).config.width(),
        (state.delegate.value as CircularCalendarPageState.AllState).config.height
    )
    // Clamped so the configurator only sees 0 to 1: 1.2 becomes 1 and -0.1 becomes 0.
    val progress =
        (state.delegate.value as CircularCalendarPageState.AllState).config.animationProgress.coerceIn(0f, 1f)

    val frontRotation = configurator.calculateFrontRotation(
        (state.delegate.value as CircularCalendarPageState.AllState).config.bookIsOpened,
        progress
    )

    // Pages one to three also depend on whether a drag has started, so the same progress can give
    // different angles before and after the first gesture.
    val pageOneRotation = configurator.calculatePageOneRotation(
        record.hasGestureStart,
        (state.delegate.value as CircularCalendarPageState.AllState).config.bookIsOpened,
        progress
    )

    // Page two also gets a fixed 26.5f besides the open state, progress and gesture flag.
    val pageTwoRotation = configurator.calculatePageTwoRotation(
        (state.delegate.value as CircularCalendarPageState.AllState).config.bookIsOpened,
        progress,
        26.5f,
        record.hasGestureStart
    )

    val pageThreeRotation = configurator.calculatePageThreeRotation(
        (state.delegate.value as CircularCalendarPageState.AllState).config.bookIsOpened,
        progress,
        record.hasGestureStart
    )

    // Page four and the last page depend on progress alone and ignore both bookIsOpened and the
    // gesture record.
    val pageFourRotation = configurator.calculatePageFourRotation(progress)

    val lastRotation = configurator.calculateLastRotation(progress)

    val rotations = PageRotations(
        frontRotation,
        pageOneRotation,
        pageTwoRotation,
        pageThreeRotation,
        pageFourRotation,
        lastRotation
    )

    Box(
        modifier = Modifier
            .width((state.delegate.value as CircularCalendarPageState.AllState).config.width().dp)
            .height((state.delegate.value as CircularCalendarPageState.AllState).config.height.dp)
    ) {
        RenderPages(
            state = state,
            size = size,
            rotations = rotations,
            front = front,
            firstPage = firstPage,
            pageOneLeft = pageOneLeft,
            pageOneRight = pageOneRight,
            pageTwoLeft = pageTwoLeft,
            pageTwoRight = pageTwoRight,
            pageThreeLeft = pageThreeLeft,
            pageThreeRight = pageThreeRight,
            pageFourLeft = pageFourLeft,
            pageFourRight = pageFourRight,
            lastPage = lastPage
        )
    }
}
