/*
 * Checks that BACK at each step of a reading returns to the menu, where UP from entry one now
 * lands on entry zero, and that selecting it resumes at the state that was left.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ResumeIT {
   private static void backAndResume(int state) throws Exception {
      Phone.waitFor(state);
      Phone.press(Phone.BACK);
      Phone.waitFor(7);
      Phone.press(Phone.UP);
      // MenuIT shows UP from entry one wrapping to four when no reading is under way.
      assertEquals(0, GameCanvas.cursor);
      Phone.press(Phone.SELECT);
      assertEquals(state, GameCanvas.state);
   }

   @Test
   public void backDuringAReadingOffersEntryZeroWhichReturnsToIt() throws Exception {
      Phone.start();
      Phone.press(Phone.SELECT);
      backAndResume(14);
      Phone.press(Phone.SELECT, Phone.SELECT);
      backAndResume(17);
      Phone.press(Phone.SELECT);
      backAndResume(20);
      Phone.press(Phone.SELECT);
      Phone.waitFor(21);
   }
}
