/*
 * Checks that DOWN twice then SELECT from entry one opens the instructions form, and that the back
 * command puts the canvas back on the display.
 */
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class InstructionsIT {
   @Test
   public void entryThreeShowsTheInstructionsAndBackReturns() throws Exception {
      Phone.start();
      Phone.press(Phone.DOWN, Phone.DOWN, Phone.SELECT);
      Tarot tarot = Tarot.canvas.tarot;
      assertSame(tarot.instructionsForm, Tarot.display.getCurrent());
      Phone.command(tarot.backCommand);
      assertSame(Tarot.canvas, Tarot.display.getCurrent());
   }
}
