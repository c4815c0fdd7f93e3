import javax.microedition.lcdui.Font;

/**
 * Contains information about a particular major arcana, and the formatting of
 * its text data for display.
 */
class ReadingCard {
	boolean alternate = false;

	int cardIndex = 0;

	int pageCount = 0;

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

	public void layoutText(int i) {
		int displayWidth = 145;
		String line2 = getText(i);
		if (line2.length() == 0)
			return;
		Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		int maxChar = (displayWidth - 0)
				/ TarotStrings.charWidths[0];
		System.out.println("maxChar" + maxChar);
		if (TarotStrings.languageIndex == 1) {
			maxChar = maxChar - 3;
		}

		String[] source = new String[line2.length()];
		int wordCount = 0;
		int numLines = 0;
		int lineCount = 0;
		int i2 = 0;
		for (int j = 0; j < line2.length(); j++)
			source[j] = "";
		if (TarotStrings.languageIndex == 0) {
			for (int k = 0; k < line2.length(); k++)
				if (line2.charAt(k) == ' ')
					wordCount++;
				else
					source[wordCount] = (new StringBuffer(String
							.valueOf(source[wordCount]))).append(line2
							.charAt(k)).toString();

		} else {
			for (int l = 0; l < line2.length(); l++)
				source[wordCount] = (new StringBuffer(String
						.valueOf(source[wordCount]))).append(line2.charAt(l))
						.toString();

		}
		int j1 = 0;
		int k1 = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM).getHeight();
		for (int l1 = 0; l1 < wordCount + 1; l1++) {
			int i3 = 0;
			for (i2 = 0; i2 < source[l1].length(); i2++)
				i3 += font.charWidth(source[l1].charAt(i2));

			if (j1 + i3 + 5 > (displayWidth - 0) && j1 != 0) {
				j1 = 0;
				lineCount++;
			}
			i2 = 0;
			for (int j3 = 0; j3 < source[l1].length(); j3++) {
				j1 += font.charWidth(source[l1].charAt(j3));
				if (i2 > maxChar) {
					i2 = 0;
					j1 = 0;
					lineCount++;
				} else {
					i2++;
				}
			}

			j1 += 3;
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

	public int getTextWidth() {
		return titles[TarotStrings.languageIndex].length() * TarotStrings.charWidths[TarotStrings.languageIndex];
	}
}
