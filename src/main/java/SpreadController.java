/**
 * Fronts CardDeck for GameCanvas and adds two values: the reading category (selected) and the
 * chosen card position (value). Most calls pass straight to the deck. getCardLabel and layoutText
 * add the category, and sendTo builds an SMS from the current reading.
 */
class SpreadController {
   /**
    * Set from the category screen; it decides which text each card shows.
    */
   int selected = 0;
   /**
    * Card position chosen on the card screen; getCardName and getCardLabel read it after the
    * shuffle.
    */
   int value = 0;
   String text = "";
   CardDeck deck = new CardDeck();

   public void setText(String text) {
      this.text = text;
   }

   public void setValue(int value) {
      this.value = value;
   }

   public int getValue() {
      return value;
   }

   public void reset() {
      deck.layoutFan();
   }

   public int getCardX(int index) {
      return deck.getX(index);
   }

   public int getCardY(int index) {
      return deck.getY(index);
   }

   public void jitter(int index) {
      deck.jitter(index);
   }

   public void pushCard(int from, int to) {
      deck.pushCard(from, to);
   }

   public void slideCards(int index) {
      deck.slideCards(index);
   }

   public void shuffle() {
      deck.shuffle();
   }

   public String getCardName(int index) {
      return deck.getCardName(index);
   }

   public String getCardLabel(int index) {
      return deck.getCardLabel(index, selected);
   }

   public int getTitleWidth(int index) {
      return deck.getTitleWidth(index);
   }

   public void setSelected(int selected) {
      this.selected = selected;
   }

   public void layoutText(int index) {
      deck.layoutText(index, selected);
   }

   public int getLineCount(int index) {
      return deck.getLineCount(index);
   }

   public boolean isInverted(int index) {
      return deck.isInverted(index);
   }

   public int getCardIndex(int index) {
      return deck.getCardIndex(index);
   }

   /**
    * Sends the reading on the result screen, the card's name and its meaning, by SMS.
    */
   public void sendTo(String number) {
      // Sending runs on a new thread, so sendTo returns at once. The text is "name: label" for
      // position value.
      new Thread(new SmsSender("sms://" + number, getCardName(value) + ": " + getCardLabel(value))).start();
   }
}
