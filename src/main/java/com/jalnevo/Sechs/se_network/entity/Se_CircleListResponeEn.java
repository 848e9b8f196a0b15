/*
 * Filled from JSON by field name, so userVo must match the member.
 */
package com.jalnevo.Sechs.se_network.entity;

/** One circle-list item: the posting user. */
public class Se_CircleListResponeEn {
    private Se_MyUserEn userVo;

    public Se_MyUserEn getUserVo() {
        return userVo;
    }
}
