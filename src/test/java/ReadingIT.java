/*
 * Runs a reading in category 0 against the career meanings, scrolls its text, then runs one in
 * category 1 against the love meanings.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ReadingIT {
   @Test
   public void aReadingShowsTheDrawnCardsMeaningForItsCategoryAndScrolls() throws Exception {
      Phone.start();
      Phone.press(Phone.SELECT);
      Phone.reading(0);
      Phone.assertResult(TarotStrings.careerMeanings, TarotStrings.reversedCareerMeanings);
      SpreadController spread = Tarot.canvas.spread;
      int lines = spread.getLineCount(spread.getValue());
      // Two presses more than the line count push the scroll to its limit, where the offset stops
      // at lines - 3 or 0: ten lines stop at 7, two lines at 0.
      for (int i = 0; i < lines + 2; i++) {
         Phone.press(Phone.DOWN);
      }
      assertEquals(Math.max(0, lines - 3), GameCanvas.offset);
      for (int i = 0; i < lines + 2; i++) {
         Phone.press(Phone.UP);
      }
      assertEquals(0, GameCanvas.offset);

      Phone.press(Phone.SELECT);
      Phone.reading(1);
      Phone.assertResult(TarotStrings.loveMeanings, TarotStrings.reversedLoveMeanings);
   }
}
