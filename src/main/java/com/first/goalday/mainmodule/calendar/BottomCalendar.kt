/*
 * Draws a Compose month calendar with a column of ISO week numbers beside a Monday-first grid of
 * days, plus a small demo that hosts it. CalendarView builds six seven-day rows through
 * generateMonthData, runs every date through the caller's dateDecorator to get a CalendarDate, and
 * hands each row to WeekRow under a WeekHeader of weekday names. Selection is not stored here: the
 * caller passes selectedDate in and receives taps through onDateSelectionChange, so a tap only
 * shows once the caller feeds the new date back, as CalendarDemo does with its state.
 * SelectionMode decides whether a row is clickable and highlighted as the selected week, and how
 * day numbers are coloured.
 */
package com.first.goalday.mainmodule.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.first.goalday.R
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * The default decorator marks a date as current month when its YearMonth equals yearMonth, and
 * WeekRow uses that flag to hide and disable the leading and trailing days of neighbouring months.
 */
@Composable
fun CalendarView(
    yearMonth: YearMonth,
    selectionMode: SelectionMode = SelectionMode.SINGLE_DATE,
    selectedDate: LocalDate? = null,
    colors: CalendarColors = CalendarColors.default(),
    dateDecorator: (date: LocalDate) -> CalendarDate = { CalendarDate(it, YearMonth.from(it) == yearMonth) },
    dateEntries: List<LocalDate>? = null,
    onDateSelectionChange: (date: LocalDate) -> Unit = { }
) {
    // Rebuilt only when yearMonth changes. The grid always has 42 cells in 6 rows, so the calendar
    // height does not vary between months.
    val monthData = remember(yearMonth) { generateMonthData(yearMonth, dateDecorator) }
    // 缓存选中日期的周信息
    val selectedWeekNumber = remember(selectedDate) {
        // Null when nothing is selected, so no row counts as the selected week. The week-based
        // year goes with the number, so the same week number of another year is not selected.
        selectedDate?.let { it.get(WeekFields.ISO.weekBasedYear()) to it.get(WeekFields.ISO.weekOfWeekBasedYear()) }
    }
    Column {
        WeekHeader(colors)
        LazyColumn {
            items(monthData) { week ->
                val weekNumber = week.first().date.let { it.get(WeekFields.ISO.weekBasedYear()) to it.get(WeekFields.ISO.weekOfWeekBasedYear()) }
                // Only SINGLE_WEEK highlights a whole row. In the other modes a selected date
                // marks just its own cell.
                val isWeekSelected = selectionMode == SelectionMode.SINGLE_WEEK &&
                        selectedWeekNumber != null &&
                        weekNumber == selectedWeekNumber

                WeekRow(
                    week = week,
                    selectionMode = selectionMode,
                    colors = colors,
                    isWeekSelected = isWeekSelected,
                    selectedDate = selectedDate,
                    dateEntries = dateEntries,
                    onDateSelected = { date -> onDateSelectionChange(date) }
                )
            }
        }
    }
}

/**
 * Lays out 42 consecutive dates starting on the Monday on or before the 1st of the month.
 */
private fun generateMonthData(
    yearMonth: YearMonth,
    dateDecorator: (date: LocalDate) -> CalendarDate
): List<List<CalendarDate>> {
    val first = yearMonth.atDay(1)
    val last = yearMonth.atEndOfMonth()

    // Maps Monday to 0 through Sunday to 6, giving the number of cells before the 1st. Example: a
    // month starting on a Wednesday (value 3) gives 2.
    val firstDayOfWeek = ((first.dayOfWeek.value-1)) % 7
    val remainingDays = 42 - yearMonth.lengthOfMonth() - firstDayOfWeek
    val endDay = yearMonth.lengthOfMonth() + remainingDays


    // The range runs from 1 - offset to 42 - offset, which is always 42 days. Day numbers below 1
    // or past the month's length fall into the previous or next month through plusDays. With
    // offset 2 the range is -1..40, and day -1 becomes the Monday two days before the 1st.
    val days = (1-firstDayOfWeek..endDay).map { day ->
        first.plusDays((day-1).toLong())
    }

    // Each date is decorated once and then chunked into 6 lists of 7 in Monday-to-Sunday order.
    return days.map(dateDecorator).chunked(7)
}

/**
 * 渲染一行 CalendarWeek
 */
@Composable
internal fun WeekRow(
    week: List<CalendarDate>,
    selectionMode: SelectionMode,
    colors: CalendarColors,
    isWeekSelected: Boolean,
    selectedDate: LocalDate?,
    dateEntries: List<LocalDate>? = null,
    onDateSelected: (date: LocalDate) -> Unit
) {
    // Only the week-of-year part is shown, taken from the row's Monday. Near the turn of the year
    // it can read 1 while the row still holds December days.
    val weekNumber = week.first().date.get(WeekFields.ISO.weekOfWeekBasedYear())
    // 缓存周日期列表
    val weekDates = remember(week) { week.map { it.date } }

    Row(
        modifier = Modifier
            .height(45.dp)
            .fillMaxWidth()
            .clickable(enabled = selectionMode == SelectionMode.SINGLE_WEEK) {
                // In SINGLE_WEEK mode a tap on the row passes the row's Monday, which may lie
                // outside the shown month. A tap on a current-month cell is handled by that cell's
                // own clickable and passes the cell's date instead.
                weekDates.firstOrNull()?.let { onDateSelected(it) }
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The week-number cell is weighted 0.6 against the 4 given to the day cells, so its width
        // scales with the row.
        Box(
            modifier = Modifier.align(Alignment.CenterVertically)
                .weight(.6f)
                .padding(end = 5.dp)
                .background(
                    if (isWeekSelected) colors.selectedWeekBackground
                    else Color.Transparent,
                    shape = MaterialTheme.shapes.small
                )
                .height(45.dp)
                .width(40.dp),
            contentAlignment = Alignment.Center,
        ){
            Text(
                text = weekNumber.toString(),
                color = if (isWeekSelected) colors.weekNumberSelectText
                else colors.weekNumberText,
                fontSize = 14.sp,
                fontWeight = if (isWeekSelected) FontWeight.Bold
                else FontWeight.Medium
            )
        }
        // 添加一个分隔线
        Spacer(
            modifier = Modifier
                .fillMaxHeight()
                .width(1.dp)
                .background(colorResource(R.color.color_E1E1E1))
        )
        Row(
            modifier = Modifier
                .weight(4f)
                .padding(start = 10.dp)
                .background(
                    if (isWeekSelected) colors.selectedWeekBackground else Color.Transparent,
                    shape = colors.weekRowShape
                ).align(alignment = Alignment.CenterVertically),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            week.forEach { date ->
                val isSelected = date.date == selectedDate
                // Order matters: selection beats today, and today beats the mode rules.
                val textColor = when {
                    isSelected -> colors.selectedText
                    date.isToday() -> colors.weekNumberSelectText // 今天的日期也是类似选中的样式
                    // In SINGLE_DATE mode, current-month days listed in dateEntries use
                    // currentMonthText and the rest use disabledTextColor. With dateEntries null,
                    // every current-month day gets disabledTextColor, since contains then yields
                    // null, not true.
                    selectionMode == SelectionMode.SINGLE_DATE -> if (dateEntries?.contains(date.date) == true && date.isCurrentMonth()){
                        colors.currentMonthText
                    }else if (date.isCurrentMonth()) {
                        colors.disabledTextColor
                    }else{
                        colors.otherMonthText
                    }
                    else -> if (selectionMode == SelectionMode.SINGLE_WEEK){
                        if (date.isCurrentMonth()) colors.currentMonthText else colors.otherMonthText
                    }else{
                        colors.otherMonthText
                    }
                }

                // 根据是否为当前月，设置可点击性和透明度
                val clickable =  date.isCurrentMonth()
                // Alpha 0 hides other-month cells while they still take their weight, so the seven
                // columns stay aligned. The disabled clickable keeps the hidden cells from
                // reacting to taps.
                val alpha = if (!clickable) 0f else 1f

                Box(
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1f)
                        .alpha(alpha) // 使用动态透明度
                        .padding(2.dp)
                        .clickable(enabled = clickable) { onDateSelected(date.date) }
                        .background(
                            when {
                                isSelected -> colors.selectedDateBackground
                                // Today reuses the week highlight colour, so in SINGLE_WEEK mode
                                // today's cell blends into a selected row's background.
                                date.isToday() -> colors.selectedWeekBackground // 今天的背景样式和选中样式相似
                                else -> Color.Transparent
                            },
                            shape = MaterialTheme.shapes.small
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Every day in a selected week is drawn bold, not just the selected date.
                        Text(
                            text = date.date.dayOfMonth.toString(),
                            color = textColor,
                            fontSize = 16.sp,
                            fontWeight = if (isWeekSelected || isSelected) FontWeight.Bold else FontWeight.Medium
                        )
                        // 日期红点标记
                        if (date.showDot) {
                            // A selected cell's dot uses selectedDotColor. A current-month cell
                            // uses its own dotColor when set, otherwise dateDotColor. Other-month
                            // dots get disabledDotColor, though alpha 0 hides them.
                            val indicatorColor = when {
                                isSelected -> colors.selectedDotColor
                                date.isCurrentMonth() -> date.dotColor ?: colors.dateDotColor
                                else -> colors.disabledDotColor
                            }
                            DotIndicator(indicatorColor)
                        }
                    }
                }
            }

        }
    }
}
/**
 * 日期对应的红点
 */
@Composable
private fun DotIndicator(color: Color) {
    Box(
        modifier = Modifier
            .padding(top = 2.dp)
            .size(4.dp)
            .background(color, shape = CircleShape)
    )
}

/**
 * 方法功能:星期日期头布局
 */
@Composable
private fun WeekHeader(colors: CalendarColors) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // This empty weighted box sits over the week-number column, so the weekday names line up
        // above the day grid.
        Box(modifier = Modifier.weight(.8f))
        Row(
            modifier = Modifier
                .weight(4f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // DayOfWeek.values() runs Monday to Sunday, the same order as the grid columns. Names
            // use the device's default locale.
            DayOfWeek.values().forEach { week ->
                val day = week.getDisplayName(TextStyle.SHORT, Locale.getDefault())
                Text(
                    text = day,
                    modifier = Modifier.weight(1f).padding(4.dp),
                    color = colors.weekDayHeaderText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
/**
 * with(DayOfWeek.MONDAY) stays within the Monday-to-Sunday week, so a Sunday moves back six days
 * and a Monday stays put. The result always holds seven dates.
 */
private fun getWeekDates(date: LocalDate): Set<LocalDate> {
    // 找到本周一
    val weekStart = date.with(DayOfWeek.MONDAY)
    // 返回一个从周一到周日的日期集合
    return (0..6).map { weekStart.plusDays(it.toLong()) }.toSet()
}
@Composable
fun CalendarDemo() {
    val selectedDate = remember { mutableStateOf<LocalDate?>(null) }
    // Remembered once, so the demo keeps the month it was first composed in.
    val yearMonth = remember { YearMonth.now() }

    val customColors = CalendarColors.goalDay()
    // dayOfMonth % 6 == 0 matches the 6th, 12th, 18th, 24th and 30th of every month, other-month
    // cells included.
    val dateDecorator: (LocalDate) -> CalendarDate = { date ->
        CalendarDate(
            date = date,
            isCurrentMonth = YearMonth.from(date) == yearMonth,
            isDisabled = false, // 可根据需求设置禁用的日期
            // 示例：为每 6 号显示红点，实际应用中可以根据任务列表或其他条件动态设置
            dotColor = if (date.dayOfMonth % 6 == 0) Color.Red else null
        )
    }

    Column() {
        // No dateEntries are passed, so in SINGLE_DATE mode every current-month day number takes
        // disabledTextColor unless it is selected or today. Writing selectedDate.value recomposes
        // the demo, which feeds the tapped date back into CalendarView.
        CalendarView(
            yearMonth = yearMonth,
            selectionMode = SelectionMode.SINGLE_DATE,
            selectedDate = selectedDate.value,
            colors = customColors,
            dateDecorator = dateDecorator,
            onDateSelectionChange = { selectedDate.value = it }
        )
    }

}
