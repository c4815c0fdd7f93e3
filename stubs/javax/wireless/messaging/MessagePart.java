package javax.wireless.messaging;

/**
 * Stand-in for the Wireless Messaging API (JSR 205): this app only passes parts along.
 */
public class MessagePart {
}
