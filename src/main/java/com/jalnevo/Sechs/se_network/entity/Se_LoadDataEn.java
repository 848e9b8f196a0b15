/*
 * Holds one set of loaded settings as mutable fields with a getter and setter pair for most of
 * them. Apart from staticUrl, every field starts at its Java default (0, 0.0 or null) until a
 * setter assigns it. toString prints all twelve fields for logging.
 */
package com.jalnevo.Sechs.se_network.entity;

public class Se_LoadDataEn {
    private long uniqueId;
    private String backFace;
    private String face;
    /**
     * Starts with a fixed base address, which setStaticUrl can replace. A null passed to the
     * setter is stored as is.
     */
    private String staticUrl = "http://assets.example//subpackage/";
    private String protocolUrl;
    private int backState;
    private int forceState;
    private String fileKey;
    private int key1;
    private int key2;
    private long key3;
    private double key4;


    public long getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getBackFace() {
        return backFace;
    }

    public void setBackFace(String backFace) {
        this.backFace = backFace;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getStaticUrl() {
        return staticUrl;
    }

    public void setStaticUrl(String staticUrl) {
        this.staticUrl = staticUrl;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public int getBackState() {
        return backState;
    }

    public void setBackState(int backState) {
        this.backState = backState;
    }

    public int getForceState() {
        return forceState;
    }

    public void setForceState(int forceState) {
        this.forceState = forceState;
    }

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    /**
     * Built by string concatenation, so null strings print as the text null inside the quotes.
     * key1 to key4 are included even though they have no accessors.
     */
    @Override
    public String toString() {
        return "Se_LoadDataEn{" +
                "uniqueId=" + uniqueId +
                ", backFace='" + backFace + '\'' +
                ", face='" + face + '\'' +
                ", staticUrl='" + staticUrl + '\'' +
                ", protocolUrl='" + protocolUrl + '\'' +
                ", backState=" + backState +
                ", forceState=" + forceState +
                ", fileKey='" + fileKey + '\'' +
                ", key1=" + key1 +
                ", key2=" + key2 +
                ", key3=" + key3 +
                ", key4=" + key4 +
                '}';
    }
}
