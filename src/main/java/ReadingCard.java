/*
 * Holds one major arcana card's title and its career, love and money readings, upright and
 * reversed, in two languages, copied from the TarotStrings tables by card index. getTitle and
 * getText return the entry for the current TarotStrings.languageIndex, and the alternate flag
 * makes getText use the reversed texts. layoutText estimates how many wrapped lines a category's
 * text needs, and getLineCount returns that estimate, so layoutText has to run for a category
 * before the count applies to it.
 */
import javax.microedition.lcdui.Font;

/**
 * Contains information about a particular major arcana, and the formatting of
 * its text data for display.
 */
class ReadingCard {
	boolean alternate = false;

	int cardIndex = 0;

	int pageCount = 0;

	/**
	 * Indexed as [category][language]: category 0 is career, 1 love and 2 money, in the order the
	 * constructor and load fill them.
	 */
	String[][] texts = new String[3][2];

	String[][] altTexts = new String[3][2];

	String[] titles = new String[2];

	int lineCount = 0;

	public ReadingCard(int i) {
		cardIndex = i;
		for (int j = 0; j < 2; j++) {
			titles[j] = TarotStrings.majorArcanaNames[i][j];
			texts[0][j] = TarotStrings.careerMeanings[i][j];
			texts[1][j] = TarotStrings.loveMeanings[i][j];
			texts[2][j] = TarotStrings.moneyMeanings[i][j];
			altTexts[0][j] = TarotStrings.reversedCareerMeanings[i][j];
			altTexts[1][j] = TarotStrings.reversedLoveMeanings[i][j];
			altTexts[2][j] = TarotStrings.reversedMoneyMeanings[i][j];
		}
	}
	
	public void enableAlternate(){
		alternate = true;
	}

	/**
	 * Reuses this object for another card, copying the same tables as the constructor and also
	 * setting the reversed flag.
	 */
	public void load(int i, boolean alternate) {
		this.alternate = alternate;
		cardIndex = i;
		for (int j = 0; j < 2; j++) {
			titles[j] = TarotStrings.majorArcanaNames[i][j];
			texts[0][j] = TarotStrings.careerMeanings[i][j];
			texts[1][j] = TarotStrings.loveMeanings[i][j];
			texts[2][j] = TarotStrings.moneyMeanings[i][j];
			altTexts[0][j] = TarotStrings.reversedCareerMeanings[i][j];
			altTexts[1][j] = TarotStrings.reversedLoveMeanings[i][j];
			altTexts[2][j] = TarotStrings.reversedMoneyMeanings[i][j];
		}
	}


	public String getTitle() {
		return titles[TarotStrings.languageIndex];
	}

	public String getText(int i) {
		if (alternate) {
			return altTexts[i][TarotStrings.languageIndex];
		}
		return texts[i][TarotStrings.languageIndex];
	}
	
	public int getLineCount() {
		return lineCount;
	}

	/**
	 * A new line starts when a word would push the running width plus a 5-pixel margin past 145. A
	 * line also breaks once a run of characters exceeds maxChar, which is how unspaced language-1
	 * text gets wrapped. The stored count is the number of breaks, one less than the number of
	 * lines. Empty text returns early and keeps the previous count.
	 */
	public void layoutText(int category) {
		int displayWidth = 145;
		String text = getText(category);
		if (text.length() == 0)
			return;
		Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		// For example, a charWidths[0] of 7 gives 145 / 7 = 20 characters per line, and 17 in
		// language 1.
		int maxChar = displayWidth / TarotStrings.charWidths[0];
		System.out.println("maxChar" + maxChar);
		if (TarotStrings.languageIndex == 1) {
			maxChar = maxChar - 3;
		}

		String[] words = new String[text.length()];
		int wordCount = 0;
		int lineCount = 0;
		int charCount = 0;
		for (int j = 0; j < text.length(); j++)
			words[j] = "";
		// Language 0 splits on spaces, so two adjacent spaces yield an empty word, while other
		// languages keep the whole text as one word.
		if (TarotStrings.languageIndex == 0) {
			for (int k = 0; k < text.length(); k++)
				if (text.charAt(k) == ' ')
					wordCount++;
				else
					words[wordCount] = words[wordCount] + text.charAt(k);

		} else {
			for (int l = 0; l < text.length(); l++)
				words[wordCount] = words[wordCount] + text.charAt(l);

		}
		int lineWidth = 0;
		for (int word = 0; word < wordCount + 1; word++) {
			int wordWidth = 0;
			for (charCount = 0; charCount < words[word].length(); charCount++)
				wordWidth += font.charWidth(words[word].charAt(charCount));

			if (lineWidth + wordWidth + 5 > displayWidth && lineWidth != 0) {
				lineWidth = 0;
				lineCount++;
			}
			charCount = 0;
			for (int charIndex = 0; charIndex < words[word].length(); charIndex++) {
				lineWidth += font.charWidth(words[word].charAt(charIndex));
				if (charCount > maxChar) {
					charCount = 0;
					lineWidth = 0;
					lineCount++;
				} else {
					charCount++;
				}
			}

			// Adds 3 pixels of spacing after each word.
			lineWidth += 3;
		}

		this.lineCount = lineCount;
	}

	/**
	 * @return Returns the cardIndex.
	 */
	public int getCardIndex() {
		return cardIndex;
	}

	public boolean isAlternate() {
		return alternate;
	}

	public void setAlternate(boolean alternate) {
		this.alternate = alternate;
	}

	/**
	 * Estimated as character count times a fixed width for the language rather than measured with
	 * a font.
	 */
	public int getTitleWidth() {
		return titles[TarotStrings.languageIndex].length() * TarotStrings.charWidths[TarotStrings.languageIndex];
	}
}
