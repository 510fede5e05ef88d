package ru.pelraro.libnotify.logic.state;

/**
 * The states of a notification's or an in-app message's life.
 */
public enum NotifyLogicStateEnum {
    INITIAL,
    PRE_SHOW,
    WAITING_FOR_CONTENT,
    WAITING_FOR_CONTENT_AND_EVENT,
    NOTIFIED,
    LANDED,
    COMPLETED
}
