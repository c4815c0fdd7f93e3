/*
 * With a file record store, turns the music off and spends one of the two lives on a reading,
 * exits, then launches again in fresh class loaders and reads the new copies' static fields to
 * check the music is still off and one life is left.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;

import org.junit.Test;

public class SettingsIT {
   @Test
   public void theNextStartReadsMusicOffAndTheLivesLeft() throws Exception {
      // Pointing user.home at a new temporary directory keeps this run's file record store apart
      // from earlier runs.
      System.setProperty("user.home", Files.createTempDirectory("phone").toString());
      Phone.start("file");
      Phone.press(Phone.DOWN, Phone.SELECT, Phone.UP, Phone.SELECT);
      Phone.reading(0);
      Phone.press(Phone.BACK);
      Phone.waitFor(7);
      Phone.press(Phone.BACK, Phone.SELECT);
      Phone.waitFor(9);

      // The next start runs in class loaders of its own, as a new launch of the phone would.
      String[] path = System.getProperty("java.class.path").split(File.pathSeparator);
      URL[] urls = new URL[path.length];
      for (int i = 0; i < path.length; i++) {
         urls[i] = new File(path[i]).toURI().toURL();
      }
      // The parent is the system loader's parent, so every class on the class path, GameCanvas and
      // MicroEmulator included, loads anew instead of being shared with the first run's copies.
      ClassLoader next = new URLClassLoader(urls, ClassLoader.getSystemClassLoader().getParent());
      next.loadClass("org.microemu.app.Headless").getMethod("main", String[].class).invoke(null, (Object) Phone.arguments("file"));
      Field state = next.loadClass("GameCanvas").getField("state");
      // Same wait as Phone.waitFor, up to 400 tries of 25 ms, but on the new loader's GameCanvas,
      // which Phone's own references would not see.
      for (int i = 0; i < 400 && state.getInt(null) != 7; i++) {
         Thread.sleep(25);
      }
      assertEquals(7, state.getInt(null));
      // getDeclaredField with setAccessible reaches enabled even if it is not public; getField
      // suffices for GameCanvas's fields.
      Field enabled = next.loadClass("MusicPlayer").getDeclaredField("enabled");
      enabled.setAccessible(true);
      assertFalse(enabled.getBoolean(null));
      assertEquals(1, next.loadClass("GameCanvas").getField("lives").getInt(null));
   }
}
