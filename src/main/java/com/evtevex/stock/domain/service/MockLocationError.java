package com.evtevex.stock.domain.service;

import java.io.IOException;

/**
 * Thrown when a mocked location is detected.
 */
public final class MockLocationError extends IOException {
}
