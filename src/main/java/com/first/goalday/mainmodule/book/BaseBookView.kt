/*
 * Shows a book two pages wide that opens by itself once after first composition, then turns pages
 * on horizontal swipes and reports which half of the book was tapped. A one-shot effect animates
 * animationProgress from 0 to 1 into the page config and then enables gestures. Drags go to
 * handleDrag and handleDragEnd, which can raise the next or previous flag. Each flag launches an
 * effect that settles the turn, sets the configurator to idle and enables gestures again. All
 * drawing is passed to BookOpenableView, which reads the same config and the shared gesture
 * record, and the date helpers pick the book's starting day.
 */
package com.first.goalday.mainmodule.book

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.first.goalday.basemodule.Logger
import com.first.goalday.basemodule.ktx.px2dp
import com.first.goalday.basemodule.utils.ComposeDensityUtils
import com.first.goalday.basemodule.utils.ScreenUtils
import com.first.goalday.basemodule.utils.horizontalSwipeGesture

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

private const val animationTotalDuration = 250
/**
 * Width of the swipe zone; it is converted to pixels and passed to horizontalSwipeGesture as
 * screenWidthSize.
 */
private val BookAnimationGestureWidth = 150.dp
private const val verAccelerate = 300f

/**
 * Takes the ScreenUtils width, passes it through px2dp and wraps it as Dp; it is read again on
 * each call.
 */
private fun getScreenWidth(): Dp {
  return ScreenUtils.getScreenWidth().px2dp.dp
}

/**
 * A single page takes 47% of the screen width, e.g. a 400dp screen gives 188dp.
 */
internal fun getAnimationBookWidth(): Dp {
  return getScreenWidth() * 0.47f
}

/**
 * As a top-level val it is evaluated once, when this file's class is first loaded, so it keeps
 * that first screen width even after rotation; with 400dp it is 188 × 1.85 = 347.8dp.
 */
internal val AnimationBookHeight = getAnimationBookWidth() * 1.85f

/**
 * 创建初始日期
 * 
 * @param initialTimeMills 初始时间戳毫秒，-1表示使用本周一
 * @return 创建的初始日期
 */
fun createInitialDay(initialTimeMills: Long): Date {
  // -1 is the only special value; every other value, zero and negatives included, is treated as a
  // real timestamp.
  return if (initialTimeMills != -1L) {
    // 基于提供的时间戳创建日期
    val date = Date()
    // The Calendar only carries the millis here: the Date gets the same instant back, so the time
    // of day is kept.
    val calendar = Calendar.getInstance()
    calendar.setTimeInMillis(initialTimeMills)
    date.setTime(calendar.getTimeInMillis())
    
    // 处理特定日期（周二、周四、周六）的情况
    val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
    // Tuesday, Thursday and Saturday move forward one day, so a Tuesday input returns Wednesday;
    // addDays returns a new Date and leaves date as it was, while other weekdays return the
    // timestamp unchanged.
    if (dayOfWeek == Calendar.TUESDAY || dayOfWeek == Calendar.THURSDAY || dayOfWeek == Calendar.SATURDAY) {
      date.addDays(1)
    } else {
      date
    }
  } else {
    // 默认使用当前周的周一
    val date = Date()
    val calendar = Calendar.getInstance()
    // Setting Monday as the week start before choosing Monday makes a Sunday resolve to the Monday
    // six days earlier, not the next day; the current hours and minutes are left in place.
    calendar.setFirstDayOfWeek(Calendar.MONDAY)
    calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
    date.setTime(calendar.getTimeInMillis())
    date
  }
}

/**
 * 在日期上添加天数
 * 
 * @receiver 原始日期
 * @param days 要添加的天数
 * @return 添加天数后的新日期
 */
fun Date.addDays(days: Int): Date {
  // Going through Calendar handles month and year rollovers, so the last day of a month plus 1
  // gives the first of the next, and negative values step back; the receiver is not changed.
  val calendar = Calendar.getInstance()
  calendar.setTime(this)
  calendar.add(Calendar.DAY_OF_MONTH, days)
  return calendar.getTime()
}

/**
 * Base book view component that provides the core book flipping interface
 * 
 * @param viewModel The view model containing business logic
 * @param pageState The page state for managing book pages
 * @param frontView Composable for the front cover of the book
 * @param firstPage Composable for the first page of the book
 * @param modifier Modifier for the component
 * @param onOpenStateChanged Callback when book open state changes
 * @param onContentClick Callback when book content is clicked
 */
@Composable
fun BaseBookView(
  viewModel: BookViewModel,
  pageState: BookPageState<*>,
  frontView: @Composable (parentSizeConstraints: Size) -> Unit,
  firstPage: @Composable (parentSizeConstraints: Size) -> Unit,
  pageOneLeft: @Composable (parentSizeConstraints: Size) -> Unit,
  pageOneRight: @Composable (parentSizeConstraints: Size) -> Unit,
  pageTwoLeft: @Composable (parentSizeConstraints: Size) -> Unit,
  pageTwoRight: @Composable (parentSizeConstraints: Size) -> Unit,
  pageThreeLeft: @Composable (parentSizeConstraints: Size) -> Unit,
  pageThreeRight: @Composable (parentSizeConstraints: Size) -> Unit,
  pageFourLeft: @Composable (parentSizeConstraints: Size) -> Unit,
  pageFourRight: @Composable (parentSizeConstraints: Size) -> Unit,
  lastPage: @Composable (parentSizeConstraints: Size) -> Unit,
  modifier: Modifier = Modifier,
  onOpenStateChanged: ((isOpen: Boolean) -> Unit)? = null,
  onContentClick: (isOpen: Boolean) -> Unit
) {
  // State variables for book interaction and animations
  val isInitialAnimationDone = remember { mutableStateOf(false) }
  // Drives only the opening animation; on every frame its value is copied into the config's
  // animationProgress and into translationX.
  val animattableVal = remember {
    Animatable(0f)
  }
  // Main switch: false until the opening finishes and false again while a turn settles; the drag
  // callbacks and the tap detector all check it.
  val isGestureEnable = remember { mutableStateOf(false) }
  val isOnGestureStart = remember { mutableStateOf(false) }
  // Gesture type handed to handleDrag and handleDragEnd; their changeOnGestureTypeCallback resets
  // it to 0 together with isOnGestureStart.
  val onGestureTypeState = remember { mutableStateOf(0) }
  val translationX = remember { mutableStateOf(0f) }
  // Set to true by markNextFinished or markPrevFinished; each flag is the key of one effect below,
  // which sets it back to false when done.
  val isNextPageAnimationFinished = remember { mutableStateOf(false) }
  val isPrePageAnimationFinished = remember { mutableStateOf(false) }
  // Shared with BookOpenableView, where hasGestureStart feeds the page rotation formulas.
  val currentGlobalGestureStateRecord = remember { GlobalGestureStateRecord() }
  val animationConfigurator = remember { BookPageAnimationConfigurator() }

  // 监听中心日期变化并通知 viewModel
  LaunchedEffect(key1 = Unit) {
    // Collected in the effect's scope, so collection stops when the view leaves composition; the
    // Unit key means it is collected only once, even if pageState later changes.
    pageState.getCenterDate().onEach { centerDate ->
      viewModel.onCenterDateChanged(centerDate)
    }.launchIn(this)
  }

  // 初始化动画效果
  LaunchedEffect(key1 = Unit) {
    // Total start-up is this wait, the 200ms open and a 10ms pause before gestures go live.
    delay(800)
    animattableVal.animateTo(
      1.0f,
      tween(200, 0, CubicBezierEasing(0.4f,0.0f, 0.2f, 1.0f)),
      block = {
        pageState.updateConfig(pageState.delegate.value.config.copy(animationProgress = value))
        translationX.value = value
      }
    )

    // The config is read again after the animation, so the copy keeps the last progress that was
    // written.
    val toConfig = pageState.delegate.value.config.copy(isInitialized = true)
    pageState.updateConfig(toConfig)
    delay(10)
    // Taps and swipes become active only from here, and onOpenStateChanged(true) is reported only
    // once the opening has finished.
    isGestureEnable.value = true
    isInitialAnimationDone.value = true
    onOpenStateChanged?.invoke(true)
  }


  // 处理配置更新
  val handleConfigUpdate = { newConfig: BookFlipConfig ->
    pageState.updateConfig(newConfig)
    Logger.d("book", "book config ${newConfig}")
  }

  // 处理next page动画
  LaunchedEffect(key1 = isNextPageAnimationFinished.value) {
    // The effect runs again on every change of the flag, including the reset to false, so this
    // guard keeps that second run from animating.
    if (isNextPageAnimationFinished.value) {
      val currentConfig = pageState.delegate.value.config
      val startAnimationProgress = Animatable(currentConfig.animationProgress)
      // A turn that is mostly done finishes faster: from 0.7 the remaining 0.3 takes 100ms, and
      // from 0.4 the remaining 0.6 takes 300ms, both linear.
      val animationDuration = if (startAnimationProgress.value > 0.5) 100 else 300

      // Blocks new drags and taps until the turn has settled and the flag is reset.
      isGestureEnable.value = false
      startAnimationProgress.animateTo(
        1f,
        tween(animationDuration, 0, easing = LinearEasing),
        block = {
          pageState.updateConfig(pageState.delegate.value.config.copy(animationProgress = value))
        }
      )
    }

    // 执行实际的翻页动画
    handleNextPageAnimation(
      isNextPageAnimationFinished.value, 
      pageState, 
      {}
    )

    // 动画完成后重置状态
    if (isNextPageAnimationFinished.value) {
      // Takes the configurator out of gesture mode, then writes the current config back unchanged.
      animationConfigurator.setIdle()
      val finalConfig = pageState.delegate.value.config
      pageState.updateConfig(finalConfig)
      delay(10)
      // Resetting the flag starts this effect again with false, and that run only calls
      // handleNextPageAnimation(false, ...).
      isGestureEnable.value = true
      isNextPageAnimationFinished.value = false
    }
  }

  // 处理previous page动画
  LaunchedEffect(key1 = isPrePageAnimationFinished.value) {
    // Same steps as the next-page effect, but progress settles toward 0.
    if (isPrePageAnimationFinished.value) {
      val currentConfig = pageState.delegate.value.config
      val startAnimationProgress = Animatable(currentConfig.animationProgress)
      // From 0.3 the way back to 0 takes 300ms; from 0.8 it takes 100ms.
      val animationDuration = if (startAnimationProgress.value > 0.5) 100 else 300

      isGestureEnable.value = false
      startAnimationProgress.animateTo(
        0f,
        tween(animationDuration, 0, easing = LinearEasing),
        block = {
          pageState.updateConfig(pageState.delegate.value.config.copy(animationProgress = value))
        }
      )
    }

    // 执行实际的翻页动画
    handlePreviousPageAnimation(
      isPrePageAnimationFinished.value, 
      pageState, 
      {}
    )

    // 动画完成后重置状态
    if (isPrePageAnimationFinished.value) {
      animationConfigurator.setIdle()
      val finalConfig = pageState.delegate.value.config
      pageState.updateConfig(finalConfig)
      delay(10)
      isGestureEnable.value = true
      isPrePageAnimationFinished.value = false
    }
  }

  // 创建手势回调
  val updateGestureStart = { value: Boolean -> isOnGestureStart.value = value }
  val updateGestureType = { value: Int -> onGestureTypeState.value = value }
  
  // Handed to the drag handlers; setting a flag is what launches the matching settling effect
  // above.
  val markNextFinished = { isNextPageAnimationFinished.value = true }
  val markPrevFinished = { isPrePageAnimationFinished.value = true }

  // 计算书本尺寸
  val bookSize = pageState.delegate.value.config.width().dp
  // Width of the doubled book in pixels, used to split taps into left and right halves.
  val animationBookWidth = with(ComposeDensityUtils) { (bookSize * 2).toPx() }
  val animationBookHeight = pageState.delegate.value.config.height.dp

  Box(
    modifier = modifier
      .width(bookSize * 2)
      .height(animationBookHeight)
      .padding(horizontal = 16.dp)
      .horizontalSwipeGesture(
        enabled = isGestureEnable.value,
        screenWidthSize = with(ComposeDensityUtils) { BookAnimationGestureWidth.toPx() },
        onDragCallback = { progress ->
          if (isGestureEnable.value) {
            // openAnimationFinished receives isGestureEnable, which is always true inside this
            // guard.
            handleDrag(
              dragProgress = progress.progress,
              direction = progress.direction,
              pageState = pageState,
              fleeFromGesture = progress.isFling,
              gestureType = onGestureTypeState.value,
              isOnGestureStart = isOnGestureStart.value,
              openAnimationFinished = isGestureEnable.value,
              changeOnGestureTypeCallback = {
                updateGestureStart(false)
                updateGestureType(0)
              },
              markNextFinished = markNextFinished,
              markPrevFinished = markPrevFinished,
              handleConfigUpdate = handleConfigUpdate
            )
          }
        },
        onDragStartCallback = {
          if (isGestureEnable.value) {
            // Once set, the rotation formulas in BookOpenableView take their gesture path; nothing
            // in this view sets it back.
            currentGlobalGestureStateRecord.hasGestureStart = true
            animationConfigurator.setIsOnGestureMode()
          }
        },
        onDragEndCallback = { progress ->
          if (isGestureEnable.value) {
            handleDragEnd(
              pageState = pageState,
              gestureType = onGestureTypeState.value,
              direction = progress.direction,
              dragProgress = progress.progress,
              markNextFinished = markNextFinished,
              markPrevFinished = markPrevFinished,
              onOpenStateChanged = onOpenStateChanged,
              changeOnGestureTypeCallback = {
                updateGestureStart(false)
                updateGestureType(0)
              },
              handleConfigUpdate = handleConfigUpdate
            )
          }
        },
        onDragCancelCallback = {}
      )
      .pointerInput(isGestureEnable.value) {
        // Keyed on the flag, so detection restarts when gestures are enabled; while they are
        // disabled no detector is installed and taps are ignored. The callback gets true when x
        // lies past half of animationBookWidth.
        if (isGestureEnable.value) {
          detectTapGestures(
            onTap = { offset: Offset ->
              onContentClick(offset.x > animationBookWidth / 2)
            }
          )
        }
      },
    contentAlignment = Alignment.Center
  ) {
    // 打开动画
    Box(
      modifier = Modifier
        .width(pageState.delegate.value.config.width().dp)
        .height(pageState.delegate.value.config.height.dp)
        .graphicsLayer {
          // The state is read inside graphicsLayer, so changes during the opening redraw the layer
          // without recomposing the Box.
          this.translationX = translationX.value
        },
      contentAlignment = Alignment.TopStart
    ) {
      // Receives the same configurator and gesture record that the drag callbacks update, so the
      // page angles follow gesture mode and idle changes.
      BookOpenableView(
        pageState = pageState,
        frontView = frontView,
        firstPage = firstPage,
        pageOneLeft = pageOneLeft,
        pageOneRight = pageOneRight,
        pageTwoLeft = pageTwoLeft,
        pageTwoRight = pageTwoRight,
        pageThreeLeft = pageThreeLeft,
        pageThreeRight = pageThreeRight,
        pageFourLeft = pageFourLeft,
        pageFourRight = pageFourRight,
        lastPage = lastPage,
        animationConfigurator = animationConfigurator,
        currentGlobalGestureStateRecord = currentGlobalGestureStateRecord
      )
    }
  }
}
