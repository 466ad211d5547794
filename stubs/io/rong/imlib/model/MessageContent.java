package io.rong.imlib.model;

import java.io.Serializable;

/**
 * Stand-in for the IM cloud's message content base: the app's message types extend it, and it
 * travels in an Intent extra.
 */
public abstract class MessageContent implements Serializable {
}
