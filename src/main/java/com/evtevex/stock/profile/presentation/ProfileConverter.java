/*
 * Maps one profile model to a pair: a list of profile view data items and a separate string.
 */
package com.evtevex.stock.profile.presentation;

import kotlin.Pair;

import com.evtevex.stock.profile.domain.model.ProfileModel;
import com.evtevex.stock.profile.presentation.model.ProfileViewData;

import java.util.List;

public interface ProfileConverter {

    Pair<List<ProfileViewData>, String> convert(ProfileModel profileModel);
}
