/*
 * Builds a ReportsComponent with no arguments, unlike the Reason and Scan providers that take a
 * module.
 */
package com.evtevex.stock.reports.di;

public interface ReportsComponentProvider {

    ReportsComponent provideReportsComponent();
}
