/*
 * Renders the reports screen from an observed list of view-data entries and forwards taps to the
 * caller as report actions. ReportsPage looks only at the first entry: a Clear there gives a blank
 * white box, and anything else passes the whole state to Shown. Shown lays out a themed scaffold
 * with a title bar and a lazy column. In that column each Item becomes a tappable card and each
 * Loading becomes a centred spinner. Item turns its report type into the matching action before
 * calling the callback.
 */
package com.evtevex.stock.reports

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evtevex.stock.compose_ui.PickerAppTheme
import com.evtevex.stock.reports.model.ReportItemType
import com.evtevex.stock.reports.model.ReportsActions
import com.evtevex.stock.reports.model.ReportsViewData

@Composable
internal fun ReportsPage(
    state: State<List<ReportsViewData>>,
    action: (ReportsActions) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the head of the list decides. For an empty list firstOrNull gives null, which is not
    // Clear, so an empty list still shows the page with an empty column.
    val isShown = state.value.firstOrNull() !is ReportsViewData.Clear
    if (isShown) {
        Shown(state, action, modifier)
    } else {
        // Plain white filler that keeps the page area painted while nothing is shown.
        Box(modifier.fillMaxSize().background(Color.White))
    }
}

@Composable
fun Shown(
    state: State<List<ReportsViewData>>,
    action: (ReportsActions) -> Unit,
    modifier: Modifier = Modifier
) {
    PickerAppTheme {
        Scaffold(
            modifier.fillMaxSize(),
            topBar = {
                TopAppBar(
                    modifier.padding(top = 32.dp),
                    backgroundColor = Color.Transparent,
                    elevation = 0.dp
                ) {
                    Text(
                        stringResource(R.string.reports_title),
                        modifier.padding(start = 16.dp),
                        style = MaterialTheme.typography.h6
                    )
                }
            }
        ) {
            LazyColumn(
                modifier.padding(top = 24.dp)
            ) {
                // Reading state.value here subscribes this composition to the state, so a new list
                // redraws the rows.
                items(state.value) { screenItem ->
                    when (screenItem) {
                        is ReportsViewData.Item -> Item(screenItem, action)
                        // Loading is matched by equality, so it is a single object. Every other
                        // variant, such as a Clear that is not first, falls to the empty branch
                        // and draws nothing.
                        ReportsViewData.Loading -> Loading()
                        else -> {}
                    }
                }
            }
        }
    }
}

/**
 * The clickable Card overload used below needs the experimental Material opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun Item(
    item: ReportsViewData.Item,
    action: (ReportsActions) -> Unit,
    modifier: Modifier = Modifier
) {
    // The click lambda is remembered with item and action as keys, so it is rebuilt only when one
    // of them changes. For example, a new action callback gives a fresh lambda instead of one that
    // still holds the old callback.
    val onClick = remember(item, action) {
        {
            // This when is an expression with no else branch, so it must cover every
            // ReportItemType. A new type fails to compile until it gets an action here.
            val reportAction = when (item.reportsItemType) {
                ReportItemType.HISTORY -> ReportsActions.OnHistoryClicked
                ReportItemType.PAYMENTS -> ReportsActions.OnPaymentsClicked
            }
            action(reportAction)
        }
    }
    Card(
        onClick = onClick, modifier = modifier
            .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        elevation = 4.dp
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon sits in a 24dp box with 16dp padding on every side, followed by the title
            // text.
            Image(
                painter = painterResource(id = item.drawableRes),
                contentDescription = "",
                modifier = modifier
                    .padding(16.dp)
                    .size(24.dp)
            )
            Text(
                item.title,
                modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                style = MaterialTheme.typography.body1
            )
        }

    }
}

@Composable
fun Loading(
    modifier: Modifier = Modifier,
) {
    // Fills the space it is given and centres the spinner in it.
    Box(
        modifier.fillMaxSize()
    ) {
        CircularProgressIndicator(modifier = modifier.align(Alignment.Center))
    }
}
