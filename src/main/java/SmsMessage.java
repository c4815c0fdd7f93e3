/*
 * Holds an SMS address, a body and a list of message parts; getMessageParts returns the parts as a
 * new array on each call.
 */
import java.util.Vector;

import javax.wireless.messaging.MessagePart;

public class SmsMessage
{
	private String address;
	private String body;
	private Vector parts = new Vector();

	public SmsMessage()
	{
	}
	public String getAddress()
	{
		return address;
	}

	public String getBody()
	{
		return body;
	}

	public MessagePart[] getMessageParts()
	{
		MessagePart[] messageParts = new MessagePart[parts.size()];
		parts.copyInto(messageParts);
		return messageParts;
	}
}
