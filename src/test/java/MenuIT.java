/*
 * Checks the menu cursor wraps: UP from entry one goes to four, DOWN from four to one, and four
 * DOWN presses come back to one; BACK must then reach state 30.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MenuIT {
   @Test
   public void upAndDownWrapOverEntriesOneToFourAndBackAsksToExit() throws Exception {
      Phone.start();
      Phone.press(Phone.UP);
      assertEquals(4, GameCanvas.cursor);
      Phone.press(Phone.DOWN);
      assertEquals(1, GameCanvas.cursor);
      Phone.press(Phone.DOWN, Phone.DOWN, Phone.DOWN, Phone.DOWN);
      assertEquals(1, GameCanvas.cursor);
      Phone.press(Phone.BACK);
      Phone.waitFor(30);
   }
}
