/*
 * Base for conversions; invoke delegates to the subclass's mapValue.
 */
package com.evtevex.stock;

public abstract class Mapper<Input, Output> {
    public abstract Output mapValue(Input input);

    public final Output invoke(Input input) {
        return mapValue(input);
    }
}
