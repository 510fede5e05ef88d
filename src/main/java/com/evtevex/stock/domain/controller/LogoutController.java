package com.evtevex.stock.domain.controller;

/*
* Интерфейс контроллера выхода из приложения
*/

public interface LogoutController {
    /**
     * Takes no arguments and returns nothing, so callers cannot tell whether logout succeeded.
     */
    void logout();
}
