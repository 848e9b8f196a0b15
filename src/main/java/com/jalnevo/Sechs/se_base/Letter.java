/*
 * Plain data holder with a long id and three strings and no logic; unlike User, it keeps the id as
 * a full long.
 */
package com.jalnevo.Sechs.se_base;

/** A letter received by shaking: sender id, avatar, nick and text. */
public class Letter {
    private long id;
    private String headurl, nick, letter;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getHeadurl() { return headurl; }
    public void setHeadurl(String headurl) { this.headurl = headurl; }
    public String getNick() { return nick; }
    public void setNick(String nick) { this.nick = nick; }
    public String getLetter() { return letter; }
    public void setLetter(String letter) { this.letter = letter; }
}
