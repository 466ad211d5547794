/*
 * Carries one action string. getAction maps a null action to the empty string, so readers never
 * see null.
 */
package com.nt.yipan.app.event;

public class TaskActionEvent {
    private String action;

    public TaskActionEvent(String action){
        this.action = action;
    }

    public String getAction() {
        return action == null ? "" : action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
