/*
 * Builds the shift-start card for the order list from a schedule: a title, the formatted planned
 * start, an optional minutes description, an active flag and location availability. convert
 * computes each value on its own. The time comparisons read the current clock, so the same
 * schedule can give different flags on different calls.
 */
package com.evtevex.stock.order.list.converter

import com.evtevex.stock.android.LocationChecker
import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.domain.entity.schedule.model.ScheduleModel
import com.evtevex.stock.extension.toFormattedTime
import com.evtevex.stock.extension.toRuLocaleDayOfWeek
import com.evtevex.stock.extension.toRuLocaleMonth
import com.evtevex.stock.order.list.R
import com.evtevex.stock.order.list.model.OrderListScheduleViewData
import org.threeten.bp.LocalDateTime as DateTime
import org.threeten.bp.Duration

class OrderListScheduleConverterImpl(
    private val locationChecker: LocationChecker,
    private val resourceProvider: ResourceProvider
) : OrderListScheduleConverter {

    override fun convert(scheduleModel: ScheduleModel): OrderListScheduleViewData {
        // Absolute whole minutes between start and activateAfter, so their order does not matter;
        // for example, a 09:00 start and 08:45 activateAfter give 15.
        val minutes = Math.abs(
            Duration.between(
                scheduleModel.start,
                scheduleModel.activateAfter
            ).toMinutes()
        )
        // The minutes value selects the plural form and also fills the count, and the resulting
        // phrase is then placed inside the description string.
        val shiftDescription = resourceProvider.getQuantityString(
            R.plurals.minutes,
            minutes.toInt(),
            minutes.toInt()
        ).let { resourceProvider.getString(R.string.shift_start_description, it) }

        val shiftPlannedTime = resourceProvider.getString(
            R.string.shift_start_time,
            scheduleModel.start.dayOfMonth,
            scheduleModel.start.toRuLocaleMonth(),
            scheduleModel.start.toRuLocaleDayOfWeek(),
            scheduleModel.start.toFormattedTime()
        )

        val shiftTitle = resourceProvider.getString(R.string.shift_start_title)

        // Only times of day are compared, so the dates of now and activateAfter are ignored. The
        // result is true while now is before activateAfter, and its negation is passed as isActive.
        val canStartShiftByTime = DateTime.now()
            .toLocalTime()
            .isBefore(scheduleModel.activateAfter.toLocalTime())

        // Dates are ignored here as well: with a 09:00 start, the description appears from 09:00
        // onward, and comment is null before then.
        val showShiftDescription = DateTime.now()
            .toLocalTime()
            .isBefore(scheduleModel.start.toLocalTime()).not()

        return OrderListScheduleViewData(
            title = shiftTitle,
            time = shiftPlannedTime,
            comment = if (showShiftDescription) shiftDescription else null,
            isActive = !canStartShiftByTime,
            isLocationAvailability = locationChecker.isLocationAvailable()
        )
    }
}
