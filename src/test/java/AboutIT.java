/*
 * Checks the about screen: UP from the starting entry one wraps to entry four, whose form must
 * show the jar manifest's MIDlet-Version on a line of its own, and the back command must then put
 * the canvas back on the display.
 */
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.jar.JarFile;

import javax.microedition.lcdui.StringItem;

import org.junit.Test;

public class AboutIT {
   @Test
   public void entryFourShowsTheJarsVersionAndBackReturns() throws Exception {
      String version;
      try (JarFile jar = new JarFile(System.getProperty("midlet.jar"))) {
         version = jar.getManifest().getMainAttributes().getValue("MIDlet-Version");
      }
      Phone.start();
      Phone.press(Phone.UP, Phone.SELECT);
      Tarot tarot = Tarot.canvas.tarot;
      assertSame(tarot.aboutForm, Tarot.display.getCurrent());
      assertTrue(((StringItem) tarot.aboutForm.get(0)).getText().contains("\n" + version + "\n"));
      Phone.command(tarot.backCommand);
      assertSame(Tarot.canvas, Tarot.display.getCurrent());
   }
}
