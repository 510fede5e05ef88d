/*
 * Draws the instructions screen in Compose. It shows a scaffold with a flat white top bar holding
 * a back button, and a body chosen from the current view-data state. The loading and error states
 * show a centered spinner or an empty-data view. The data state hosts a WebView that loads the
 * model URL and reports through the action callback when a page finishes. While the model is
 * loading, a spinner is drawn over the page. User input leaves the screen only through the action
 * lambda.
 */
package com.evtevex.stock.instructions.presentation

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.evtevex.stock.compose_ui.PickerAppTheme
import com.evtevex.stock.instructions.R
import com.evtevex.stock.instructions.model.InstructionsViewData
import com.evtevex.stock.ui.EmptyView

@Composable
internal fun InstructionsPage(
    state: State<InstructionsViewData>,
    action: (InstructionsAction) -> Unit,
    context: Context,
) {
    PickerAppTheme {
        Scaffold(
            modifier = Modifier.testTag("InstructionsPage"),
            topBar = {
                TopAppBar(
                    modifier = Modifier.testTag("InstructionsTopAppBar"),
                    backgroundColor = Color.White,
                    elevation = 0.dp,
                ) {
                    // Back taps send the action instead of navigating here, so the caller decides
                    // where to go.
                    IconButton(onClick = { action(InstructionsAction.OnBackPressed) }) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
            },
        ) {
            // Reading state.value inside the content lambda makes this block recompose whenever
            // the state changes.
            val viewData = state.value
            when (viewData) {
                InstructionsViewData.Error -> Error(context = context)
                InstructionsViewData.Loading -> Loading()
                is InstructionsViewData.Data -> {
                    Data(viewData, context, action)
                }
            }
        }
    }
}

@Composable
fun Data(
    model: InstructionsViewData.Data,
    context: Context,
    action: (InstructionsAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box {
        // The factory runs only when the view is first created, so a later change to model.url
        // does not reload the page. Only isLoading changes what is drawn on recomposition.
        AndroidView(
            modifier = modifier.fillMaxHeight(),
            factory = {
                WebView(context).apply {
                    webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView?, url: String?) {
                            // onPageFinished can fire for every page that finishes, so this action
                            // may be sent more than once.
                            action(InstructionsAction.OnWebViewLoadingFinished)
                            super.onPageFinished(view, url)
                        }
                    }
                    loadUrl(model.url)
                }
            }
        )
        // The spinner is declared after the AndroidView in the same Box, so it is drawn on top of
        // the web content.
        if (model.isLoading) {
            CircularProgressIndicator(modifier = modifier.align(Alignment.Center))
        }
    }
}

@Composable
fun Error(
    context: Context,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier.fillMaxHeight()) {
        AndroidView(
            modifier = modifier.align(Alignment.Center).fillMaxHeight(),
            factory = {
                EmptyView(context = context)
            },
            update = {
                it.showEmptyData(context.getString(R.string.instructions_error))
            }
        )
    }
}

@Composable
fun Loading(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxHeight(),
    ) {
        CircularProgressIndicator(modifier = modifier.align(Alignment.Center))
    }
}
