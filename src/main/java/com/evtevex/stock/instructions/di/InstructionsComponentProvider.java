package com.evtevex.stock.instructions.di;

/**
 * Single-method contract for any object that can hand out an InstructionsComponent.
 */
public interface InstructionsComponentProvider {

    InstructionsComponent provideInstructionsComponent();

}
