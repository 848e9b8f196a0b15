/*
 * Plain entity for one row of DYNAMIC_BEAN, filled by DynamicBeanDao through the full constructor
 * or the setters.
 */
package com.jalnevo.Sechs.se_dao;

// A dynamic posted by the signed-in user (id).
public class DynamicBean {
    /**
     * Row key. It is null until the entity is inserted, when DynamicBeanDao writes the new row id
     * back into it.
     */
    private Long key;
    private long id;
    private String date, dynamic;

    public DynamicBean(Long key, long id, String date, String dynamic) {
        this.key = key; this.id = id; this.date = date; this.dynamic = dynamic;
    }

    /**
     * Leaves key null, id 0 and both strings null.
     */
    public DynamicBean() {}

    public Long getKey() { return key; } public void setKey(Long key) { this.key = key; }
    public long getId() { return id; } public void setId(long id) { this.id = id; }
    public String getDate() { return date; } public void setDate(String date) { this.date = date; }
    public String getDynamic() { return dynamic; } public void setDynamic(String dynamic) { this.dynamic = dynamic; }
}
