/*
 * Plain data holder for one listed user, read and written through its getters and setters.
 */
package com.jalnevo.Sechs.se_network.entity;

/** A user as the server lists it. */
public class Se_MyUserEn {
    /**
     * A primitive long, so an absent value leaves it 0 rather than null.
     */
    private long userId;
    private String nick;
    private String face;
    private String sign;
    /**
     * Also primitive, so it defaults to 0 when absent.
     */
    private int age;
    private String city;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
