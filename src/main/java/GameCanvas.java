/*
 * Runs the tarot application as one state machine. RepaintTimer requests a repaint every 100 ms,
 * and each paint draws the current state and advances the animated ones, while keyPressed changes
 * state on input. state, cursor, timer and offset are static and shared with openPauseMenu. cursor
 * and timer mean something different in each state and are reset on most transitions. A reading
 * runs through category (14), shuffle (15), fan-out (16), pile choice (17), push (18), slide (19),
 * card choice (20), then the result (22 and then 21).
 */
import com.mobilehotdog.hotdogbundled.core.BundledMIDlet;

import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameCanvas extends Canvas {
   Image offscreenImage;
   Graphics graphics;
   int screenHeight;
   RepaintTimer repaintTimer;
   Thread thread;
   Tarot tarot;
   static MusicPlayer music;
   boolean resumeMusic;
   Renderer renderer;
   RecordStoreHelper settingsStore;
   String[] animNames = new String[]{"mBounce", "mBounce", "mBounce", "mBounce", "mBounce"};
   int[] animIndexes = new int[]{0, 0, 0, 0, 0};
   /**
    * Read by both paint and keyPressed. returnState holds the state that menu entry 0 goes back
    * to.
    */
   public static int state = 1;
   public static int returnState = 0;
   public static int lastState = 0;
   private int mode = 1;
   public static boolean canResume = false;
   /**
    * cursor is the menu entry 0–4 in state 7, the category 0–2 in 14, the pile 0–2 in 17, and the
    * card position 0–21 in 20 and 21.
    */
   public static int cursor = 0;
   public static int timer = 0;
   /**
    * First text line shown on the result screen.
    */
   public static int offset = 0;
   public static boolean premium;
   /**
    * Readings left while premium is set; persisted in record 2 of the settings store.
    */
   public static int lives = 2;
   public int waitA = 0;
   public int waitB = 0;
   /**
    * Counts paints spent in state 39; openPauseMenu resets it.
    */
   public static int timeoutTicks = 0;
   Random random;
   SpreadController spread = new SpreadController();
   PhoneValidator phoneValidator = new PhoneValidator();

   public GameCanvas(Tarot tarot) {
      premium = BundledMIDlet.a(0);
      this.repaintTimer = new RepaintTimer(this);
      this.tarot = tarot;
      this.thread = new Thread(this.repaintTimer);
      this.thread.start();
      this.settingsStore = new RecordStoreHelper();
      music = new MusicPlayer();
      this.random = new Random();
      this.renderer = new Renderer();
      this.setFullScreenMode(true);
      this.screenHeight = this.getHeight();
      // screens of another height draw into a 176x204 buffer first
      if (this.screenHeight != 204) {
         this.offscreenImage = Image.createImage(176, 204);
      }

   }

   /**
    * Record 1 holds "0" when music is on, and record 2 holds lives. If a record is malformed,
    * parseInt throws; paint catches the exception and stays in state 1, so the load is retried on
    * every paint.
    */
   private void loadSettings() {
      String[] settings = this.settingsStore.readAllRecords();
      if (Integer.parseInt(settings[0]) == 0) {
         music.enabled = true;
      } else {
         music.enabled = false;
      }

      lives = Integer.parseInt(settings[1]);
   }

   /**
    * Writes the two records that loadSettings reads. On an exception the remaining writes are
    * skipped, but finally still closes the store.
    */
   public void saveSettings() {
      try {
         if (music.enabled) {
            this.settingsStore.updateRecord("0", 1);
         } else {
            this.settingsStore.updateRecord("1", 1);
         }

         this.settingsStore.updateRecord(String.valueOf(lives), 2);
      } catch (Exception e) {
         return;
      } finally {
         this.settingsStore.closeStore();
      }

   }

   /**
    * close runs only when music is on. enabled is cleared either way, so play stays idle until
    * startMusic.
    */
   void stopMusic() {
      if (music.enabled) {
         music.close();
      }

      music.enabled = false;
   }

   /**
    * enabled must be set first, because play does nothing while it is false.
    */
   void startMusic() {
      music.enabled = true;
      music.playMusic(0);
   }

   public void paint(Graphics screen) {
      try {
         if (this.screenHeight != 204) {
            this.graphics = this.offscreenImage.getGraphics();
         } else {
            this.graphics = screen;
         }

         this.graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
         switch (state) {
            case 0:
               timer = 0;
               state = 1;
               break;
            case 1:
               this.loadSettings();
               timer = 0;
               state = 2;
               break;
            case 2:
               // timer is incremented before the tests, so paints 1–19 show the logo, paint 20
               // starts the music, paints 21–39 show the front page, and once timer passes 40 the
               // menu setup (state 3) follows.
               ++timer;
               if (timer < 20) {
                  this.renderer.drawLogo(this.graphics);
               } else if (timer == 20) {
                  music.playMusic(0);
               } else if (timer > 20 && timer < 40) {
                  this.renderer.drawFrontPage(this.graphics, this.random, timer);
               } else if (timer > 40) {
                  timer = 0;
                  state = 3;
               }
            default:
               break;
            // Enters the menu with cursor 1 and canResume false, so only entries 1–4 can be
            // reached.
            case 3:
               this.renderer.loadImages();
               state = 7;
               cursor = 1;
               timer = 0;
               canResume = false;
               break;
            case 4:
               // canResume true makes menu entry 0 reachable, which returns to the saved state.
               canResume = true;
               timer = 0;
               premium = BundledMIDlet.a(0);
               state = 14;
               break;
            case 7:
               this.renderer.drawMenu(this.graphics, canResume, cursor);
               break;
            case 8:
               this.renderer.drawPleaseWait(this.graphics);
               state = 9;
               break;
            case 9:
               this.tarot.exit();
               break;
            case 11:
               canResume = false;
               break;
            case 14:
               this.renderer.drawCategory(this.graphics, cursor, timer);
               ++timer;
               break;
            case 15:
               this.spread.jitter(timer);
               this.renderer.drawCardFan(this.graphics, this.spread, timer);
               ++timer;
               // reset undoes the built-up jitter and restores the layoutFan positions that
               // fanOut's relative moves start from.
               if (timer >= 120) {
                  this.spread.reset();
                  state = 16;
                  timer = 0;
               }
               break;
            case 16:
               // fanOut receives 0 through 15 over sixteen paints. After that, timer exceeds
               // CardDeck.limit and pile choice starts on cursor 0.
               this.spread.deck.fanOut(timer);
               this.renderer.drawCardRow(this.graphics, this.spread, timer);
               ++timer;
               if (timer > CardDeck.limit) {
                  state = 17;
                  timer = 0;
                  cursor = 0;
               }
               break;
            case 17:
               this.renderer.drawCardStack(this.graphics, this.spread, timer, cursor);
               ++timer;
               break;
            case 18:
               // cursor still holds the pile chosen in state 17 and serves as pushCard's
               // direction; timer runs 0–9.
               this.spread.pushCard(cursor, timer);
               this.renderer.drawCardSpread(this.graphics, this.spread);
               ++timer;
               if (timer >= 10) {
                  state = 19;
                  timer = 0;
                  cursor = 0;
               }
               break;
            case 19:
               // timer is incremented after the check, so slideCards also receives 10. That call
               // is the one that lays all 22 cards in a row.
               this.spread.slideCards(timer);
               this.renderer.drawCardRowHighlight(this.graphics, this.spread, timer);
               if (timer >= 10) {
                  timer = 0;
                  state = 20;
               }

               ++timer;
               break;
            case 20:
               this.renderer.drawSelectedCard(this.graphics, this.spread, cursor, timer);
               // Keeps the animation counter within 0–999 for as long as the player waits.
               timer = (timer + 1) % 1000;
               break;
            case 21:
               this.renderer.drawCardFaceText(this.graphics, this.spread.getValue(), this.spread, offset);
               break;
            case 22:
               // The deck is shuffled only when a card is chosen, so the card at the chosen
               // position is decided now. Its text is laid out for the current category, and
               // reading starts at offset 0.
               this.spread.shuffle();
               this.spread.layoutText(cursor);
               this.spread.setValue(cursor);
               if (this.spread.isInverted(cursor)) {
                  System.out.println("card is inverted ");
               }

               offset = 0;
               state = 21;
               this.renderer.loadCardFace(this.spread.getCardIndex(this.spread.getValue()), this.spread.isInverted(this.spread.getValue()));
               break;
            case 24:
               state = 21;
               break;
            case 27:
               this.renderer.drawSmsScreen(this.graphics, true);
               break;
            case 30:
               this.renderer.drawConfirmExit(this.graphics);
               break;
            case 36:
               this.renderer.drawSmsScreen(this.graphics, false);
               break;
            case 33:
               this.renderer.loadCardImages();
               state = 7;
               break;
            case 37:
               ++this.waitA;
               if (this.waitA < 30) {
                  this.renderer.drawPayScreen(this.graphics, 0);
               } else {
                  this.waitA = 0;
                  state = 38;
               }
               break;
            case 38:
               ++this.waitB;
               if (this.waitB < 30) {
                  this.renderer.drawPayScreen(this.graphics, 1);
               } else {
                  this.waitB = 0;
               }
               break;
            case 39:
               // Clears to black on every paint. After more than 30 paints, openPauseMenu sends
               // play to the menu, and the rest of this paint still runs.
               this.graphics.setColor(0, 0, 0);
               this.graphics.fillRect(0, 0, 176, 208);
               if (timeoutTicks > 30) {
                  openPauseMenu();
                  // For either of the two compared values of BundledMIDlet.e(), resume is disabled
                  // and premium is read again.
                  if (BundledMIDlet.e() == BundledMIDlet.s_2) {
                     canResume = false;
                     premium = BundledMIDlet.a(0);
                  } else if (BundledMIDlet.e() == BundledMIDlet.c) {
                     canResume = false;
                     premium = BundledMIDlet.a(0);
                  }
               }

               // The SMS screen and the timeout count advance only for those two values. Any other
               // value leaves the screen black and the count still.
               if (BundledMIDlet.e() == BundledMIDlet.s_2) {
                  this.renderer.drawSmsScreen(this.graphics, true);
                  ++timeoutTicks;
               } else if (BundledMIDlet.e() == BundledMIDlet.c) {
                  this.renderer.drawSmsScreen(this.graphics, false);
                  ++timeoutTicks;
               }
         }

         // Draws the 204-pixel buffer 8 px down on black. On a 220-pixel screen this leaves 8 px
         // above and below.
         if (this.screenHeight != 204) {
            screen.setColor(0, 0, 0);
            screen.fillRect(0, 0, 176, 220);
            screen.setClip(0, 8, 176, 204);
            screen.drawImage(this.offscreenImage, 0, 8, Graphics.TOP | Graphics.LEFT);
            screen.setClip(0, 0, 176, 208);
         }
      } catch (Exception e) {
         System.out.println("error " + e.toString());
      }

   }

   /**
    * Saves the current state for menu entry 0, then passes through state 33, which loads card
    * images before showing the menu (7) with the cursor on entry 1.
    */
   public static void openPauseMenu() {
      timeoutTicks = 0;
      returnState = state;
      cursor = 1;
      state = 33;
   }

   /**
    * Input is handled per state. Select is -6, 6, KEY_NUM5 or FIRE; back is -7 or 7; directions
    * come from game actions or number keys. States without a case ignore keys.
    */
   public void keyPressed(int keyCode) {
      int gameAction = this.getGameAction(keyCode);
      switch (state) {
         case 7:
            // Select runs the entry under the cursor, back opens the exit confirmation (30), and
            // up and down move the cursor.
            if (keyCode != -6 && keyCode != 6 && keyCode != KEY_NUM5 && gameAction != FIRE) {
               if (keyCode != -7 && keyCode != 7) {
                  if (gameAction != UP && keyCode != KEY_NUM2) {
                     if (gameAction != DOWN && keyCode != KEY_NUM8) {
                        break;
                     }

                     if (canResume) {
                        cursor = (cursor + 1) % 5;
                     } else {
                        // Without canResume, the cursor cycles through 1–4 only.
                        cursor = cursor + 1 < 5 ? cursor + 1 : 1;
                     }
                     break;
                  }

                  // Up wraps the other way: (cursor + 4) % 5 turns 0 into 4, and without
                  // canResume, 1 wraps to 4.
                  if (canResume) {
                     cursor = (cursor + 4) % 5;
                  } else {
                     cursor = cursor - 1 < 1 ? 4 : cursor - 1;
                  }
                  break;
               }

               state = 30;
            } else {
               switch (cursor) {
                  case 0:
                     state = returnState;
                     break;
                  // Starts a reading. With premium set, each reading takes one life, and at zero
                  // lives it goes to the pay screens (37) instead. Otherwise BundledMIDlet.a(1) is
                  // called first. Both paths enter state 4, which enables resume.
                  case 1:
                     if (premium) {
                        if (lives > 0) {
                           --lives;
                           cursor = 0;
                           state = 4;
                        } else {
                           lives = 0;
                           state = 37;
                        }
                     } else {
                        BundledMIDlet.a(1);
                        cursor = 0;
                        state = 4;
                     }
                     break;
                  case 2:
                     if (music.enabled) {
                        this.stopMusic();
                     } else {
                        this.startMusic();
                     }
                     break;
                  case 3:
                     this.tarot.showInstructions();
                     break;
                  case 4:
                     this.tarot.showAbout();
               }
            }
            break;
         case 14:
            if (keyCode != -6 && keyCode != 6 && keyCode != KEY_NUM5 && gameAction != FIRE) {
               if (keyCode != -7 && keyCode != 7) {
                  if (gameAction != LEFT && keyCode != KEY_NUM4) {
                     if (gameAction != RIGHT && keyCode != KEY_NUM6) {
                        break;
                     }

                     cursor = (cursor + 1) % 3;
                     break;
                  }

                  // (cursor + 2) % 3 is one step left with wrap-around, so 0 becomes 2.
                  cursor = (cursor + 2) % 3;
                  break;
               }

               openPauseMenu();
            } else {
               // Starts the shuffle from a fresh layout and stores the category that the card
               // texts will use.
               timer = 0;
               this.spread.reset();
               this.spread.setSelected(cursor);
               state = 15;
            }
            break;
         case 15:
            // Skips the rest of the 120-paint shuffle; reset is needed for the same reason as in
            // paint.
            if (keyCode == -6 || keyCode == 6 || keyCode == KEY_NUM5 || gameAction == FIRE) {
               this.spread.reset();
               state = 16;
               timer = 0;
            }
            break;
         case 17:
            if (keyCode != -6 && keyCode != 6 && keyCode != KEY_NUM5 && gameAction != FIRE) {
               if (keyCode != -7 && keyCode != 7) {
                  if (gameAction != LEFT && keyCode != KEY_NUM4) {
                     if (gameAction != RIGHT && keyCode != KEY_NUM6) {
                        break;
                     }

                     cursor = (cursor + 1) % 3;
                     break;
                  }

                  cursor = (cursor + 2) % 3;
                  break;
               }

               openPauseMenu();
            } else {
               timer = 0;
               state = 18;
            }
            break;
         case 20:
            if (keyCode != -6 && keyCode != 6 && keyCode != KEY_NUM5 && gameAction != FIRE) {
               if (keyCode != -7 && keyCode != 7) {
                  if (gameAction != LEFT && keyCode != KEY_NUM4) {
                     if (gameAction != RIGHT && keyCode != KEY_NUM6) {
                        break;
                     }

                     // Moves over all 22 positions; (cursor + 21) % 22 steps left, so 0 becomes
                     // 21.
                     cursor = (cursor + 1) % 22;
                     break;
                  }

                  cursor = (cursor + 21) % 22;
                  break;
               }

               openPauseMenu();
            } else {
               state = 22;
            }
            break;
         case 21:
            // Back clears canResume and opens the menu. Select starts a new reading under the same
            // rules as menu entry 1. Down and up scroll, and right opens the phone form.
            if (keyCode != -7 && keyCode != 7) {
               if (keyCode != -6 && keyCode != 6 && gameAction != FIRE && keyCode != KEY_NUM5) {
                  if (keyCode != KEY_NUM8 && gameAction != DOWN) {
                     if ((keyCode == KEY_NUM2 || gameAction == UP) && offset > 0) {
                        --offset;
                     } else if (keyCode == KEY_NUM6 || gameAction == RIGHT) {
                        this.tarot.showPhoneForm();
                     }
                     break;
                  }

                  // Three lines are visible, so offset stops at lineCount − 3; with 5 lines it
                  // reaches 2. Scrolling up stops at 0.
                  if (offset + 3 < this.spread.getLineCount(cursor)) {
                     ++offset;
                  }
                  break;
               }

               if (premium) {
                  if (lives > 0) {
                     --lives;
                     canResume = false;
                     cursor = 0;
                     state = 4;
                  } else {
                     lives = 0;
                     state = 37;
                  }
               } else {
                  BundledMIDlet.a(1);
                  cursor = 0;
                  state = 4;
               }
            } else {
               canResume = false;
               openPauseMenu();
            }
            break;
         case 27:
         case 36:
            state = 21;
            break;
         case 30:
            // Confirming saves the settings, then passes through the please-wait screen (8) to
            // exit (9). Back returns to the menu on entry 0 if resume is possible, otherwise on
            // entry 1.
            if (keyCode == -6 || keyCode == 6 || keyCode == KEY_NUM5 || gameAction == FIRE) {
               this.saveSettings();
               state = 8;
            } else if (keyCode == -7 || keyCode == 7) {
               if (canResume) {
                  cursor = 0;
               } else {
                  cursor = 1;
               }

               state = 7;
            }
            break;
         case 38:
            // Here select is -6, 6 or FIRE. It calls BundledMIDlet.a((byte)1, null), prints any
            // failure, and moves on to 39 either way.
            if (keyCode != -6 && keyCode != 6 && gameAction != FIRE) {
               if (keyCode != -7 && keyCode != 7) {
                  return;
               }

               openPauseMenu();
            } else {
               try {
                  BundledMIDlet.a((byte)1, null);
               } catch (Exception e) {
                  System.out.println("send smsPayment err");
               }

               state = 39;
            }
      }

   }

   public void keyReleased(int keyCode) {
      int gameAction = this.getGameAction(keyCode);
      switch (state) {
         default:
      }
   }

   public void hideNotify() {
      // Hiding stops music and clears enabled until showNotify. The exceptions are menu cursor 3
      // and 4 (instructions and about) and states 37–39.
      if ((state != 7 || cursor != 3 && cursor != 4) && state != 37 && state != 38 && state != 39) {
         // Remembers whether music was on, because stopMusic clears enabled.
         this.resumeMusic = music.enabled;
         this.stopMusic();
      }

   }

   public void showNotify() {
      // Restarts music only if hideNotify stopped it. Clearing the flag makes a second showNotify
      // do nothing.
      if (this.resumeMusic) {
         this.resumeMusic = false;
         this.startMusic();
      }
   }
}
