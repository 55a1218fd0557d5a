/*
 * Carries only the command number. The constructor drops its name argument, so listeners can tell
 * events apart only through getCmd.
 */
package com.elrinia.coloringbook.item;

/** Posted on the event bus when data is ready (cmd 0..2) or a save was allowed (4, 5). */
public class DataResponseEvent {
    private final int cmd;

    /** name: the canonical class name of the loaded data, or null; not kept. */
    public DataResponseEvent(int cmd, String name) {
        this.cmd = cmd;
    }

    public int getCmd() {
        return cmd;
    }
}
