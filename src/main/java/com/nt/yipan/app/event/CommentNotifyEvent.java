package com.nt.yipan.app.event;

/**
 * Empty class; receivers can tell it apart only by its type.
 */
public class CommentNotifyEvent {
}
