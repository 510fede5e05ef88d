package com.evtevex.stock.reports;

import androidx.compose.runtime.State;

import com.evtevex.stock.reports.model.ReportsActions;
import com.evtevex.stock.reports.model.ReportsViewData;

import java.util.List;

/**
 * State is a list, so one emission carries every report row at once.
 */
public interface ReportsViewModel {

    /**
     * Получение значений на состояния
     */
    State<List<ReportsViewData>> getState();

    /**
     * Событие нажатия на "назад"
     */
    void onBackPressed();

    /**
     * Событие скрытия/отображения фрагмента
     *
     * @param isHidden возвращает true, если фрагмент был скрыт
     */
    void onHiddenChanged(boolean isHidden);

    /**
     * Действие на список
     */
    void onAction(ReportsActions actions);

}
