/*
 * Holds 22 reading cards and a screen position for each, and moves those positions through the
 * deal animation. layoutFan sets the starting layout. fanOut, pushCard and slideCards then edit
 * the positions in place, one step at a time, so each sequence must begin from layoutFan and be
 * called with rising step values. shuffle and swapCards move card contents between slots and never
 * touch positions.
 */
import java.util.Random;

class CardDeck {
   /**
    * Left edge of the central pile: it centres a card on the 176-pixel width, then shifts it 20 px
    * left. The side piles and the final row are measured from it.
    */
   static int startX = (176 - Renderer.cardWidth) / 2 - 20;
   static int baseY = 94;
   static int centerY = 112;
   static int liftedY = 95;
   static int spacing = 2;
   static int spread = 20;
   static int raise = 10;
   static int span = 46;
   static int limit = 15;
   /**
    * Positions 0–6, 7–13 and 14–20 form three piles of seven. Position 21 is an extra slot that
    * pushCard parks on card 0.
    */
   ReadingCard[] cards = new ReadingCard[22];
   Random rng = new Random();
   int[] xs = new int[22];
   int[] ys = new int[22];
   int[] fanXs = new int[22];
   int[] fanYs = new int[22];
   int lastX = 0;

   public CardDeck() {
      for (int index = 0; index < 22; index++) {
         cards[index] = new ReadingCard(index);
      }
   }

   /**
    * The side piles sit spread px left and right of startX and raise px higher. The first three
    * cards of each pile are offset by 0, 2 and 4 px to show a stepped edge. Position 21 is not
    * touched here.
    */
   public void layoutFan() {
      for (int i = 0; i < 7; i++) {
         int offset = i < 3 ? i * spacing : 0;
         xs[i] = startX - spread + offset;
         ys[i] = baseY - raise;
         xs[i + 7] = startX + spread + offset;
         ys[i + 7] = baseY - raise;
         xs[i + 14] = startX + offset;
         ys[i + 14] = baseY;
      }
   }

   public void fanOut(int step) {
      int threshold = 10;
      int divisor = 5;
      // For steps 0–9, each call moves both side piles 2 px inward (spread/10) and 1 px down
      // (raise/10). Ten calls land them exactly on the central pile.
      if (step < threshold) {
         for (int index = 0; index < 7; index++) {
            xs[index] += spread / threshold;
            ys[index] += raise / threshold;
            xs[index + 7] -= spread / threshold;
            ys[index + 7] += raise / threshold;
         }
      } else if (step == threshold) {
         for (int index = 0; index < 22; index++) {
            xs[index] = startX;
            ys[index] = baseY;
         }
         for (int index = 0; index < 3; index++) {
            xs[index + 7] += index * spacing;
         }
      } else if (step >= threshold && step < limit) {
         int gap = span / divisor;
         for (int index = 0; index < 7; index++) {
            int offset = index < 3 ? index * spacing : 0;
            xs[index] = startX - gap * (step - threshold) + offset;
            ys[index] = baseY;
            xs[index + 14] = startX + gap * (step - threshold) + offset;
            ys[index + 14] = baseY;
         }
      }
   }

   /**
    * Over ten calls, gathers the three piles onto the one chosen by direction, moving x by 36/5 =
    * 7 or 72/5 = 14 px per call. With piles at −36, 0 and +36, direction 1 moves the left pile +35
    * and then the right pile −35, ending near 0. Direction 0 gathers at the left, and any other
    * value gathers at the right.
    */
   public void pushCard(int direction, int progress) {
      int distance = 36;
      if (progress < 5) {
         if (direction == 0) {
            int step = distance / 5;
            for (int index = 0; index < 7; index++) {
               xs[index + 7] -= step;
            }
         } else if (direction == 1) {
            int step = distance / 5;
            for (int index = 0; index < 7; index++) {
               xs[index] += step;
            }
         } else {
            int step = distance * 2 / 5;
            for (int index = 0; index < 7; index++) {
               xs[index] += step;
            }
         }
      } else if (progress < 10) {
         if (direction == 0) {
            int step = distance * 2 / 5;
            for (int index = 0; index < 7; index++) {
               xs[index + 14] -= step;
            }
         } else if (direction == 1) {
            int step = distance / 5;
            for (int index = 0; index < 7; index++) {
               xs[index + 14] -= step;
            }
         } else {
            int step = distance / 5;
            for (int index = 0; index < 7; index++) {
               xs[index + 7] += step;
            }
         }
         // Each call in the second half parks position 21 on card 0 and records card 0's x, which
         // slideCards then uses.
         xs[21] = xs[0];
         ys[21] = ys[0];
         lastX = xs[0];
      }
   }

   /**
    * Calls 0–4 bring the pile back toward startX and move it 3 px down per call; integer division
    * can fall a little short. Calls 5–10 spread the first count cards 4 px apart around startX,
    * with count running 0, 4, 8, 13, 17, 22.
    */
   public void slideCards(int progress) {
      if (progress < 5) {
         int xStep = (startX - lastX) / 5;
         int yStep = (centerY - baseY) / 5;
         for (int index = 0; index < 22; index++) {
            xs[index] += xStep;
            ys[index] += yStep;
         }
      } else if (progress < 11) {
         int count = 22 * (progress - 5) / 5;
         int spacingX = 4;
         int startPos = startX - count / 2 * spacingX;
         for (int index = 0; index < count; index++) {
            xs[index] = startPos + index * spacingX;
         }
      }
   }

   /**
    * Only every fourth frame moves cards, by 0–4 px per axis with a random sign. Offsets build up
    * until layoutFan runs again.
    */
   public void jitter(int frame) {
      int maxX = 5;
      int maxY = 5;
      if (frame % 4 == 0) {
         for (int index = 0; index < 22; index++) {
            if (rng.nextInt(10) % 2 == 0) {
               xs[index] -= rng.nextInt(maxX);
            } else {
               xs[index] += rng.nextInt(maxX);
            }
            if (rng.nextInt(10) % 2 == 0) {
               ys[index] -= rng.nextInt(maxY);
            } else {
               ys[index] += rng.nextInt(maxY);
            }
         }
      }
   }

   /**
    * Makes up to 20 swaps; draws that pick the same slot twice are skipped. Each swapped card
    * carries a fresh random orientation into its new slot.
    */
   public void shuffle() {
      for (int i = 0; i < 20; i++) {
         int first = rng.nextInt(22);
         int second = rng.nextInt(22);
         if (first != second) {
            boolean firstAlt = rng.nextInt(2) == 0;
            boolean secondAlt = rng.nextInt(2) == 0;
            cards[first].setAlternate(firstAlt);
            cards[second].setAlternate(secondAlt);
            swapCards(first, second);
         }
      }
   }

   public String getCardName(int index) {
      return cards[index].getTitle();
   }

   public String getCardLabel(int index, int category) {
      return cards[index].getText(category);
   }

   public int getTitleWidth(int index) {
      return cards[index].getTitleWidth();
   }

   public int getX(int index) {
      return xs[index];
   }

   public int getY(int index) {
      return ys[index];
   }

   /**
    * Exchanges the contents of the two ReadingCard objects; the objects themselves stay in their
    * slots.
    */
   public void swapCards(int first, int second) {
      int cardIndex = cards[first].getCardIndex();
      boolean alternate = cards[first].isAlternate();
      cards[first].load(cards[second].getCardIndex(), cards[second].isAlternate());
      cards[second].load(cardIndex, alternate);
   }

   public void layoutText(int index, int category) {
      cards[index].layoutText(category);
   }

   public int getLineCount(int index) {
      return cards[index].getLineCount();
   }

   public boolean isInverted(int index) {
      return cards[index].isAlternate();
   }

   public int getCardIndex(int index) {
      return cards[index].getCardIndex();
   }
}
