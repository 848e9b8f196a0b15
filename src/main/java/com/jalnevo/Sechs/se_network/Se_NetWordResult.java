/*
 * Immutable result passed from Se_NetWorkCallBack to its BaseCallBack. msg and data are null when
 * the server left them out or sent JSON null.
 */
package com.jalnevo.Sechs.se_network;

/** A decoded server answer: code, message and the "data" member as JSON text. */
public class Se_NetWordResult {
    private final int code;
    private final String msg;
    /**
     * The member re-serialized as JSON text, so a string value keeps its quotes and callers parse
     * it themselves.
     */
    private final String data;

    public Se_NetWordResult(int code, String msg, String data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
