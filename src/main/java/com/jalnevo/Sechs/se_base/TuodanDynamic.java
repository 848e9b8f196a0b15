/*
 * Feed post data shown by both feed adapters; it is Serializable because they pass the whole post
 * as an ARouter extra.
 */
package com.jalnevo.Sechs.se_base;

import java.io.Serializable;

/** A feed post; travels to Se_CommentActivity as the "tuodan" extra. */
public class TuodanDynamic implements Serializable {
    private String nick, headurl, content, date;
    /**
     * dz and pl are the like and comment counts, as DynameAdapter labels them on screen.
     */
    private int dz, pl;

    public String getNick() { return nick; }
    public void setNick(String nick) { this.nick = nick; }
    public String getHeadurl() { return headurl; }
    public void setHeadurl(String headurl) { this.headurl = headurl; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public int getDz() { return dz; }
    public void setDz(int dz) { this.dz = dz; }
    public int getPl() { return pl; }
    public void setPl(int pl) { this.pl = pl; }
}
