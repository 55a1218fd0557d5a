/*
 * An immutable event carrying only an int type code, which receivers switch on.
 */
package com.elrinia.coloringbook.item;

/** Posted on the event bus: 0 offers the rate prompt, 2 redraws the picture grids. */
public class UINotifyEvent {
    private final int type;

    public UINotifyEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
