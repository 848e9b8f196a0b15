/*
 * Holds one comment's author nick, avatar URL and text, the three values CommentAdapter puts into
 * a row.
 */
package com.jalnevo.Sechs.se_base;

/** One comment under a dynamic. */
public class Comment {
    private String nick, headurl, content;

    public String getNick() { return nick; }
    public void setNick(String nick) { this.nick = nick; }
    public String getHeadurl() { return headurl; }
    public void setHeadurl(String headurl) { this.headurl = headurl; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
