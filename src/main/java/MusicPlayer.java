/*
 * Plays a looping MIDI resource through one MMAPI Player, and only while the static enabled flag
 * is set. play restarts the current track if its player is still open; otherwise it closes the old
 * player and loads a new one. playMusic maps track 0 to the background tune.
 */
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

class MusicPlayer {
   static boolean enabled = false;
   private Player player;
   /**
    * -1 matches no track, so the first play always takes the load branch.
    */
   int currentTrack = -1;
   VolumeControl volume;

   public MusicPlayer() {
   }

   public void load(String path, String mimeType, int track) {
      try {
         this.player = Manager.createPlayer(this.getClass().getResourceAsStream(path), "audio/midi");
         this.player.realize();
         this.player.prefetch();
         this.volume = (VolumeControl)this.player.getControl("VolumeControl");
         // 50 is midway on VolumeControl's 0–100 scale. Any failure here is only printed.
         this.volume.setLevel(50);
      } catch (Exception e) {
         System.out.println(e);
      }
   }

   public void play(String path, String mimeType, int track) {
      try {
         if (enabled) {
            // For the same open track the player is restarted; anything else is closed and
            // reloaded. A loop count of −1 repeats forever.
            if (track == this.currentTrack && this.player.getState() != Player.CLOSED) {
               this.player.stop();
               this.player.prefetch();
               this.player.setLoopCount(-1);
               this.player.start();
            } else {
               this.close();
               this.load(path, mimeType, track);
               this.player.setLoopCount(-1);
               this.player.start();
               this.currentTrack = track;
            }
         }
      } catch (Exception e) {
      }

   }

   /**
    * On the first load, player is still null; that exception is swallowed like any other.
    */
   public void close() {
      try {
         this.player.close();
      } catch (Exception e) {
      }

   }

   public void playMusic(int track) {
      switch (track) {
         case 0:
            this.play("/sound/bgm.mid", "audio/midi", 0);
      }

   }
}
