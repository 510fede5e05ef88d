/*
 * Holds a product's display text, already formatted as strings, plus five flags that say which
 * action controls are shown.
 */
package com.evtevex.stock.scanproduct.model

class ProductViewData(
        val imageUrl: String,
        val title: String,
        val count: String,
        val price: String,
        val isCollectVisible: Boolean,
        val isClientReplaceVisible: Boolean,
        val isClientRefusedVisible: Boolean,
        val isReplaceVisible: Boolean,
        val isDeleteVisible: Boolean
)
