package com.jalnevo.Sechs.se_dao;

// A stored voice message: id = signed-in user, userid = the other side.
public class VoiceMsgBaen {
    private Long key;
    private long userid;
    private long id;
    private int type;
    private String path;
    private String x;
    private int length;

    public VoiceMsgBaen(long userid, long id, int type, String path, String x, int length) {
        this.userid = userid;
        this.id = id;
        this.type = type;
        this.path = path;
        this.x = x;
        this.length = length;
    }

    public VoiceMsgBaen(Long key, long userid, long id, int type, String path, String x, int length) {
        this.key = key;
        this.userid = userid;
        this.id = id;
        this.type = type;
        this.path = path;
        this.x = x;
        this.length = length;
    }

    public VoiceMsgBaen() {
    }

    public Long getKey() { return this.key; }
    public void setKey(Long key) { this.key = key; }
    public long getUserid() { return this.userid; }
    public void setUserid(long userid) { this.userid = userid; }
    public long getId() { return this.id; }
    public void setId(long id) { this.id = id; }
    public int getType() { return this.type; }
    public void setType(int type) { this.type = type; }
    public String getPath() { return this.path; }
    public void setPath(String path) { this.path = path; }
    public String getX() { return this.x; }
    public void setX(String x) { this.x = x; }
    public int getLength() { return this.length; }
    public void setLength(int length) { this.length = length; }
}
