/*
 * Holds a gift URL, an integer type and an int array location. The two-argument constructor leaves
 * location null, so callers of getLocation must handle that case.
 */
package com.nt.yipan.app.event;

public class AccostGiftEvent {

    private String giftUrl;

    private int type;

    /**
     * The array is stored by reference and not copied, so later changes to the caller's array show
     * through getLocation.
     */
    private int[] location;


    public AccostGiftEvent(String url, int type, int[] location) {
        this.giftUrl = url;
        this.type = type;
        this.location = location;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public int[] getLocation() {
        return location;
    }

    public int getType() {
        return type;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public void setLocation(int[] location) {
        this.location = location;
    }

    public void setType(int type) {
        this.type = type;
    }

    public AccostGiftEvent(String giftUrl,int type){
        this.giftUrl = giftUrl;
        this.type = type;
    }
}
