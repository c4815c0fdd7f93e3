/*
 * Sends one SMS text message to a given address on a background thread. It then returns the
 * display to the game canvas with a state value for success or for failure. The connection is
 * closed in both cases, and the static sent flag is raised afterwards.
 */
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

/**
 * Sends SMS TextMessage
 */
public class SmsSender implements Runnable {
	private String address; 
	
	private String payload; 
	
	public static boolean sent;	
	
	MessageConnection connection = null; 

	public SmsSender(String address, String payload) {
		this.address = address;
		this.payload = payload;
	}
			
	public void run() {	
		connection = null;
		try{
			connection =(MessageConnection) Connector.open(address); 

			TextMessage msg = (TextMessage) connection.newMessage(MessageConnection.TEXT_MESSAGE); 
			msg.setAddress(address); 
			msg.setPayloadText(payload); 

			connection.send(msg); 
			
			GameCanvas.state = 27; 
			Tarot.display.setCurrent(Tarot.canvas); 
		} catch (Throwable t) { 
			GameCanvas.state = 36; 
			Tarot.display.setCurrent(Tarot.canvas);
			System.out.println("Send caught: ");
			t.printStackTrace();
		}  
		
		if (connection != null) {
			  try {
			    connection.close();
			  } catch (IOException ioe) {
			    System.out.println("Closing connection caught: ");
			    ioe.printStackTrace();
			  }
		}
		// Set after any outcome, so it signals that the attempt ended, not that delivery
		// succeeded.
		sent = true;
	}
	
}
