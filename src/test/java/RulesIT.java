/*
 * Starts the MIDlet once, then tests its classes: 50 shuffles each keep all 22 cards distinct, a
 * shuffle whose random source always returns 0 leaves every card upright, and a card loaded
 * reversed reads its reversed love meaning.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

/** The rules the jobs rest on, checked on the running MIDlet's own classes. */
public class RulesIT {
   /**
    * Runs once for all four tests; the last one needs the running canvas to take its key press.
    */
   @BeforeClass
   public static void start() throws Exception {
      Phone.start();
   }

   @Test
   public void shufflingKeepsAll22Cards() {
      CardDeck deck = new CardDeck();
      for (int round = 0; round < 50; round++) {
         deck.shuffle();
         Set<Integer> cards = new HashSet<>();
         for (int slot = 0; slot < 22; slot++) {
            cards.add(deck.getCardIndex(slot));
         }
         assertEquals(22, cards.size());
      }
   }

   @Test
   public void aCardThatNoShuffleMovesReadsUpright() {
      CardDeck deck = new CardDeck();
      // With every draw 0, each step of the shuffle leaves its card where it was, so no slot may
      // read inverted.
      deck.rng = new Random() {
         public int nextInt(int bound) {
            return 0;
         }
      };
      deck.shuffle();
      for (int slot = 0; slot < 22; slot++) {
         assertFalse(deck.isInverted(slot));
      }
   }

   @Test
   public void aReversedCardReadsItsReversedMeaning() {
      ReadingCard card = new ReadingCard(0);
      card.load(7, true);
      assertEquals(TarotStrings.majorArcanaNames[7][1], card.getTitle());
      assertEquals(TarotStrings.reversedLoveMeanings[7][1], card.getText(1));
      card.load(7, false);
      assertEquals(TarotStrings.loveMeanings[7][1], card.getText(1));
   }

   @Test
   public void aMessageThatCannotBeSentShowsFailedThenTheResult() throws Exception {
      new SmsSender("sms://", "text").run();
      assertEquals(36, GameCanvas.state);
      Phone.press(Phone.SELECT);
      assertEquals(21, GameCanvas.state);
   }
}
