/*
 * Serializable so the whole filter can travel between screens as one extra. It only stores the
 * values and does not check that min is at most max.
 */
package com.jalnevo.Sechs.se_base;

import java.io.Serializable;

/** Filter chosen in Se_ScreenActivity: place and age range. */
public class Screeen implements Serializable {
    private String province, city;
    private int min, max;

    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public int getMin() { return min; }
    public void setMin(int min) { this.min = min; }
    public int getMax() { return max; }
    public void setMax(int max) { this.max = max; }
}
