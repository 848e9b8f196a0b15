/*
 * Plain entity for one row of USER_BEAN, holding a nick and a face string under a user id.
 */
package com.jalnevo.Sechs.se_dao;

// Cached profile of a chat partner, one row per userId.
public class UserBean {
    /**
     * Also the row key of USER_BEAN. If it is null on insert, UserBeanDao stores the row id SQLite
     * chose.
     */
    private Long userId;
    private String nick, face;

    public UserBean(Long userId, String nick, String face) {
        this.userId = userId; this.nick = nick; this.face = face;
    }

    public UserBean() {}

    public Long getUserId() { return userId; } public void setUserId(Long userId) { this.userId = userId; }
    public String getNick() { return nick; } public void setNick(String nick) { this.nick = nick; }
    public String getFace() { return face; } public void setFace(String face) { this.face = face; }
}
