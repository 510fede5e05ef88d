/*
 * Two Flow-returning calls: confirmPhone's Flow carries only Unit, and confirmCode's carries an
 * AuthCodeModel.
 */
package com.evtevex.stock.domain.repository;

import kotlin.Unit;

import com.evtevex.stock.domain.entity.auth.model.AuthCodeModel;

import kotlinx.coroutines.flow.Flow;

public interface AuthRepository {

    Flow<AuthCodeModel> confirmCode(String code);

    Flow<Unit> confirmPhone(String phone);
}
