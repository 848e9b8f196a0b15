/*
 * Plain entity for one row of TEXT_MSG_BEAN; TextMsgBeanDao fills it and writes it back column by
 * column.
 */
package com.jalnevo.Sechs.se_dao;

// A stored text message: id = signed-in user, userid = the other side.
public class TextMsgBean {
    /**
     * Null for a message not yet stored. After an insert, TextMsgBeanDao sets it to the row id
     * SQLite assigned.
     */
    private Long key;
    /**
     * Primitive fields default to 0 and are always bound, which matches the NOT NULL columns.
     */
    private long userid, id;
    private int type;
    private String msg, x;

    /**
     * Passes a null key so an insert lets SQLite assign _id.
     */
    public TextMsgBean(long userid, long id, int type, String msg, String x) { this(null, userid, id, type, msg, x); }
    public TextMsgBean(Long key, long userid, long id, int type, String msg, String x) {
        this.key = key; this.userid = userid; this.id = id; this.type = type; this.msg = msg; this.x = x;
    }

    public Long getKey() { return key; } public void setKey(Long key) { this.key = key; }
    public long getUserid() { return userid; } public void setUserid(long userid) { this.userid = userid; }
    public long getId() { return id; } public void setId(long id) { this.id = id; }
    public int getType() { return type; } public void setType(int type) { this.type = type; }
    public String getMsg() { return msg; } public void setMsg(String msg) { this.msg = msg; }
    public String getX() { return x; } public void setX(String x) { this.x = x; }
}
