package org.microemu.cldc.sms;

import java.io.IOException;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.microemu.cldc.ClosedConnection;

/**
 * Stand-in for the phone's SMS stack: MicroEmulator's Connector opens "sms://..." through this
 * class. Sending prints one line to standard output with the address and the text, and refuses an
 * address that holds no number.
 */
public class Connection implements MessageConnection, ClosedConnection {

	public javax.microedition.io.Connection open(String name) {
		return new Connection();
	}

	public Message newMessage(String type) {
		if (!TEXT_MESSAGE.equals(type)) {
			throw new IllegalArgumentException("unsupported message type " + type);
		}
		return new Text();
	}

	public void send(Message message) throws IOException {
		Text text = (Text) message;
		String number = text.address.substring(text.address.indexOf("://") + 3);
		if (!number.matches("\\+?[0-9]+")) {
			throw new IOException("no phone number in " + text.address);
		}
		System.out.println("SMS to " + number + ": " + text.payload);
	}

	public void close() {
	}

	static class Text implements TextMessage {
		String address = "";

		String payload = "";

		public void setAddress(String address) {
			this.address = address;
		}

		public void setPayloadText(String text) {
			payload = text;
		}
	}
}
