/*
 * Checks sending the result: after a reading in category 0, RIGHT opens the phone form; the first
 * two numbers are refused and print nothing, while a full number prints one "SMS to" line with the
 * card's name and meaning and reaches state 27, from which SELECT returns to the result.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.Form;

import org.junit.Test;

public class SmsIT {
   /**
    * Fills the form's number field and runs the submit command as its soft key would.
    */
   private static void submit(Tarot tarot, String number) throws Exception {
      tarot.phoneField.setString(number);
      Phone.command(tarot.submitCommand);
   }

   @Test
   public void theResultIsSentToAValidNumberOnly() throws Exception {
      Phone.start();
      Phone.press(Phone.SELECT);
      Phone.reading(0);
      SpreadController spread = Tarot.canvas.spread;
      String reading = spread.getCardName(spread.getValue()) + ": " + spread.getCardLabel(spread.getValue());
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      PrintStream console = System.out;
      // The SMS connection reports each send by printing an "SMS to <number>: <text>" line, so
      // standard output is captured; autoflush makes each line visible at once.
      System.setOut(new PrintStream(out, true, "UTF-8"));
      try {
         Tarot tarot = Tarot.canvas.tarot;
         for (String number : new String[] {"1380013", "13800a38000"}) {
            Phone.press(Phone.RIGHT);
            Form entry = tarot.phoneForm;
            assertSame(entry, Tarot.display.getCurrent());
            submit(tarot, number);
            // A refused number puts up a new phoneForm instance: the display no longer shows the
            // form that was submitted, but does show the field's current value.
            assertNotSame(entry, Tarot.display.getCurrent());
            assertSame(tarot.phoneForm, Tarot.display.getCurrent());
            Phone.command(tarot.backCommand);
            Phone.waitFor(21);
         }
         assertFalse(out.toString("UTF-8").contains("SMS to"));

         Phone.press(Phone.RIGHT);

         submit(tarot, "13800138000");
         Phone.waitFor(27);
         // The full line, with its newline, must match, so both the number and the reading text
         // are checked exactly.
         assertTrue(out.toString("UTF-8").contains("SMS to 13800138000: " + reading + "\n"));
         assertSame(Tarot.canvas, Tarot.display.getCurrent());
         Phone.press(Phone.SELECT);
         assertEquals(21, GameCanvas.state);

         // RIGHT then back without submitting must also return to state 21 on the canvas.
         Phone.press(Phone.RIGHT);
         Phone.command(tarot.backCommand);
         Phone.waitFor(21);
         assertSame(Tarot.canvas, Tarot.display.getCurrent());
      } finally {
         // Restores standard output even when an assertion fails, so later tests print normally.
         System.setOut(console);
      }
   }
}
