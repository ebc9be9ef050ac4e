/*
 * Maps a 0–1 flip progress to rotation angles for the cover and pages. It also turns gesture
 * events into progress updates or page turns on a BookPageState, whose delegate value is cast to
 * AllState. handleDrag feeds live progress through onConfigChoseChange, or requests a page turn on
 * a fling. handleDragEnd then settles the progress at an end value, and the two animation handlers
 * move the page and call onGestureFinish once the animation reports finished.
 */
package com.first.goalday.mainmodule.book

import com.first.goalday.basemodule.Logger
import com.first.goalday.basemodule.utils.SwipeDirection
import com.first.goalday.mainmodule.book.CircularCalendarPageState.AllState

// Helpers that compute page rotations and handle drag, drag-end and page-animation logic for the book view.

internal fun BookPageAnimationConfigurator.calculatePageOneRotation(
    hasGestureStart: Boolean,
    bookIsOpened: Boolean,
    progress: Float
) = if (!bookIsOpened || !hasGestureStart) {
    -180f * progress
} else {
    calculateRotation("pageOne", progress)
}

internal fun BookPageAnimationConfigurator.calculatePageTwoRotation(
    bookIsOpened: Boolean,
    progress: Float,
    initCorner: Float,
    hasGestureStart: Boolean,
) = if (!bookIsOpened || !hasGestureStart) {
    (-180f + initCorner) * progress
} else {
    calculateRotation("pageTwo", progress)
}


internal fun BookPageAnimationConfigurator.calculatePageThreeRotation(
    bookIsOpened: Boolean,
    progress: Float,
    hasGestureStart: Boolean
) = if (!bookIsOpened || !hasGestureStart) {
    -26.5f * progress
} else {
    calculateRotation("pageThree", progress)
}


internal fun BookPageAnimationConfigurator.calculatePageFourRotation(
    progress: Float
) = calculateRotation("pageFour", progress)

internal fun BookPageAnimationConfigurator.calculateLastRotation(
    progress: Float
) = calculateRotation("lastPage", progress)

internal fun BookPageAnimationConfigurator.calculateFrontRotation(
    bookIsOpened: Boolean,
    progress: Float
) = if (!bookIsOpened) {
    -180f * progress
} else {
    -180f
}

private fun handleDrag(
    progress: Float,
    swipeDirection: SwipeDirection,
    pageState: BookPageState<*>,
    isFling: Boolean,
    gestureType: Int,
    gestureStart: Boolean,
    gestureEnable: Boolean,
    onFirsGestureDragStart: () -> Unit,
    onNextPage: () -> Unit,
    onPreviousPage: () -> Unit,
    onConfigChoseChange: (BookFlipConfig) -> Unit,
) {
    if (gestureEnable) {
        val bookIsOpen = (pageState.delegate.value as AllState).config.bookIsOpened
        // The swipe is dropped only when the book is open and there is no page in the swipe
        // direction; with the book closed, both directions pass.
        val gestureDisable = (swipeDirection == SwipeDirection.RIGHT && pageState.canGoPrevious.not() && bookIsOpen ||
                (swipeDirection == SwipeDirection.LEFT && pageState.canGoNext.not() && bookIsOpen))
        if (!gestureDisable) {
            Logger.d("book", "progress $progress swipe direction $swipeDirection")
            // gestureStart is false only before the first drag event, so onFirsGestureDragStart
            // fires once per gesture.
            if (gestureStart.not()) {
                onFirsGestureDragStart.invoke()
            }
            Logger.d("yhtest", "isFling $isFling")
            if (isFling) {
                if (swipeDirection == SwipeDirection.LEFT) {
                    onNextPage()
                } else {
                    onPreviousPage()
                }
            } else {
                // With the book open, a non-left swipe runs the progress in reverse
                val lastProgress = if (bookIsOpen && swipeDirection != SwipeDirection.LEFT) {
                    // For example, progress 0.2 on a right swipe becomes 0.8.
                    1 - progress
                } else {
                    progress
                }
                onConfigChoseChange.invoke((pageState.delegate.value as AllState).config.copy(progress = lastProgress))
            }
        }
    }
}

private fun handleDragEnd(
    pageState: BookPageState<*>,
    gestureType: Int,
    swipeDirection: SwipeDirection,
    progress: Float,
    onNextPage: () -> Unit,
    onPreviousPage: () -> Unit,
    onOpenStateChanged: ((Boolean) -> Unit)?,
    onGestureFinish: () -> Unit,
    onConfigChoseChange: (BookFlipConfig) -> Unit,
) {
    val bookIsOpen = (pageState.delegate.value as AllState).config.bookIsOpened
    if (bookIsOpen.not()) {
        val threshold = 0.5f
        // With the book closed, progress 0.5 snaps to 1 and opens the book, while 0.49 snaps to 0
        // and leaves it closed.
        val finalProgress = if (progress >= threshold) 1f else 0f
        val bookIsOpened = finalProgress == 1f
        onConfigChoseChange.invoke(
            (pageState.delegate.value as AllState).config.copy(
                progress = finalProgress,
                bookIsOpened = bookIsOpened
            )
        )
        // The open state is reported only when a callback is set.
        onOpenStateChanged?.invoke(bookIsOpened)
    } else {
        // Only gestureType 1 is handled here; other types leave the config untouched, but
        // onGestureFinish below still runs.
        when (gestureType) {
            1 -> {
                if (swipeDirection == SwipeDirection.LEFT) {
                    val threshold = 0.3f
                    if (progress >= threshold) {
                        onNextPage()
                    } else {
                        // A left swipe under 0.3 is cancelled by resetting progress to 0.
                        onConfigChoseChange.invoke(
                            (pageState.delegate.value as AllState).config.copy(progress = 0f)
                        )

                    }
                } else {
                    val threshold = 0.3f
                    if (progress >= threshold) {
                        onPreviousPage()
                    } else {
                        // A right swipe's progress starts from the reversed value set in
                        // handleDrag, so cancelling it restores progress 1.
                        onConfigChoseChange.invoke(
                            (pageState.delegate.value as AllState).config.copy(progress = 1f)
                        )
                    }
                }
            }
        }
    }
    // Runs after every drag end, whichever branch was taken.
    onGestureFinish.invoke()
}

private fun handleNextPageAnimation(
    finished: Boolean,
    pageState: BookPageState<*>,
    onGestureFinish: () -> Unit,
) {
    // An unfinished animation changes nothing and does not end the gesture.
    if (finished) {
        with(pageState) {
            if (canGoNext) {
                goNextPage()
            }
            // The gesture ends even when no next page exists.
            onGestureFinish.invoke()
        }
    }
}

private fun handlePreviousPageAnimation(
    finished: Boolean,
    pageState: BookPageState<*>,
    onGestureFinish: () -> Unit
) {
    if (finished) {
        with(pageState) {
            if (canGoPrevious) {
                // The previous page is entered with progress 1, its fully turned state.
                goPreviousPage((delegate.value as AllState).config.copy(progress = 1f))
            }
            onGestureFinish.invoke()
        }
    }
}
