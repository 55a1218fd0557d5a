/*
 * Plain bean for another app's entry, with a getter and setter for each of its six fields.
 * GridViewPager uses the name both as its caption and to build the logo file name, so the way
 * names are written decides which logo loads. Until set, the strings are null and tag is 0, which
 * is neither of the two documented values.
 */
package com.elrinia.coloringbook.item;

/** Another app shown on the explore and gallery pages (more.json). */
public class MoreData {
    private String name;
    private String packageName;
    /** 1 or 2: which row or banner shows it. */
    private int tag;
    private String image;
    private String msg;
    private String link;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
