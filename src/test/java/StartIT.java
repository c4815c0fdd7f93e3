/*
 * Checks the state right after start: the canvas shows with the cursor on entry one, two lives,
 * and three records in the MIDlet's store.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class StartIT {
   @Test
   public void startShowsTheMenu() throws Exception {
      Phone.start();
      assertSame(Tarot.canvas, Tarot.display.getCurrent());
      assertEquals(1, GameCanvas.cursor);
      assertEquals(2, GameCanvas.lives);
      assertEquals(3, Tarot.store.getRecordCount());
   }
}
