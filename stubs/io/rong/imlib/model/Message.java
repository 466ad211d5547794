package io.rong.imlib.model;

/**
 * Stand-in for the IM cloud's message: sender, target, object name, conversation type, content.
 */
public class Message {
    private String senderUserId;
    private String targetId;
    private String objectName;
    private Conversation.ConversationType conversationType;
    private MessageContent content;

    /**
     * Sender and object name stay null until their setters run, and the real message also carries
     * ids and times.
     */
    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.content = content;
        return message;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public MessageContent getContent() {
        return content;
    }
}
