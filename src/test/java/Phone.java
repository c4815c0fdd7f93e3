import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.io.FileOutputStream;
import java.util.jar.JarFile;

import org.microemu.app.Headless;

/**
 * Starts the built jar's MIDlet headless in MicroEmulator, with the jar's manifest as its
 * descriptor, and presses keys on its canvas through the phone's event queue.
 */
class Phone {
   static final int SELECT = -6;
   static final int BACK = -7;
   static final int UP = 50;
   static final int DOWN = 56;
   static final int RIGHT = 54;

   static String[] arguments(String rms) throws Exception {
      File descriptor = File.createTempFile("tarot", ".jad");
      descriptor.deleteOnExit();
      try (JarFile jar = new JarFile(System.getProperty("midlet.jar"));
           FileOutputStream out = new FileOutputStream(descriptor)) {
         jar.getManifest().write(out);
      }
      return new String[] {"--rms", rms, "--appclassloader", "system", "Tarot", "--propertiesjad", descriptor.getPath()};
   }

   /** Starts the MIDlet with a record store in memory and waits for the menu. */
   static void start() throws Exception {
      start("memory");
   }

   static void start(String rms) throws Exception {
      Headless.main(arguments(rms));
      waitFor(7);
   }

   static void press(int... keys) throws Exception {
      for (int key : keys) {
         Tarot.display.callSerially(() -> Tarot.canvas.keyPressed(key));
         Thread.sleep(150);
      }
   }

   /** Runs a command of the form on show, as its soft key does. */
   static void command(javax.microedition.lcdui.Command command) throws Exception {
      Tarot.display.callSerially(() -> Tarot.canvas.tarot.commandAction(command, Tarot.display.getCurrent()));
      Thread.sleep(150);
   }

   static void waitFor(int state) throws InterruptedException {
      for (int i = 0; i < 400 && GameCanvas.state != state; i++) {
         Thread.sleep(25);
      }
      assertEquals(state, GameCanvas.state);
   }

   /** From the category screen, through one reading in the category to its result. */
   static void reading(int category) throws Exception {
      waitFor(14);
      for (int i = 0; i < category; i++) {
         press(RIGHT);
      }
      press(SELECT, SELECT);
      waitFor(17);
      press(SELECT);
      waitFor(20);
      press(SELECT);
      waitFor(21);
   }

   /** The result screen shows the drawn card's name and its meaning, upright or reversed. */
   static void assertResult(String[][] upright, String[][] reversed) {
      SpreadController spread = Tarot.canvas.spread;
      int slot = spread.getValue();
      int card = spread.getCardIndex(slot);
      assertSame(Tarot.canvas, Tarot.display.getCurrent());
      assertEquals(TarotStrings.majorArcanaNames[card][1], spread.getCardName(slot));
      assertEquals((spread.isInverted(slot) ? reversed : upright)[card][1], spread.getCardLabel(slot));
   }
}
