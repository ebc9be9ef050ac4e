/*
 * Draws a ten-page calendar book in Compose, where each page hosts a diary or schedule view
 * inflated from an XML binding. CalendarBookView keeps a CircularCalendarPageState seeded from the
 * start time, plus two string-keyed caches whose initializers build DiaryDelegate or
 * ScheduleDelegate objects. It passes one content lambda per page to BaseBookView. Each page goes
 * through createWeekPage into FragmentPage, which inflates a binding once per date and kind, runs
 * the cached delegate's lifecycle calls on it and attaches its root through AndroidView. A click
 * posts a date-selected event for page 4 or 5 on EventBus, then calls onFinish.
 */
package com.first.goalday.mainmodule.book

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentManager
import com.first.goalday.basemodule.Logger
import com.first.goalday.basemodule.cache.Cache
import com.first.goalday.basemodule.event.DiaryDateSelectedEvent
import com.first.goalday.basemodule.event.EventBus
import com.first.goalday.basemodule.event.ScheduleDateSelectedEvent
import com.first.goalday.basemodule.utils.TimeUtils
import com.first.goalday.databinding.FragmentDiaryInbookBinding
import com.first.goalday.databinding.FragmentScheduleInbookBinding
import com.first.goalday.mainmodule.diary.DiaryDelegate
import com.first.goalday.mainmodule.diary.DiaryViewModel
import com.first.goalday.mainmodule.schedule.ScheduleDelegate
import com.first.goalday.mainmodule.schedule.ScheduleViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

const val DAIRYKEY = "dairy"
const val SCHEDULE_KEY = "schedule"
@Composable
fun CalendarBookView(
    modifier: Modifier,
    viewModel: BookViewModel,
    fragmentManager: FragmentManager,
    onFinish: () -> Unit,
    initialTimeMills: Long
) {
    var currentAnimation by remember { mutableStateOf(0) }
    // Remembered with no keys, so the page state is built once per composition; a later change to
    // initialTimeMills does not reseed it.
    val calendarPageState = remember {
        CircularCalendarPageState(
            createInitialDay(initialTimeMills)
        )
    }
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    val factory = remember { FragmentContainerViewFactory() }
    // The initializer captures the context and lifecycle owner from the first composition, and
    // each delegate it builds gets its own new DiaryViewModel. Entries are looked up with
    // FragmentPage's date key.
    val delegateCacheDiary = remember {
        Cache<String, DiaryDelegate>().apply {
            setInitializer {
                DiaryDelegate(context, DiaryViewModel(), owner)
            }
        }
    }
    val delegateCacheSchedule = remember {
        Cache<String, ScheduleDelegate>().apply {
            setInitializer {
                ScheduleDelegate(context, ScheduleViewModel(), owner)
            }
        }
    }

    // Forward reads page slot 4 and backward reads slot 5. The event carries Calendar.MONTH, which
    // is zero-based, so a page in March posts month 2 alongside its year and day of month.
    val onClick: (Boolean) -> Unit = { forward ->
        val targetIndex = if (forward) 4 else 5
        val targetPage = calendarPageState.currentPages[targetIndex]
        val cal = Calendar.getInstance().apply { 
            timeInMillis = targetPage.date.time 
        }
        if (targetPage.isSchedule) {
            // A schedule page posts a schedule event and any other page posts a diary event, so
            // only the matching listener reacts before onFinish closes the book.
            EventBus.getInstance().post(
                ScheduleDateSelectedEvent(cal.timeInMillis, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).toWrapper()
            )
        } else {
            EventBus.getInstance().post(
                DiaryDateSelectedEvent(cal.timeInMillis, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).toWrapper()
            )
        }
        onFinish()
    }
    // The caller's onFinish is reached only through onClick; BaseBookView itself gets an empty
    // finish callback.
    BaseBookView(
        viewModel = viewModel,
        pageState = calendarPageState,
        frontCover = {
            FrontCoverView()
        },
        page0 = {
            createWeekPage(0, calendarPageState.currentPages[0], delegateCacheDiary, delegateCacheSchedule)
        },
        page1 = {
            createWeekPage(1, calendarPageState.currentPages[1], delegateCacheDiary, delegateCacheSchedule)
        },
        page2 = {
            createWeekPage(2, calendarPageState.currentPages[2], delegateCacheDiary, delegateCacheSchedule)
        },
        page3 = {
            createWeekPage(3, calendarPageState.currentPages[3], delegateCacheDiary, delegateCacheSchedule)
        },
        page4 = {
            createWeekPage(4, calendarPageState.currentPages[4], delegateCacheDiary, delegateCacheSchedule)
        },
        page5 = {
            createWeekPage(5, calendarPageState.currentPages[5], delegateCacheDiary, delegateCacheSchedule)
        },
        page6 = {
            createWeekPage(6, calendarPageState.currentPages[6], delegateCacheDiary, delegateCacheSchedule)
        },
        page7 = {
            createWeekPage(7, calendarPageState.currentPages[7], delegateCacheDiary, delegateCacheSchedule)
        },
        page8 = {
            createWeekPage(8, calendarPageState.currentPages[8], delegateCacheDiary, delegateCacheSchedule)
        },
        page9 = {
            createWeekPage(9, calendarPageState.currentPages[9], delegateCacheDiary, delegateCacheSchedule)
        },
        modifier = modifier,
        onFinish = {},
        onClick = remember(onClick) { { forward -> onClick(forward) } }
    )
}

/**
 * Stretches the cover drawable to the page bounds with FillBounds, so its aspect ratio is not
 * kept.
 */
@Composable
private fun FrontCoverView() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = com.first.goalday.R.drawable.ic_book_cover),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )

    }

}

/**
 * Remembers a Calendar keyed on the page date, so a new Calendar, and therefore a new FragmentPage
 * key, appears only when the slot's date changes.
 */
@Composable
private fun createWeekPage(index: Int, page: CalendarPage, delegateCacheDiary: Cache<String, DiaryDelegate>, delegateCacheSchedule: Cache<String, ScheduleDelegate>) {
    Logger.d("yhtest", "create page ${index} with date ${page.date}")
    val calendar =  remember(page.date) {
        Calendar.getInstance().apply {
            timeInMillis = page.date.time
        }
    }
    FragmentPage(index, calendar, page.isSchedule, delegateCacheDiary, delegateCacheSchedule)
}

/**
 * Hosts one day's diary or schedule binding inside a page and draws a header with the day's label.
 */
@Composable
private fun FragmentPage(index: Int, calendar: Calendar, isSchedule: Boolean, delegateCacheDiary: Cache<String, DiaryDelegate>, delegateCacheSchedule: Cache<String, ScheduleDelegate>) {
    // The key is the yyyy-MM-dd text, with "schedule" appended for schedule pages, so a diary page
    // and a schedule page for the same day use different cache entries and Compose groups.
    val key = "${calendar.time.formatTime()}${if (isSchedule) "schedule" else ""}"
    Logger.d("yhtest", "fragmentPage ${key}")

    Column(
        modifier = Modifier.padding(if (isSchedule) 5.dp else 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(25.dp))
        if (isSchedule) {
            Spacer(
                modifier = Modifier
                    .height(0.5.dp)
                    .fillMaxWidth()
                    .background(
                        colorResource(id = com.first.goalday.R.color.color_tab_divider)
                    )
            )
        }
        // Tying this group to the key makes Compose discard the remembered flag and binding when a
        // slot switches to another date or kind, and build fresh ones.
        key(key) {
            val context = LocalContext.current
            var isViewAdded by remember(key) { mutableStateOf(false) }
            // Inflated without a parent so the root can be added to the FrameLayout below. If the
            // cache returns null, the binding is shown without a delegate wired to it.
            val view = remember(calendar.timeInMillis, isSchedule) {
                if (isSchedule) {
                    FragmentScheduleInbookBinding.inflate(LayoutInflater.from(context))
                } else {
                    FragmentDiaryInbookBinding.inflate(LayoutInflater.from(context))
                }.apply {
                    // The binding is handed to the delegate first, then onCreate, onViewCreated
                    // and onResume run in fragment order, and the page date is applied last.
                    if (isSchedule) {
                        delegateCacheSchedule.get(key)?.let {
                            root.isClickable = false
                            it.setViewBinding(this as FragmentScheduleInbookBinding)
                            it.onCreate(null)
                            it.onViewCreated(this.root, null)
                            it.onResume()
                            it.updateCalendarBySelected(calendar.timeInMillis)
                        }
                    } else {
                        delegateCacheDiary.get(key)?.let {
                            it.setBinding(this as FragmentDiaryInbookBinding)
                            it.onCreate(null)
                            it.onViewCreated(this.root, null)
                            it.onResume()
                            it.updateCalendarBySelected(calendar.timeInMillis)
                        }
                    }
                }
            }

            // The factory only creates an empty FrameLayout; the binding root is attached in
            // update. This flag limits the attach to one time per key, because Android throws when
            // a view that already has a parent is added again.
            AndroidView(
                factory = {
                    FrameLayout(context)
                },
                modifier = Modifier.fillMaxSize(),
                update = {
                    if (!isViewAdded) {
                        // Clears a root left from an earlier key if Compose reuses this
                        // FrameLayout.
                        it.removeAllViews()
                        it.addView(view.root)
                        isViewAdded = true
                    }
                }
            )
        }
    }

    // Even slot indices put the header at the top start with start padding, and odd indices put it
    // at the top end with end padding.
    val (status, detail) = calendar.time.formatDate(isSchedule)
    if (index % 2 == 0) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 10.dp, top = 10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.align(Alignment.TopStart),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(status, color = colorResource(id = com.first.goalday.R.color.color_tab_divider), fontSize = 12.sp)
                Text(" | $detail", color = colorResource(id = com.first.goalday.R.color.color_tab_divider), fontSize = 10.sp)
            }
        }
    } else {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 10.dp, end = 10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.align(Alignment.TopEnd),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(status, color = colorResource(id = com.first.goalday.R.color.color_tab_divider), fontSize = 12.sp)
                Text(" | $detail", color = colorResource(id = com.first.goalday.R.color.color_tab_divider), fontSize = 10.sp)
            }
        }
    }
}

/**
 * Lays out three fixed label texts in a white column with 16dp padding.
 */
@Composable
private fun CalendarPageView(page: CalendarPage) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = "Schedule:",
            modifier = Modifier.padding(vertical = 4.dp)
        )
        Text(
            text = "Todo:",
            modifier = Modifier.padding(vertical = 4.dp)
        )
        Text(
            text = "Notes:",
            modifier = Modifier.padding(vertical = 4.dp)
        )
    }
}

/**
 * For schedule pages, returns the one-based month with 月 and the week of year as 第N周; month index
 * 2 gives "3月". For diary pages, returns the day of month and the weekday text that TimeUtils
 * gives for Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7. Week numbering follows the
 * default locale's first day of week.
 */
fun Date.formatDate(isSchedule: Boolean): Pair<String, String> {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = time

    return if (isSchedule) {
        val month = calendar.get(Calendar.MONTH) + 1
        val weekOfYear = calendar.get(Calendar.WEEK_OF_YEAR)
        "${month}月" to "第${weekOfYear}周"
    } else {
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val weekDay = calendar.get(Calendar.DAY_OF_WEEK)
        day.toString() to TimeUtils.getDayOfWeekStr(weekDay)
    }
}

/**
 * Formats with the default locale and time zone. The result is both the delegate cache key and the
 * Compose key, so two times on the same local day map to one entry.
 */
fun Date.formatTime(): String {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    return dateFormat.format(this)
}

/**
 * The month is not zero-padded, so January gives "1月" and December gives "12月".
 */
fun Calendar.formatToMonth(): String {
    val sdf = SimpleDateFormat("M月")
    return sdf.format(time)
}
