/*
 * Entity stored by ConversationTextBeanDao, with the same fields and column layout as
 * ConversationBean. key is the SQLite row id and stays null until greenDAO inserts the row.
 * ConversationBean's copy constructor reads every field of this type except the key.
 */
package com.jalnevo.Sechs.se_dao;

// A text conversation row: id = signed-in user, userid = the other side.
public class ConversationTextBean {
    private Long key;
    private long id, userid;
    private String nick, headurl, date, lastmsg;

    /**
     * The parameters follow the table's column order, which the DAO's readEntity uses when it
     * builds an entity from a cursor.
     */
    public ConversationTextBean(Long key, long id, long userid, String nick, String headurl, String date, String lastmsg) {
        this.key = key; this.id = id; this.userid = userid; this.nick = nick; this.headurl = headurl; this.date = date;
        this.lastmsg = lastmsg;
    }

    public ConversationTextBean() {}

    public Long getKey() { return key; } public void setKey(Long key) { this.key = key; }
    public long getId() { return id; } public void setId(long id) { this.id = id; }
    public long getUserid() { return userid; } public void setUserid(long userid) { this.userid = userid; }
    public String getNick() { return nick; } public void setNick(String nick) { this.nick = nick; }
    public String getHeadurl() { return headurl; } public void setHeadurl(String headurl) { this.headurl = headurl; }
    public String getDate() { return date; } public void setDate(String date) { this.date = date; }
    public String getLastmsg() { return lastmsg; } public void setLastmsg(String lastmsg) { this.lastmsg = lastmsg; }
}
