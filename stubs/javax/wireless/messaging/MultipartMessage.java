package javax.wireless.messaging;

/**
 * Stand-in for the Wireless Messaging API (JSR 205), with only the members this app calls.
 */
public interface MultipartMessage extends Message {
	void addMessagePart(MessagePart part);

	void setSubject(String subject);
}
