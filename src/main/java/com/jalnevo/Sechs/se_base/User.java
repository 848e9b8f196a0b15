/*
 * Plain holder for the signed-in user's profile and chosen labels, with no logic beyond the
 * accessors.
 */
package com.jalnevo.Sechs.se_base;

import java.util.Set;

/** The signed-in user as kept by UserModel. */
public class User {
    private int id;
    private String nick, headurl, sign;
    private Set<String> labelSet;

    public int getId() { return id; }
    /**
     * The long is narrowed to int, so an id beyond the int range keeps only its low 32 bits.
     */
    public void setId(long id) { this.id = (int) id; }
    public String getNick() { return nick; }
    public void setNick(String nick) { this.nick = nick; }
    public String getHeadurl() { return headurl; }
    public void setHeadurl(String headurl) { this.headurl = headurl; }
    public String getSign() { return sign; }
    public void setSign(String sign) { this.sign = sign; }
    public Set<String> getLabelSet() { return labelSet; }
    public void setLabelSet(Set<String> labelSet) { this.labelSet = labelSet; }
}
