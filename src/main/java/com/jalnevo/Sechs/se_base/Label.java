/*
 * Plain holder whose select flag LabelAdapter flips in place on each tap; the flag is false until
 * set.
 */
package com.jalnevo.Sechs.se_base;

/** A label and whether the user has chosen it. */
public class Label {
    private String label;
    private boolean select;

    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
}
