/*
 * Each constant carries the number the server expects, read through getType.
 */
package com.jalnevo.Sechs.se_network.request;

/** Client operating systems as the server numbers them. */
public enum OsEnum {
    /**
     * The server's number for Android is 1, taken from the constructor argument, not from ordinal.
     */
    ANDROID(1);

    private final int type;

    OsEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
