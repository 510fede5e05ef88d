package ru.pelraro.notify.core.utils;

/**
 * Marks a class that is written and read as JSON through ValueSerializer.
 */
public interface Gsonable {
}
