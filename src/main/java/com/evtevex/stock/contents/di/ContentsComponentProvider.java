/*
 * Hands out a ContentsComponent once the caller supplies the ContentsModule instance it needs.
 */
package com.evtevex.stock.contents.di;

public interface ContentsComponentProvider {
    ContentsComponent provideContentsComponent(ContentsModule contentsModule);
}
