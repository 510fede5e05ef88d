/*
 * Wraps the loading placeholder row; the layout is static, so binding sets nothing and the row
 * handles no clicks.
 */
package com.evtevex.stock.profile.presentation.adapter

import android.view.View
import com.evtevex.stock.profile.presentation.model.ProfileViewData
import com.evtevex.stock.ui.adapter.CommonViewHolder

internal class ProfileLoadingStubViewHolder(
    containerView: View
) : CommonViewHolder<ProfileViewData.LoadingStub>(containerView) {

    override fun onBind(position: Int, model: ProfileViewData.LoadingStub) {
        //skip
    }
}
