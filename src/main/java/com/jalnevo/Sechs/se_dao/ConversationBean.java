package com.jalnevo.Sechs.se_dao;

// A voice conversation row: id = signed-in user, userid = the other side.
public class ConversationBean {
    private Long key;
    private long id;
    private long userid;
    private String nick;
    private String headurl;
    private String date;
    private String lastmsg;

    public ConversationBean(ConversationTextBean t) {
        this.id = t.getId();
        this.userid = t.getUserid();
        this.nick = t.getNick();
        this.headurl = t.getHeadurl();
        this.date = t.getDate();
        this.lastmsg = t.getLastmsg();
    }

    public ConversationBean(Long key, long id, long userid, String nick, String headurl, String date, String lastmsg) {
        this.key = key;
        this.id = id;
        this.userid = userid;
        this.nick = nick;
        this.headurl = headurl;
        this.date = date;
        this.lastmsg = lastmsg;
    }

    public ConversationBean() {
    }

    public Long getKey() { return this.key; }
    public void setKey(Long key) { this.key = key; }
    public long getId() { return this.id; }
    public void setId(long id) { this.id = id; }
    public long getUserid() { return this.userid; }
    public void setUserid(long userid) { this.userid = userid; }
    public String getNick() { return this.nick; }
    public void setNick(String nick) { this.nick = nick; }
    public String getHeadurl() { return this.headurl; }
    public void setHeadurl(String headurl) { this.headurl = headurl; }
    public String getDate() { return this.date; }
    public void setDate(String date) { this.date = date; }
    public String getLastmsg() { return this.lastmsg; }
    public void setLastmsg(String lastmsg) { this.lastmsg = lastmsg; }
}
