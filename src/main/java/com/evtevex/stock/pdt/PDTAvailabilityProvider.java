package com.evtevex.stock.pdt;

public interface PDTAvailabilityProvider {

    boolean isPDTAvailable();

}
