/*
 * Serializable record of one picture or video item: file paths, a length, a cover flag, a key, a
 * size, a format and a local-media flag, each reached through a plain getter and setter with no
 * link between fields. Every String getter turns a null field into an empty string, so readers of
 * this class never get null back from those getters.
 */
package com.qualaro.booktok.data.model;

import java.io.Serializable;

public class PictureDataBean implements Serializable {
    private String imgPath;
    private String videoPath;
    private long vlength;
    private String iscover;
    private boolean isFormJG;
    private String key;

    /**
     * Width and height start at 0 until set, and nothing here checks that they are positive or
     * that they match the stored media.
     */
    private float width;
    private float height;

    private int format;

    private String qnVideoKey;


    /**
     * Set to false explicitly, which is also the Java default for a boolean field; the other
     * primitive fields start at zero.
     */
    private boolean isLocalMedia = false;

    /**
     * A field that was never set is still null, so the getter maps null to an empty string as well
     * as the setter.
     */
    public String getQnVideoKey() {
        return qnVideoKey == null ? "" : qnVideoKey;
    }

    public void setQnVideoKey(String qnVideoKey) {
        // A null argument is stored as an empty string, so the field cannot go back to null
        // through this setter.
        this.qnVideoKey = qnVideoKey == null ? "" : qnVideoKey;
    }

    public String getImgPath() {
        return imgPath == null ? "" : imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath == null ? "" : imgPath;
    }

    public String getVideoPath() {
        return videoPath == null ? "" : videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath == null ? "" : videoPath;
    }

    public long getVlength() {
        return vlength;
    }

    public void setVlength(long vlength) {
        this.vlength = vlength;
    }

    public String getIscover() {
        return iscover == null ? "" : iscover;
    }

    public void setIscover(String iscover) {
        this.iscover = iscover == null ? "" : iscover;
    }

    public boolean isFormJG() {
        return isFormJG;
    }

    public void setFormJG(boolean formJG) {
        isFormJG = formJG;
    }

    public String getKey() {
        return key == null ? "" : key;
    }

    /**
     * Unlike the other String setters this stores null as given, and getKey still reports that
     * null as an empty string.
     */
    public void setKey(String key) {
        this.key = key;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public int getFormat() {
        return format;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public boolean isLocalMedia() {
        return isLocalMedia;
    }

    public void setLocalMedia(boolean localMedia) {
        isLocalMedia = localMedia;
    }
}
