package com.evtevex.stock.hint.di;

public interface HintComponentProvider {

    HintComponent provideHintComponent(HintModule module);
}
