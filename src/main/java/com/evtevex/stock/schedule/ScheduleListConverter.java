/*
 * Maps a list of domain ScheduleListModel items to ScheduleListViewData items for display.
 * Implementations define ordering and size.
 */
package com.evtevex.stock.schedule;

import com.evtevex.stock.domain.entity.schedule.model.ScheduleListModel;
import com.evtevex.stock.schedule.model.ScheduleListViewData;

import java.util.List;

public interface ScheduleListConverter {

    List<ScheduleListViewData> convert(List<ScheduleListModel> items);

}
