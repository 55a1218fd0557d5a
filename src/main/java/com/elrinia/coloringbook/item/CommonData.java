/*
 * Plain bean for one grid item, with an id, an xtag string and a video flag, each with a getter
 * and setter. Until they are set, both strings are null and video is false, so an item is not
 * video-locked by default.
 */
package com.elrinia.coloringbook.item;

/** One item of the picture grids: a picture or a banner. */
public class CommonData {
    private String itemId;
    /** For a banner: "package|...". */
    private String xtag;
    /** A picture that a rewarded video unlocks (pref "sp:watch:video" lists the unlocked ones). */
    private boolean video;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getXtag() {
        return xtag;
    }

    public void setXtag(String xtag) {
        this.xtag = xtag;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }
}
