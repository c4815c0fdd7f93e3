/*
 * Sends a multipart MMS on a background thread, using the parts held by an SmsMessage. run opens a
 * message connection, copies each part into a new multipart message and sends it. It then sets
 * GameCanvas.state to a success or failure value and shows the canvas again. closeConnection
 * releases the connection afterwards, and the public finished flag tells other code the attempt is
 * over.
 */
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessagePart;
import javax.wireless.messaging.MultipartMessage;

/**
 * Sends an MMS MultipartMessage
 */
class MmsSender implements Runnable {

	private SmsMessage dataSource;

	private String address = "example.mms.MMSDemo";
	
	public boolean finished = false;
	
	MessageConnection connection = null;
	
	int retries = 0;

	public MmsSender(SmsMessage dataSource) {
		this.dataSource = dataSource;
	}

	public void run() {
		// The destination comes from the source's body, while the source's address is used as the
		// subject below.
		String destination = dataSource.getBody();
		MultipartMessage msg;
		connection = null;
			try{	
				connection =(MessageConnection) Connector.open(destination);
				msg = (MultipartMessage) connection.newMessage("multipart");
				msg.setAddress(destination);
				MessagePart parts[] = dataSource.getMessageParts();
				
				for (int i = 0; i < parts.length; i++) {
					msg.addMessagePart(parts[i]);
				}
				msg.setSubject(dataSource.getAddress());
				connection.send(msg); 				
				
				GameCanvas.state = 27;
				Tarot.display.setCurrent(Tarot.canvas);
			    System.out.println("sending mms ");					
			} catch (Exception e) { 
				GameCanvas.state = 35;
				Tarot.display.setCurrent(Tarot.canvas);
				System.out.println("sending error"+e.toString());
			}
			
		// finished is set after the close whether the send succeeded or failed, so it marks
		// completion, not success.
		try{	closeConnection(); } catch(Exception e){}
		finished = true;
	}
	
	public void closeConnection() {
		if(connection!= null){
			try {
				connection.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
}
