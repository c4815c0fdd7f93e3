/*
 * Checks that a second BACK cancels the state 30 that BACK on the menu reaches, and that after
 * toggling entry two, BACK then SELECT ends the MIDlet and leaves its first two records holding
 * "1" and "2".
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitIT {
   @Test
   public void confirmingSavesTheSettingsAndEndsTheMidlet() throws Exception {
      Phone.start();
      Tarot tarot = Tarot.canvas.tarot;
      Phone.press(Phone.BACK);
      Phone.waitFor(30);
      Phone.press(Phone.BACK);
      Phone.waitFor(7);
      Phone.press(Phone.DOWN, Phone.SELECT, Phone.BACK, Phone.SELECT);
      Phone.waitFor(9);
      // State 9 is reached before the MIDlet has fully ended, so the half second gives the
      // emulator time to drop it as the current MIDlet.
      Thread.sleep(500);
      assertNotSame(tarot, MIDletBridge.getCurrentMIDlet());
      String[] records = new RecordStoreHelper().readAllRecords();
      assertEquals("1", records[0]);
      assertEquals("2", records[1]);
   }
}
