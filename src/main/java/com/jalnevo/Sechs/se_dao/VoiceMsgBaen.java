/*
 * Plain entity for one row of VOICE_MSG_BAEN, filled and written by VoiceMsgBaenDao.
 */
package com.jalnevo.Sechs.se_dao;

// A stored voice message: id = signed-in user, userid = the other side.
public class VoiceMsgBaen {
    /**
     * Null until stored; VoiceMsgBaenDao then sets it to the new row id.
     */
    private Long key;
    private long userid, id;
    /**
     * Primitive ints default to 0 and are always bound, which matches the NOT NULL TYPE and LENGTH
     * columns.
     */
    private int type, length;
    private String path, x;

    /**
     * Passes a null key so SQLite assigns _id on insert. length comes last, after path and x, in
     * the same order the DAO uses.
     */
    public VoiceMsgBaen(long userid, long id, int type, String path, String x, int length) { this(null, userid, id, type, path, x, length); }
    public VoiceMsgBaen(Long key, long userid, long id, int type, String path, String x, int length) {
        this.key = key; this.userid = userid; this.id = id; this.type = type; this.path = path; this.x = x;
        this.length = length;
    }

    public Long getKey() { return key; } public void setKey(Long key) { this.key = key; }
    public long getUserid() { return userid; } public void setUserid(long userid) { this.userid = userid; }
    public long getId() { return id; } public void setId(long id) { this.id = id; }
    public int getType() { return type; } public void setType(int type) { this.type = type; }
    public String getPath() { return path; } public void setPath(String path) { this.path = path; }
    public String getX() { return x; } public void setX(String x) { this.x = x; }
    public int getLength() { return length; } public void setLength(int length) { this.length = length; }
}
