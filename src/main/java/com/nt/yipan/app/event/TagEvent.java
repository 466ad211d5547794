/*
 * Pairs an int tag id with a boolean that says whether that tag is chosen. Both come from the
 * constructor, and either can be changed later through its setter.
 */
package com.nt.yipan.app.event;

public class TagEvent {

    private int tagId;

    private boolean isChoice;

    public TagEvent(int tagId, boolean isChoice) {
        this.tagId = tagId;
        this.isChoice = isChoice;
    }

    public int getTagId() {
        return tagId;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }
}
