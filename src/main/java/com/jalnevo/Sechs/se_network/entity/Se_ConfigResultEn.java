/*
 * code and msg have no getters here; only data is exposed.
 */
package com.jalnevo.Sechs.se_network.entity;

/** The loadData answer: code, message and the config. */
public class Se_ConfigResultEn {
    private int code;
    private String msg;
    private Se_LoadDataEn data;

    public Se_LoadDataEn getData() {
        return data;
    }
}
