/*
 * Checks that opening the instructions leaves the music enabled, and that hiding the canvas
 * partway through a reading turns the music off.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;

import org.junit.Test;

public class HideIT {
   @Test
   public void hidingStopsTheMusicExceptOnTheInstructions() throws Exception {
      Phone.start();
      Phone.press(Phone.DOWN, Phone.DOWN, Phone.SELECT);
      assertTrue(MusicPlayer.enabled);
      Phone.command(Tarot.canvas.tarot.backCommand);
      Phone.press(Phone.UP, Phone.UP, Phone.SELECT);
      Phone.waitFor(14);
      Phone.press(Phone.SELECT, Phone.SELECT);
      Phone.waitFor(17);
      Phone.press(Phone.SELECT);
      Phone.waitFor(20);
      Phone.press(Phone.RIGHT, Phone.RIGHT, Phone.RIGHT);
      // Swapping in a plain form through the display's serial queue hides the canvas; the 300 ms
      // sleep gives the hide handling time to run before the check.
      Tarot.display.callSerially(() -> Tarot.display.setCurrent(new Form("call")));
      Thread.sleep(300);
      assertFalse(MusicPlayer.enabled);
   }
}
