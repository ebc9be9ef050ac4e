/*
 * Composable month-and-year wheel picker that keeps the chosen date in Compose state and reports
 * each change through onDateChanged. Both wheels read that state to set their positions, and when
 * a scroll settles they replace it with a copy whose month or year is swapped. The state change
 * relaunches a LaunchedEffect that calls the callback. A gradient and a SelectorView are stacked
 * over the wheels in the same Box.
 */
package com.first.goalday.mainmodule.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ozcanalasalvar.datepicker.compose.component.SelectorView
import com.ozcanalasalvar.datepicker.model.Date
import com.ozcanalasalvar.datepicker.ui.theme.PickerTheme
import com.ozcanalasalvar.datepicker.ui.theme.colorLightPrimary
import com.ozcanalasalvar.datepicker.ui.theme.colorLightTextPrimary
import com.ozcanalasalvar.datepicker.ui.theme.lightPallet
import com.ozcanalasalvar.datepicker.utils.DateUtils
import com.ozcanalasalvar.datepicker.utils.monthsOfDate
import com.ozcanalasalvar.datepicker.utils.withMonth
import com.ozcanalasalvar.datepicker.utils.withYear
import com.ozcanalasalvar.wheelview.SelectorOptions
import com.ozcanalasalvar.wheelview.WheelView
import java.text.DateFormatSymbols

@Composable
fun CalendarWheelPicker(
    offset: Int = 4,
    yearsRange: IntRange = (1923..2121),
    startDate: Date = Date(DateUtils.currentTime),
    textSize: Int = 16,
    selectorEffectEnabled: Boolean = true,
    onDateChanged: (day: Int, month: Int, year: Int, timeStamp: Long) -> Unit = { _, _, _, _ -> },
    darkModeEnabled: Boolean = true,
) {
    // Because remember has no key, startDate only seeds the state, and later changes to that
    // argument are ignored.
    var selectedDate by remember { mutableStateOf(startDate) }
    // Rebuilt from the current date on every recomposition. The month wheel's positions index into
    // this list, not raw month numbers.
    val monthsList = selectedDate.monthsOfDate()
    // One entry per year in order, so the default 1923..2121 gives 199 items, with index 0 being
    // 1923.
    val yearsList = mutableListOf<Int>()
    for (year in yearsRange) yearsList.add(year)

    // Runs on first composition, so startDate is reported at once, and again each time the key
    // changes after a wheel assigns a new date.
    LaunchedEffect(selectedDate) {
        onDateChanged(selectedDate.day, selectedDate.month, selectedDate.year, selectedDate.date)
    }

    // Keeps text between 13 and 19 sp, so 24 becomes 19, and each wheel row is then 19 + 11 = 30
    // dp tall.
    val textSp = textSize.coerceIn(13, 19)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .background(if (darkModeEnabled) PickerTheme.colors.primary else colorLightPrimary),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 20.dp, end = 20.dp),
        ) {
            // indexOf gives -1 when the month is not in the list, and coerceAtLeast(0) then
            // selects the first entry. Each label looks up DateFormatSymbols().months using the
            // list value, which treats month values as zero-based indexes into default-locale
            // month names.
            WheelView(
                modifier = Modifier.weight(2f),
                size = DpSize(150.dp, (textSp + 11).dp),
                selection = monthsList.indexOf(selectedDate.month).coerceAtLeast(0),
                itemCount = monthsList.size,
                offset = offset,
                onScrollFinished = { snappedIndex: Int ->
                    selectedDate = selectedDate.withMonth(monthsList[snappedIndex])
                },
                selectorOptions = SelectorOptions().copy(false, selectorEffectEnabled),
            ) { index: Int ->
                Text(
                    modifier = Modifier.width(120.dp),
                    text = DateFormatSymbols().months[monthsList[index]],
                    fontSize = textSp.sp,
                    color = if (darkModeEnabled) PickerTheme.colors.textPrimary else colorLightTextPrimary,
                    textAlign = TextAlign.Start,
                )
            }
            // Selection is the year's position in yearsList. The wheel wraps only when there are
            // more years than twice the offset, so with offset 4 it needs at least 9 years.
            WheelView(
                modifier = Modifier.weight(1f),
                size = DpSize(150.dp, (textSp + 11).dp),
                selection = yearsList.indexOf(selectedDate.year),
                itemCount = yearsList.size,
                offset = offset,
                isInfinite = yearsList.size > offset * 2,
                onScrollFinished = { centerIndex: Int ->
                    val finalValue = yearsList[centerIndex]
                    selectedDate = selectedDate.withYear(finalValue)
                },
                selectorOptions = SelectorOptions().copy(false, selectorEffectEnabled),
            ) { index: Int ->
                Text(
                    modifier = Modifier.width(100.dp),
                    text = yearsList[index].toString(),
                    fontSize = textSp.sp,
                    color = if (darkModeEnabled) PickerTheme.colors.textPrimary else colorLightTextPrimary,
                    textAlign = TextAlign.Start,
                )
            }
        }

        // Drawn after the Row, so the vertical gradient sits above the wheels.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        if (darkModeEnabled) PickerTheme.pallets else lightPallet
                    )
                ),
        ) {}
        // Drawn last, on top of everything, and given the same offset as the wheels.
        SelectorView(
            darkModeEnabled = darkModeEnabled,
            offset = offset,
        )
    }
}

@Preview
@Composable
fun DatePickerPreview() {
   // Preview with a no-op callback and all other defaults.
   CalendarWheelPicker(onDateChanged = { _, _, _, _ -> })
}
