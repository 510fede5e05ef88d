package ru.pelraro.notify.core.utils;

/**
 * Why a push token check runs: on its periodic alarm or once on demand.
 */
public enum TokenCheckType {
    PERIODIC,
    ONCE
}
