package io.rong.imlib.model;

/**
 * Stand-in for the IM cloud's conversation model: its types.
 */
public class Conversation {
    public enum ConversationType {PRIVATE, GROUP, SYSTEM, CHATROOM}
}
