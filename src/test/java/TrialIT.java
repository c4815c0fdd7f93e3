/*
 * Checks the trial: two readings spend both lives, and the next SELECT reaches the pay screen,
 * state 38. By default the payment ends in c and premium is set. BACK leaves the pay screen
 * without paying. Once setPaidForTest makes payment succeed, premium clears and a further reading
 * leaves lives at 0.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mobilehotdog.hotdogbundled.core.BundledMIDlet;

import org.junit.Test;

public class TrialIT {
   @Test
   public void unpaidReadingsUseTheTwoLivesThenThePayScreensShow() throws Exception {
      Phone.start();
      Phone.press(Phone.SELECT);
      Phone.reading(2);
      Phone.assertResult(TarotStrings.moneyMeanings, TarotStrings.reversedMoneyMeanings);
      Phone.press(Phone.SELECT);
      Phone.reading(0);
      assertEquals(0, GameCanvas.lives);
      Phone.press(Phone.SELECT);
      Phone.waitFor(38);
      Phone.press(Phone.SELECT);
      Phone.waitFor(7);
      assertEquals(BundledMIDlet.c, BundledMIDlet.e());
      assertTrue(GameCanvas.premium);

      Phone.press(Phone.SELECT);
      Phone.waitFor(38);
      Phone.press(Phone.BACK);
      Phone.waitFor(7);

      // From here on, BundledMIDlet's next payment request ends in s_2.
      BundledMIDlet.setPaidForTest(true);
      Phone.press(Phone.SELECT);
      Phone.waitFor(38);
      Phone.press(Phone.SELECT);
      Phone.waitFor(7);
      assertFalse(GameCanvas.premium);
      Phone.press(Phone.SELECT);
      Phone.reading(1);
      Phone.press(Phone.SELECT);
      Phone.waitFor(14);
      assertEquals(0, GameCanvas.lives);
   }
}
