/*
 * Turns an order's positions into the data for the scan list tabs. One list holds the products
 * still to collect; the other holds collected products followed by removed ones, and both include
 * category header rows. convert passes the positions to populateScanListTabModel, which splits and
 * sorts them into groups. For each non-empty group it calls buildCategoryMap to find where headers
 * go, then createProductList to emit header and product rows in one flat list. The header maps for
 * the to-collect and collected groups are returned with the lists, keyed by the index of the
 * position that each header precedes.
 */
package com.evtevex.stock.scanlisttabs.converter

import com.evtevex.stock.android.ResourceProvider
import com.evtevex.stock.common.R
import com.evtevex.stock.features.order.model.OrderPositionModel
import com.evtevex.stock.features.order.model.ProductsViewData
import com.evtevex.stock.features.order.model.WeightType
import com.evtevex.stock.scanlisttabs.model.CategoryViewData
import com.evtevex.stock.scanlisttabs.model.ScanListTabViewData

internal class ProductsConverterImpl(private val resourceProvider: ResourceProvider): ProductsConverter {

    // Keys are the positions in the list where a new category starts
    private fun buildCategoryMap(list: List<OrderPositionModel>): Map<Int, CategoryViewData> {
        // Positions without a category are counted under the null key.
        val categoryCounts = list.groupingBy { item -> item.category?.name }.eachCount()
        // Every position yields a pair, then distinctBy keeps only the first pair for each header
        // text, so each key is the index of a category's first product. For example, categories
        // [A, A, B] give counts A=2, B=1 and the map {0: A header with 2, 2: B header with 1}. If
        // a category's products are not adjacent, only its first product gets a header.
        return list.mapIndexed { index, product ->
            val name = product.category?.name
            // Not null here, because the name was taken from the same list that was counted.
            val count = categoryCounts[name]
            // if category name is absent use the unknown category name
            val displayName = if (name.isNullOrEmpty()) {
                resourceProvider.getString(R.string.order_page_category_unknown)
            } else {
                name
            }

            // The first argument is the full formatted header text, built from the display name
            // and the count; both distinctBy and createProductList work on this text.
            index to CategoryViewData(
                resourceProvider.getString(
                    R.string.order_page_category_header, displayName, count.toString()
                ),
                count
            )
        }.distinctBy { it.second.name }.toMap()
    }

    /**
     * Builds the flat rows for one group: for each position, a header row when map has an entry at
     * its index, then the product row. The map's keys must be indices into this same list.
     */
    private fun createProductList(list: List<OrderPositionModel>, map: Map<Int, CategoryViewData>): List<ProductsViewData> = mutableListOf<ProductsViewData>().apply {
        list.forEachIndexed { index, product ->
            val normalizedWeight = (product.weightPerUnit?: 0).toFloat() / 1000
            // Keeps at most one decimal digit of the kilogram value. For example, 1500 gives 1.5,
            // which becomes "1,5", and 2000 gives 2.0, which is trimmed to "2".
            val unit = normalizedWeight.toString().let { it.take(it.indexOf('.') + 2) }
            // Weights under 1000 are shown in grams as the raw number; a null weight counts as 0
            // and so shows as 0 grams.
            val measureHint = if ((product.weightPerUnit?: 0) < 1000) {
                resourceProvider.getString(R.string.order_grams, (product.weightPerUnit?: 0).toString())
            } else {
                // At 1000 or more, the trimmed kilogram text is shown with a comma as the decimal
                // separator, or with no decimals when that digit is 0.
                resourceProvider.getString(
                    R.string.order_kg,
                    if (unit.last() == '0') unit.substringBefore('.') else unit.replace('.', ',')
                )
            }
            // Removed positions are drawn half transparent with the secondary text colour.
            val alpha = if (product.productRemoved) 0.5f else 1f
            val textColor = if (product.productRemoved) {
                R.color.picker_text_color_secondary
            } else {
                R.color.picker_text_color_primary
            }
            // The quantity badge style is chosen in priority order. Collected gives the accent
            // background with white text; otherwise removed keeps the default background with
            // secondary text. Otherwise a piece item whose original or current quantity exceeds 1,
            // for example 2, gets the chilli background with white text. Anything else keeps the
            // default background with primary text.
            var backgroundResId = R.drawable.bg_pepper_80_16px
            val backgroundTextColor: Int
            if (product.isCollected) {
                backgroundTextColor = R.color.picker_white
                backgroundResId = R.drawable.bg_accent_16px
            } else {
                backgroundTextColor = if (product.productRemoved) {
                    R.color.picker_text_color_secondary
                } else if ((product.weightType == WeightType.PIECE && product.originalQuantity.value > 1) ||
                    (product.weightType == WeightType.PIECE && product.quantity.value > 1)) {
                    backgroundResId = R.drawable.bg_chilli_700_16px
                    R.color.picker_white
                } else {
                    R.color.picker_text_color_primary
                }
            }
            // Only positions of the WEIGHTED type are flagged as weighted.
            val collectItem = product.weightType == WeightType.WEIGHTED
            // The collected flag passed here is false for removed positions even when they were
            // collected.
            val changeModel = ProductsViewData.ProductsChangeViewData(
                product.id,
                product.images?.small,
                product.name,
                resourceProvider.getString(R.string.order_cost, product.price),
                "${product.quantity.value} ${product.quantity.unit}",
                product.quantity.value.toString(),
                measureHint,
                product.isCollected && !product.productRemoved,
                product.productRemoved,
                product.isAddByPicker,
                alpha,
                textColor,
                backgroundResId,
                backgroundTextColor,
                isIdVisible = false,
                isWeighted = collectItem,
                buttonBackgroundColor = R.color.picker_pepper_80,
                buttonTitleColor = R.color.picker_dark,
                buttonTitle = resourceProvider.getString(R.string.common_collect)
            )
            // The header row is added before the product row, so it appears above the first
            // product of its category.
            map[index]?.let { category ->
                if (category.name != null) {
                    add(
                        ProductsViewData.ProductsCategoryHeader(category.name)
                    )
                }
            }
            add(changeModel)
        }
    }

    private fun populateScanListTabModel(list: List<OrderPositionModel>): ScanListTabViewData {
        // A position that is neither collected nor removed but is submitted for change lands in
        // none of the three groups and is left out of the result. Collected positions are kept
        // even when submitted for change.
        val productsToCollect = list.filter { !it.isCollected && !it.productRemoved && !it.submittedForChange }
            .sortedBy { it.category?.sort }
            .sortedBy { it.category?.id }
        val productsCollected = list.filter { it.isCollected && !it.productRemoved }
            .sortedBy { it.category?.sort }
            .sortedBy { it.category?.id }
        val productsRemoved = list.filter { it.productRemoved }
            .sortedBy { it.category?.sort }
            .sortedBy { it.category?.id }

        val collectProductList = mutableListOf<ProductsViewData>()
        val collectCategoryArray = mutableMapOf<Int, CategoryViewData>()
        val listCollected = mutableListOf<ProductsViewData>()
        val listCategoryOfCollected = mutableMapOf<Int, CategoryViewData>()
        val listRemoved = mutableListOf<ProductsViewData>()

        if (productsToCollect.isNotEmpty()) {
            collectCategoryArray.putAll(buildCategoryMap(productsToCollect))
            collectProductList.addAll(createProductList(productsToCollect, collectCategoryArray))
        }

        if (productsCollected.isNotEmpty()) {
            listCategoryOfCollected.putAll(buildCategoryMap(productsCollected))
            listCollected.addAll(createProductList(productsCollected, listCategoryOfCollected))
        }

        if (productsRemoved.isNotEmpty()) {
            // Removed positions get one header at index 0 showing the removed count, instead of
            // one header per category.
            val categoryForRemoved = mapOf<Int, CategoryViewData>(0 to CategoryViewData(
                resourceProvider.getString(R.string.order_product_removed_positions, productsRemoved.size.toString()),
                productsRemoved.size
            ))
            listRemoved.addAll(createProductList(productsRemoved, categoryForRemoved))
        }

        // Removed rows are appended after the collected rows in the second list, and no header map
        // is returned for them. The collected map's keys index into the collected positions, not
        // into the flat row list.
        return ScanListTabViewData(
            collectProductList,
            listCollected + listRemoved,
            collectCategoryArray,
            listCategoryOfCollected
        )
    }

    /**
     * Empty input gives empty lists and maps.
     */
    override fun convert(positions: List<OrderPositionModel>): ScanListTabViewData =
        populateScanListTabModel(positions)
}
