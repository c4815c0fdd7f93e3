/*
 * Keeps three string records in the "Tarot" RMS record store, each encoded with writeUTF. The
 * constructor opens or creates the store and seeds it with "0", "2" and "" when it has no records.
 * readAllRecords decodes them back by record ID, and updateRecord overwrites one in place.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotOpenException;

/**
 * Wrapper class for RMS access.
 * 
 *
 */
public class RecordStoreHelper {

	private RecordStore store = null;

	RecordEnumeration records = null;

	public RecordStoreHelper() {
		// Any failure here is swallowed and can leave store null.
		try {
			//Open record store , create if not exist
			store = RecordStore.openRecordStore("Tarot", true);
			records = store.enumerateRecords(null, null, true);
			if (!records.hasNextElement()) {
				addRecord("0");
				addRecord("2");
				addRecord("");
			}
			

		} catch (Exception e) {

		}
	}

	public String[] readAllRecords() {
		String[] strings = new String[3];
		// Records are read as IDs 1, 2, 3 in step with the enumeration rather than by the IDs it
		// returns, so this relies on the seeded records holding the first IDs. The array holds at
		// most three strings, and unread slots stay null.
		int recordId = 1;
		int index = 0;
		try {
			RecordEnumeration rms = store.enumerateRecords(null, null, true);

			
			while (rms.hasNextElement()) {
				rms.nextRecord();
				ByteArrayInputStream bais = new ByteArrayInputStream(store
						.getRecord(recordId));
				DataInputStream dis = new DataInputStream(bais);
				strings[index] = dis.readUTF();
				recordId++;
				index++;
			}
			rms.destroy();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return strings;
	}

	/**
	 * recordId is an RMS ID, 1 for the first seeded record; encoding or store failures are
	 * silently ignored.
	 */
	public void updateRecord(String newString, int recordId) {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(baos);
			dos.writeUTF(newString);
			byte[] b = baos.toByteArray();
			store.setRecord(recordId, b, 0, b.length);
			baos.close();
			dos.flush();

		} catch (Exception e) {

		}
	}

	public void addRecord(String newString) {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(baos);
			dos.writeUTF(newString);
			byte[] b = baos.toByteArray();
			store.addRecord(b, 0, b.length);
			baos.close();
			dos.flush();

		} catch (Exception e) {

		}
	}
	
	public void closeStore() {
		try {
			store.closeRecordStore();
		} catch (Exception e) {

		}
	}
	
	
	public RecordStore getStore(){
	    return store;
	}
	
	public int getRecordCount() throws RecordStoreNotOpenException {
		return store.getNumRecords();
	}

}
