package com.evtevex.stock.domain.network;

import java.io.IOException;

/**
 * Ошибка авторизации
 */
public final class TokenInvalidError extends IOException {
}
