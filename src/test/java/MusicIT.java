/*
 * Checks that SELECT on menu entry two flips MusicPlayer.enabled off and then on again, and that
 * the game is still in the menu state 7 afterwards.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MusicIT {
   @Test
   public void entryTwoTurnsTheMusicOffAndOn() throws Exception {
      Phone.start();
      assertTrue(MusicPlayer.enabled);
      Phone.press(Phone.DOWN, Phone.SELECT);
      assertFalse(MusicPlayer.enabled);
      Phone.press(Phone.SELECT);
      assertTrue(MusicPlayer.enabled);
      assertEquals(7, GameCanvas.state);
   }
}
