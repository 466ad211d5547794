/*
 * Describes a gift through its coin, icon, id, name, image host, show image and tip, all filled
 * through setters after default construction. Most of the String getters replace null with the
 * empty string, so callers rarely need a null check.
 */
package com.nt.yipan.app.event;

public class VideoCallGiftEvent {

    private String gift_coin;
    private String gift_icon;
    private int gift_id;
    private String gift_name;
    private String image_host;
    private String show_image;
    private String tip;

    public String getGift_coin() {
        return gift_coin == null ? "" : gift_coin;
    }

    public String getGift_icon() {
        return gift_icon == null ? "" : gift_icon;
    }

    /**
     * Returns zero when setGift_id has never been called, since that is the int default.
     */
    public int getGift_id() {
        return gift_id;
    }

    public String getGift_name() {
        return gift_name == null ? "" : gift_name;
    }

    public String getImage_host() {
        return image_host == null ? "" : image_host;
    }

    public String getShow_image() {
        return show_image == null ? "" : show_image;
    }

    /**
     * Unlike the other String getters, this one returns tip as stored. It can be null when setTip
     * was never called or was given null.
     */
    public String getTip() {
        return tip;
    }

    public void setGift_coin(String gift_coin) {
        this.gift_coin = gift_coin;
    }

    public void setGift_icon(String gift_icon) {
        this.gift_icon = gift_icon;
    }

    public void setGift_id(int gift_id) {
        this.gift_id = gift_id;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public void setImage_host(String image_host) {
        this.image_host = image_host;
    }

    public void setShow_image(String show_image) {
        this.show_image = show_image;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
