/*
 * Asks the canvas to repaint its full 176×220 area every intervalMs (100 ms) while pauseState is
 * 0. An interrupt during the sleep ends the loop.
 */
import javax.microedition.lcdui.Canvas;

public class RepaintTimer implements Runnable {
   Canvas canvas;
   int pauseState = 0;
   int intervalMs = 100;

   public RepaintTimer(Canvas canvas) {
      this.canvas = canvas;
   }

   public void run() {
      while(true) {
         if (this.pauseState == 0) {
            try {
               Thread.sleep(this.intervalMs);
            } catch (Exception e) {
               return;
            }

            this.canvas.repaint(0, 0, 176, 220);
         }
      }
   }
}
