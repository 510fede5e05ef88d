package com.evtevex.stock.reports.model;

/**
 * Declaration order gives HISTORY ordinal 0 and PAYMENTS ordinal 1.
 */
public enum ReportItemType {

    /**
     * История отчётов
     */
    HISTORY,

    /**
     * История платежей
     */
    PAYMENTS

}
