/*
 * Draws every screen of a tarot reading game on a 176 x 208 MIDP canvas from PNG sprite sheets.
 * The constructor loads only the splash images, and loadImages must run before the other screens
 * because they use its sheets and the frame sizes it derives, each sheet width divided by its
 * frame count. Most screens follow one order: background, clipped sprite frames, the decorative
 * frame, a title line and then the soft-key buttons. One frame is picked by clipping to a
 * frame-sized rectangle and drawing the whole sheet shifted left by frame index times frame width.
 * Title text uses the system font in Chinese and the bitmap glyph sheets in drawGlyphs otherwise.
 */
import java.util.Random;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class Renderer
{
  Image frontImage;
  Image backgroundImage;
  Image cardImage;
  Image[] categoryImages = new Image[2];        // [2] - category menu strips
  Image[] categoryIcons = new Image[3];         // [3] - icons for each category
  Image charaBodyImage;
  Image handLeftImage;
  Image handRightImage;
  Image tableImage;
  Image[] fontImages = new Image[5];            // [5] - bitmap font sheets
  Image[] frameImages = new Image[5];           // [5] - border/panel frames
  Image[] menuWordImages = new Image[2];        // [2] - menu text strips
  Image cardFaceImage;
  Image[] selectCardImages = new Image[2];      // [2] - selected card overlays
  Image buttonImage;
  Image arrowImage;
  Image dotImage;
  Image spareImage;
  Image confirmImage;
  Image selectBarImage;
  Image pay1Image;
  Image pay2Image;
  Image payBgImage;
  Image yesNoImage;
  Image smsImage;
  Image logoImage;
  /**
   * Top of the title line, centering one medium system-font line in a 28 px band that starts at y
   * 14; for an 18 px font it is 14 + 5 = 19.
   */
  int textY;
  int dotWidth;
  int dotHeight;
  int pageOffset;
  int frameStep;
  int handOffset;
  int listOffset;
  int arrowWidth;
  int arrowQuarterHeight;
  int buttonWidth;
  int buttonHeight;
  int[] categoryWidths;
  int[] categoryHeights;
  int[] categoryIconWidths;
  int[] categoryIconHeights;
  int handWidth;
  int handHeight;
  int cardOffsetX;
  int cardOffsetY;
  int[] frameWidths;
  int[] frameHeights;
  /**
   * Glyph cell size per bitmap font sheet. Slot 4 comes from font05's grid, and slots 0 to 3 all
   * get the small-font width of one CJK character in loadImages.
   */
  static int[] fontCharWidths = new int[5];
  static int[] fontCharHeights = new int[5];
  int[] menuWidths;
  int[] menuHeights;
  /**
   * Width of one frame of the card back sheet, which holds six frames side by side.
   */
  static int cardWidth;
  static int cardHeight;
  static int selectWidth;
  static int selectHeight;
  private int scrollOffset;
  private int pageIndex;
  Random random;
  /**
   * Rectangle of the card description panel and its line spacing, used by drawCardFaceText and
   * drawWrappedText; lineHeight stays 0 until loadImages sets it.
   */
  static int panelHeight = 65;
  static int panelX = 17;
  static int panelY = 103;
  static int lineHeight = 0;

  public Renderer()
  {
    // Font height 18 would give (28 - 18) / 2 = 5, so the text starts at y 19.
    this.textY = (14 + (28 - Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM).getHeight()) / 2);
    this.dotWidth = 0;
    this.dotHeight = 0;

    this.pageOffset = 0;
    this.frameStep = 0;

    this.handOffset = 0;
    this.listOffset = 0;
    this.arrowWidth = 0;
    this.arrowQuarterHeight = 0;

    this.buttonWidth = 0;
    this.buttonHeight = 0;
    this.categoryWidths = new int[2];
    this.categoryHeights = new int[2];
    this.categoryIconWidths = new int[3];
    this.categoryIconHeights = new int[3];

    this.handWidth = 0;
    this.handHeight = 0;
    this.cardOffsetX = 0;
    this.cardOffsetY = 0;

    this.frameWidths = new int[5];
    this.frameHeights = new int[5];
    this.menuWidths = new int[2];
    this.menuHeights = new int[2];

    this.scrollOffset = 0;
    this.pageIndex = 0;

    this.random = new Random();
    // Only the front page and logo are loaded here, so the splash screens can show before the full
    // load.
    loadSplashImages();
  }

  public void loadSplashImages() {
    // A failed load is only logged and leaves the image fields null.
    try
    {
      this.frontImage = Image.createImage("/frontpage.png");
      this.logoImage = Image.createImage("/logo.png");
    } catch (Exception e) {
      System.out.println("null fp");
    }
  }
  /**
   * Loads the full sheet set and derives the frame sizes used by every draw method; the order
   * matters because the sizes read images loaded above them.
   */
  public void loadImages() {
    try {
      // Used as the line step for wrapped text and for scrolling the description panel by whole
      // lines.
      lineHeight = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM).getHeight();

      TarotStrings.initCharWidths();
      // Drops the splash references so that image memory can be reclaimed once the game proper
      // loads.
      this.frontImage = (this.spareImage = null);
      this.backgroundImage = Image.createImage("/bg01.png");
      this.cardImage = Image.createImage("/card01.png");
      cardWidth = this.cardImage.getWidth() / 6;
      cardHeight = this.cardImage.getHeight();
      this.charaBodyImage = Image.createImage("/chabody.png");
      this.handLeftImage = Image.createImage("/chahand1.png");
      this.handRightImage = Image.createImage("/chahand2.png");
      this.handWidth = this.handLeftImage.getWidth();
      this.handHeight = this.handLeftImage.getHeight();
      this.tableImage = Image.createImage("/chatable.png");

      this.fontImages[4] = Image.createImage("/font05.png");
      // font05 is a grid of 10 columns by 2 rows, so each cell is a tenth of the width and half
      // the height.
      fontCharWidths[4] = (this.fontImages[4].getWidth() / 10);
      fontCharHeights[4] = (this.fontImages[4].getHeight() / 2);

      // Slots 1 and 4 get no frame image; only frames 01, 03 and 04 are loaded.
      for (int i = 0; i < 5; i++) {
        if ((i != 1) && (i != 4)) {
          this.frameImages[i] = Image.createImage("/frame0" + (i + 1) + ".png");
        }
        else {
          this.frameImages[i] = null;
        }
      }

      for (int i = 0; i < 2; i++) {
        this.selectCardImages[i] = Image.createImage("/selcard0" + (i + 1) + ".png");
      }

      this.arrowImage = Image.createImage("/arrow01.png");

      // The button, category, menu word and exit-confirm sheets are loaded only from the Chinese
      // asset folder when languageIndex is 1.
      if (TarotStrings.languageIndex == 1)
      {
        this.buttonImage = Image.createImage("/chi/button.png");

        this.categoryIcons[0] = Image.createImage("/chi/catecareer.png");
        this.categoryIcons[1] = Image.createImage("/chi/catelove.png");
        this.categoryIcons[2] = Image.createImage("/chi/catemoney.png");
        for (int i = 0; i < 2; i++) {
          this.categoryImages[i] = Image.createImage("/chi/category0" + (i + 1) + ".png");
          // Each category strip holds three frames, one per category.
          this.categoryWidths[i] = (this.categoryImages[i].getWidth() / 3);
          this.categoryHeights[i] = this.categoryImages[i].getHeight();
        }
        for (int i = 0; i < 2; i++) {
          this.menuWordImages[i] = Image.createImage("/chi/menuword0" + (i + 1) + ".png");
          // Each menu word strip holds seven frames; drawMenu picks them through menuOrder.
          this.menuWidths[i] = (this.menuWordImages[i].getWidth() / 7);
          this.menuHeights[i] = this.menuWordImages[i].getHeight();
        }
        this.confirmImage = Image.createImage("/chi/confirmtoexit.png");
      }

      this.dotImage = Image.createImage("/dot.png");
      this.dotWidth = this.dotImage.getWidth();
      this.dotHeight = this.dotImage.getHeight();
      this.selectBarImage = Image.createImage("/selectbar.png");
      this.pay1Image = Image.createImage("/pay_1.png");
      this.pay2Image = Image.createImage("/pay_2.png");
      this.payBgImage = Image.createImage("/payBg.png");
      this.yesNoImage = Image.createImage("/yesNo.png");
      this.smsImage = Image.createImage("/sms.png");

      // Each category icon sheet holds four animation frames.
      for (int i = 0; i < 3; i++) {
        this.categoryIconWidths[i] = (this.categoryIcons[i].getWidth() / 4);
        this.categoryIconHeights[i] = this.categoryIcons[i].getHeight();
      }

      this.arrowWidth = this.arrowImage.getWidth();
      // The arrow sheet is four stacked quarters; drawCardFaceText shows one quarter per arrow.
      this.arrowQuarterHeight = (this.arrowImage.getHeight() / 4);

      // The glow overlay sheet holds four frames side by side.
      selectWidth = this.selectCardImages[1].getWidth() / 4;
      selectHeight = this.selectCardImages[1].getHeight();
      // The button sheet holds five frames, one per buttonIndex in drawButton.
      this.buttonWidth = (this.buttonImage.getWidth() / 5);
      this.buttonHeight = this.buttonImage.getHeight();
      this.frameWidths[0] = this.frameImages[0].getWidth();
      this.frameHeights[0] = this.frameImages[0].getHeight();
      // frame03 holds the left and right edge tiles side by side, so one tile is half the width.
      this.frameWidths[2] = (this.frameImages[2].getWidth() / 2);
      this.frameHeights[2] = this.frameImages[2].getHeight();
      this.frameWidths[3] = this.frameImages[3].getWidth();
      this.frameHeights[3] = this.frameImages[3].getHeight();

      // Bitmap fonts 0 to 3 all advance by the small-font width of one CJK character.
      fontCharWidths[3] = (fontCharWidths[2] = fontCharWidths[1] = fontCharWidths[0] = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL).stringWidth("请"));
    } catch (Exception e) {
      // Loading stops at the first failure, so fields after that point keep their defaults; the
      // error is only logged.
      System.out.println("null pointer1");
    }
  }

  /**
   * Reloads the card, character, table, font and Chinese sheets only while cardImage is null.
   * Frame sizes are not recomputed, so the values from loadImages stay in use.
   */
  public void loadCardImages() {
    try
    {
      if (this.cardImage != null) {
        return;
      }

      this.cardImage = Image.createImage("/card01.png");

      this.charaBodyImage = Image.createImage("/chabody.png");
      this.handLeftImage = Image.createImage("/chahand1.png");
      this.handRightImage = Image.createImage("/chahand2.png");

      this.tableImage = Image.createImage("/chatable.png");

      this.fontImages[4] = Image.createImage("/font05.png");

      if (TarotStrings.languageIndex == 1)
      {
        this.categoryIcons[0] = Image.createImage("/chi/catecareer.png");
        this.categoryIcons[1] = Image.createImage("/chi/catelove.png");
        this.categoryIcons[2] = Image.createImage("/chi/catemoney.png");
        for (int i = 0; i < 2; i++) {
          this.categoryImages[i] = Image.createImage("/chi/category0" + (i + 1) + ".png");
        }
        for (int i = 0; i < 2; i++) {
          this.menuWordImages[i] = Image.createImage("/chi/menuword0" + (i + 1) + ".png");
        }
        this.confirmImage = Image.createImage("/chi/confirmtoexit.png");
      }
    } catch (Exception e) {
      System.out.println("null pointer2");
    }
  }

  /**
   * Loads one card face from /revcards/r<index>.png when reversed, else /cards/c<index>.png; card
   * 3 reversed reads /revcards/r3.png. On failure the previous face stays.
   */
  public void loadCardFace(int cardIndex, boolean reversed)
  {
    try {
      if (reversed)
        this.cardFaceImage = Image.createImage("/revcards/r" + cardIndex + ".png");
      else {
        this.cardFaceImage = Image.createImage("/cards/c" + cardIndex + ".png");
      }
    }
    catch (Exception e) {
      System.out.println("error ");
    }
  }

  /**
   * The yes/no sheet is shown through two button-sized windows.
   */
  public void drawConfirmExit(Graphics g)
  {
    drawBackground(g);
    drawFrame(g);
    g.drawImage(this.confirmImage, 88, 106 - 14, Graphics.TOP | Graphics.HCENTER);
    g.setClip(5, 204 - this.buttonHeight - 2, this.buttonWidth, this.buttonHeight);
    // The left window at x 5 shows the leftmost columns of the sheet.
    g.drawImage(this.yesNoImage, 5, 204 - this.buttonHeight - 2, Graphics.TOP | Graphics.LEFT);
    g.setClip(106, 204 - this.buttonHeight - 2, this.buttonWidth, this.buttonHeight);
    // Drawing the sheet at x 40 under the window at x 106 shows the sheet from column 66 onward.
    g.drawImage(this.yesNoImage, 40, 204 - this.buttonHeight - 2, Graphics.TOP | Graphics.LEFT);
    g.setClip(0, 0, 176, 208);
  }

  public void drawFrontPage(Graphics g, Random random, int loadPercent) {
    // Releases the logo once the front page is on screen, since the logo is not drawn after this.
    this.logoImage = null;
    g.setColor(255, 255, 255);
    g.fillRect(0, 0, 176, 208);

    g.drawImage(this.frontImage, 0, 0, Graphics.TOP | Graphics.LEFT);
  }

  public void drawLogo(Graphics g)
  {
    g.setColor(255, 255, 255);
    g.fillRect(0, 0, 176, 208);
    // Centered on the screen; a 100 px wide logo lands at x 38.
    g.drawImage(this.logoImage, (176 - this.logoImage.getWidth()) / 2, (208 - this.logoImage.getHeight()) / 2, Graphics.TOP | Graphics.LEFT);
  }

  public void drawPleaseWait(Graphics g) {
    // The line is centered vertically on y 102, half the 204 px play area, using the small font
    // height.
    int fontHeight = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL).getHeight();
    g.setColor(255, 255, 255);
    g.fillRect(0, 0, 176, 204);
    g.setColor(0, 0, 0);

    if (TarotStrings.languageIndex == 1)
      g.drawString("请稍侯...", 88, 102 - fontHeight / 2, Graphics.TOP | Graphics.HCENTER);
    else
      g.drawString("Please wait...", 88, 102 - fontHeight / 2, Graphics.TOP | Graphics.HCENTER);
  }

  /**
   * Buttons 0, 3 and 4 sit on the left soft key at x 5 and the rest on the right at x 105, 2 px
   * above the bottom at 204. The sheet shifts left by buttonIndex frames; with 30 px frames, index
   * 2 is drawn at 105 - 60 = 45, so the window at 105 shows frame 2.
   */
  public void drawButton(Graphics g, int buttonIndex)
  {
    int x = 105;
    int y = 204 - this.buttonHeight - 2;

    if ((buttonIndex == 0) || (buttonIndex == 3) || (buttonIndex == 4)) {
      x = 5;
    }

    g.setClip(x, y, this.buttonWidth, this.buttonHeight);
    g.drawImage(this.buttonImage, x - this.buttonWidth * buttonIndex, y, Graphics.TOP | Graphics.LEFT);
    g.setClip(0, 0, 176, 204);
  }

  public void drawMenu(Graphics g, boolean canResume, int selectedIndex) {
    // Maps each row to a frame of the menu word strip; row 1 uses frame 5 instead of frame 1 while
    // music is off.
    int[] menuOrder = { 6, 0, 1, 2, 3 };
    int xPos = (176 - this.menuWidths[0]) / 2;
    int yPos = 56;
    int rowHeight = 24;
    int selectBarY = 0;

    // The selection bar sits 5 px higher for non-Chinese text.
    if (TarotStrings.isChinese())
      selectBarY = yPos + selectedIndex * rowHeight;
    else {
      selectBarY = yPos + selectedIndex * rowHeight - 5;
    }
    drawBackground(g);
    drawSelectBar(g, selectedIndex, selectBarY, rowHeight);
    for (int i = 0; i < menuOrder.length; i++) {
      // The selected row is drawn from strip 0 and the others from strip 1.
      int state = i == selectedIndex ? 0 : 1;
      int iconIdx = 0;
      if (menuOrder[i] == 1) {
        iconIdx = !GameCanvas.music.enabled ? 5 : menuOrder[i];
      }
      else
        iconIdx = menuOrder[i];
      g.setClip(xPos, yPos + i * rowHeight, this.menuWidths[state], this.menuHeights[state]);
      // Row i is drawn 24 px lower than row i - 1, with the strip shifted left by iconIdx frames.
      g.drawImage(this.menuWordImages[state], xPos - iconIdx * this.menuWidths[state], yPos + i * rowHeight, Graphics.TOP | Graphics.LEFT);
    }
    g.setClip(0, 0, 176, 204);
    drawFrame(g);
    if (TarotStrings.isChinese()) {
      g.setColor(28, 0, 63);
      g.drawString(TarotStrings.getMenuTitle(), 88, this.textY, Graphics.TOP | Graphics.HCENTER);
    } else {
      // The bitmap title is centered from its measured width.
      drawGlyphs(g, (176 - TarotStrings.getMenuTitleWidth()) / 2, this.textY, TarotStrings.getMenuTitle(), 0);
    }

    drawButton(g, 0);
    drawButton(g, 2);
  }

  public void drawBackground(Graphics g) {
    // Placed just inside the frame: right of the left edge tile and below the top strip.
    g.drawImage(this.backgroundImage, this.frameWidths[2], this.frameHeights[0], Graphics.TOP | Graphics.LEFT);
  }

  public void drawFrame(Graphics g) {
    g.drawImage(this.frameImages[0], 0, 0, Graphics.TOP | Graphics.LEFT);
    g.setClip(0, this.frameHeights[0], this.frameWidths[1], this.frameHeights[1]);

    // Three edge tiles are stacked down each side. The left column shows the left half of frame03,
    // and the right column draws the sheet one tile further left so its right half shows at x 176
    // - tile width.
    for (int i = 0; i < 3; i++) {
      g.setClip(0, this.frameHeights[0] + this.frameHeights[2] * i, this.frameWidths[2], this.frameHeights[2]);
      g.drawImage(this.frameImages[2], 0, this.frameHeights[0] + this.frameHeights[2] * i, Graphics.TOP | Graphics.LEFT);
      g.setClip(176 - this.frameWidths[2], this.frameHeights[0] + this.frameHeights[1] + this.frameHeights[2] * i, this.frameWidths[2], this.frameHeights[2]);
      g.drawImage(this.frameImages[2], 176 - this.frameWidths[2] * 2, this.frameHeights[0] + this.frameHeights[1] + this.frameHeights[2] * i, Graphics.TOP | Graphics.LEFT);
    }

    g.setClip(0, 0, 176, 204);
    // The bottom strip ends exactly at y 204.
    g.drawImage(this.frameImages[3], 0, 204, Graphics.BOTTOM | Graphics.LEFT);
  }

  public void drawSelectBar(Graphics g, int focused, int y, int rowHeight) {
    // The bar starts at x 10, 2 px above the row top.
    g.drawImage(this.selectBarImage, 10, y - 2, Graphics.TOP | Graphics.LEFT);
  }

  public void drawFontChar(Graphics g, int x, int y, int fontIndex, int charIndex) {
    // Clips to one glyph cell and shifts the sheet left by charIndex cells; only the top row of
    // the sheet is reachable because y is not shifted.
    g.setClip(x, y, fontCharWidths[fontIndex], fontCharHeights[fontIndex]);
    g.drawImage(this.fontImages[fontIndex], x - charIndex * fontCharWidths[fontIndex], y, Graphics.TOP | Graphics.LEFT);
  }

  /**
   * drawGlyphs adds 97, the code of 'a', back to this offset to recover the character code.
   */
  private int charIndex(char ch) {
    return ch - 'a';
  }

  public void drawHands(Graphics g, boolean hasTable, int bodyX, int bodyY, int palmType, int fingerPose) {
    // The body goes 8 px left and 14 px above the anchor, the left hand just left of it, and the
    // right hand 5 px into the body and 3 px lower.
    g.drawImage(this.charaBodyImage, bodyX - 8, bodyY - 14, Graphics.TOP | Graphics.LEFT);
    g.drawImage(this.handLeftImage, bodyX - 8 - this.handWidth, bodyY - 14, Graphics.TOP | Graphics.LEFT);
    g.drawImage(this.handRightImage, bodyX - 8 + this.handWidth - 5, bodyY - 11, Graphics.TOP | Graphics.LEFT);

    if (hasTable)
      g.drawImage(this.tableImage, bodyX - 64, bodyY + 68, Graphics.TOP | Graphics.LEFT);
  }

  public void drawPayScreen(Graphics g, int page)
  {
    drawBackground(g);
    drawFrame(g);
    g.drawImage(this.payBgImage, 34, 80, Graphics.TOP | Graphics.LEFT);

    // Page 0 shows pay_1 alone; page 1 shows pay_2 plus the yes/no pair.
    if (page == 0)
      g.drawImage(this.pay1Image, 41, 87, Graphics.TOP | Graphics.LEFT);
    else if (page == 1) {
      g.drawImage(this.pay2Image, 40, 87, Graphics.TOP | Graphics.LEFT);
    }

    if (page == 1) {
      g.setClip(5, 204 - this.buttonHeight - 2, this.buttonWidth, this.buttonHeight);
      g.drawImage(this.yesNoImage, 5, 204 - this.buttonHeight - 2, Graphics.TOP | Graphics.LEFT);
      g.setClip(106, 204 - this.buttonHeight - 2, this.buttonWidth, this.buttonHeight);
      g.drawImage(this.yesNoImage, 40, 204 - this.buttonHeight - 2, Graphics.TOP | Graphics.LEFT);
      g.setClip(0, 0, 176, 208);
    }
  }

  /**
   * Uses the same backdrop as the pay screen.
   */
  public void drawSmsScreen(Graphics g, boolean sent) {
    drawBackground(g);
    drawFrame(g);
    g.drawImage(this.payBgImage, 34, 80, Graphics.TOP | Graphics.LEFT);

    // A 49 x 13 window on the sms sheet. Sent shows its top 13 rows; otherwise the sheet is
    // raised 13 px to show the next band.
    g.setClip(63, 103, 49, 13);

    if (sent)
      g.drawImage(this.smsImage, 63, 103, Graphics.TOP | Graphics.LEFT);
    else {
      g.drawImage(this.smsImage, 63, 90, Graphics.TOP | Graphics.LEFT);
    }
    g.setClip(0, 0, 176, 208);
  }

  public void drawCategory(Graphics g, int focused, int scrollPos) {
    // Rows give x for unfocused (0) and focused (1) strips; the focused strip is 6 px further left
    // and 7 px higher, per categoryY.
    int[][] categoryX = { { 26, 74, 122 }, { 20, 68, 116 } };
    int[] categoryY = { 113, 106 };
    int[][] iconPos = { { 20, 123 }, { 68, 123 }, { 116, 123 } };

    drawBackground(g);
    drawHands(g, true, 75, 40, 4, 5);

    for (int i = 0; i < 3; i++) {
      int state = i == focused ? 1 : 0;
      g.setClip(categoryX[state][i], categoryY[state], this.categoryWidths[state], this.categoryHeights[state]);
      // Strip frame i is the picture for category i.
      g.drawImage(this.categoryImages[state], categoryX[state][i] - i * this.categoryWidths[state], categoryY[state], Graphics.TOP | Graphics.LEFT);
    }

    int yOffset = 0;

    if (TarotStrings.isChinese()) {
      yOffset = -4;
    }
    // Only the focused category's icon animates, cycling through its four frames on scrollPos % 4;
    // Chinese lifts it 4 px.
    g.setClip(iconPos[focused][0], iconPos[focused][1] + yOffset, this.categoryIconWidths[focused], this.categoryIconHeights[focused]);
    g.drawImage(this.categoryIcons[focused], iconPos[focused][0] - this.categoryIconWidths[focused] * (scrollPos % 4), iconPos[focused][1] + yOffset, Graphics.TOP | Graphics.LEFT);
    g.setClip(0, 0, 176, 204);
    drawFrame(g);
    if (TarotStrings.isChinese()) {
      g.setColor(28, 0, 63);
      // The scrolling prompt is clipped to x 10 to 166 so it does not run over the frame edges.
      g.setClip(10, this.textY, 156, 28);
      // The x is 176 - (scrollPos * 2) % (176 + width), so text enters at the right edge, moves 2
      // px per tick and restarts once fully off the left; width 100 at tick 150 gives 176 - 24 =
      // 152.
      g.drawString(TarotStrings.getCategoryPrompt(), 176 - scrollPos * 2 % (176 + TarotStrings.getCategoryPromptWidth()), this.textY, Graphics.TOP | Graphics.LEFT);
    } else {
      drawGlyphs(g, 176 - scrollPos * 2 % (176 + TarotStrings.getCategoryPromptWidth()), this.textY, TarotStrings.getCategoryPrompt(), 0);
    }
    drawButton(g, 0);
    drawButton(g, 1);
  }

  /**
   * Draws the 21 card backs at the positions the spread controller reports, each animating through
   * four back frames.
   */
  public void drawCardFan(Graphics g, SpreadController spreadController, int scrollPos) {
    drawBackground(g);
    int cardShiftX = 10;
    int cardShiftY = 10;
    int xPos = (176 - cardWidth) / 2;
    int yPos = (204 - cardHeight) / 2;
    for (int i = 0; i < 21; i++) {
      // Each card is offset one frame from its neighbour so the shimmer ripples along the fan; at
      // scrollPos 0 all show frame 0.
      int frameIdx = scrollPos == 0 ? 0 : (scrollPos + i) % 4;
      g.setClip(spreadController.getCardX(i), spreadController.getCardY(i), cardWidth, cardHeight);
      g.drawImage(this.cardImage, spreadController.getCardX(i) - frameIdx * cardWidth, spreadController.getCardY(i), Graphics.TOP | Graphics.LEFT);
    }

    g.setClip(0, 0, 176, 204);
    drawFrame(g);
    if (TarotStrings.isChinese()) {
      g.setColor(28, 0, 63);
      // Chinese prompts are centered and static while other languages scroll.
      g.drawString(TarotStrings.getQuestionPrompt(), 88, this.textY, Graphics.TOP | Graphics.HCENTER);
    } else {
      drawGlyphs(g, 176 - scrollPos * 2 % (176 + TarotStrings.getQuestionPromptWidth()), this.textY, TarotStrings.getQuestionPrompt(), 0);
    }
    drawButton(g, 4);
  }

  public void drawCardRow(Graphics g, SpreadController spreadController, int scrollPos) {
    drawBackground(g);
    // Drawn from index 20 down to 0 so lower-numbered cards end on top; the clip shows only frame
    // 0 of the back sheet.
    for (int i = 20; i >= 0; i--) {
      g.setClip(spreadController.getCardX(i), spreadController.getCardY(i), cardWidth, cardHeight);
      g.drawImage(this.cardImage, spreadController.getCardX(i), spreadController.getCardY(i), Graphics.TOP | Graphics.LEFT);
    }
    g.setClip(0, 0, 176, 204);
    drawFrame(g);
  }

  public void drawCardStack(Graphics g, SpreadController spreadController, int scrollPos, int selectedIndex) {
    drawBackground(g);
    for (int i = 20; i >= 0; i--) {
      g.setClip(spreadController.getCardX(i), spreadController.getCardY(i), cardWidth, cardHeight);
      g.drawImage(this.cardImage, spreadController.getCardX(i), spreadController.getCardY(i), Graphics.TOP | Graphics.LEFT);
    }
    g.setClip(0, 0, 176, 204);
    drawFrame(g);
    if (TarotStrings.isChinese()) {
      g.setColor(28, 0, 63);
      g.drawString(TarotStrings.getCutPrompt(), 88, this.textY, Graphics.TOP | Graphics.HCENTER);
    } else {
      drawGlyphs(g, 176 - scrollPos * 2 % (176 + TarotStrings.getCutPromptWidth()), this.textY, TarotStrings.getCutPrompt(), 0);
    }

    // The cut marker moves 36 px per selected pile and starts 28 px left of CardDeck.startX; index
    // 2 lands at startX + 44.
    g.drawImage(this.selectCardImages[0], CardDeck.startX + selectedIndex * 36 - 14 * 2, CardDeck.baseY - 2, Graphics.TOP | Graphics.LEFT);

    drawButton(g, 0);
    drawButton(g, 1);
  }

  public void drawCardSpread(Graphics g, SpreadController spreadController) {
    drawBackground(g);
    for (int i = 20; i >= 0; i--) {
      g.setClip(spreadController.getCardX(i), spreadController.getCardY(i), cardWidth, cardHeight);
      g.drawImage(this.cardImage, spreadController.getCardX(i), spreadController.getCardY(i), Graphics.TOP | Graphics.LEFT);
    }
    g.setClip(0, 0, 176, 204);
    drawFrame(g);
  }

  /**
   * Draws 22 cards, index 21 down to 0, with the hands pose tied to how far the deal has gone.
   */
  public void drawCardRowHighlight(Graphics g, SpreadController spreadController, int deckIndex) {
    int playerIndex = 0;

    if (deckIndex >= 5) {
      // Below 5 the pose is 0, from 5 to 10 it is deckIndex - 5, and from 11 on it stays 5;
      // deckIndex 8 gives 3.
      playerIndex = deckIndex - 5 >= 6 ? 5 : deckIndex - 5;
    }
    drawBackground(g);
    drawHands(g, true, 75, 40, 4, playerIndex);

    for (int i = 21; i >= 0; i--) {
      g.setClip(spreadController.getCardX(i), spreadController.getCardY(i), cardWidth, cardHeight);
      g.drawImage(this.cardImage, spreadController.getCardX(i), spreadController.getCardY(i), Graphics.TOP | Graphics.LEFT);
    }
    g.setClip(0, 0, 176, 204);
    drawFrame(g);
  }

  public void drawSelectedCard(Graphics g, SpreadController spreadController, int selectedCard, int scrollPos) {
    try {
      int spreadOffset = 8;
      // Glow frames ping-pong 0 to 3 and back over seven ticks.
      int[] glowFrames = { 0, 1, 2, 3, 2, 1, 0 };
      int playerIndex = 5;
      // Scales the selected card from 0 to 21 onto 8 to 15; card 11 gives 88 / 22 + 8 = 12.
      int handDeckIndex = spreadOffset * selectedCard / 22 + spreadOffset;

      drawBackground(g);
      drawHands(g, true, 75, 40, handDeckIndex, playerIndex);

      for (int i = 21; i >= 0; i--)
      {
        // The chosen card is drawn lifted to CardDeck.liftedY, 4 px right unless it is card 0. The
        // glow overlay goes 8 px further right.
        if (selectedCard == i) {
          int glowOffset = i > 0 ? 4 : 0;
          g.setClip(spreadController.getCardX(selectedCard) + glowOffset, CardDeck.liftedY, cardWidth, cardHeight);
          g.drawImage(this.cardImage, spreadController.getCardX(selectedCard) + glowOffset, CardDeck.liftedY, Graphics.TOP | Graphics.LEFT);
          g.setClip(spreadController.getCardX(selectedCard) + spreadOffset + glowOffset, CardDeck.liftedY, selectWidth, selectHeight);
          // The glow frame comes from scrollPos % 7 through glowFrames.
          g.drawImage(this.selectCardImages[1], spreadController.getCardX(selectedCard) + spreadOffset + glowOffset - glowFrames[(scrollPos % 7)] * selectWidth, CardDeck.liftedY, Graphics.TOP | Graphics.LEFT);
        }
        else {
          g.setClip(spreadController.getCardX(i), spreadController.getCardY(i), cardWidth, cardHeight);
          g.drawImage(this.cardImage, spreadController.getCardX(i), spreadController.getCardY(i), Graphics.TOP | Graphics.LEFT);
        }
      }
      g.setClip(0, 0, 176, 204);
      drawFrame(g);

      if (TarotStrings.isChinese()) {
        g.setColor(28, 0, 63);
        g.setClip(10, this.textY, 156, 28);
        g.drawString(TarotStrings.getPickPrompt(), 176 - scrollPos * 2 % (176 + TarotStrings.getPickPromptWidth()), this.textY, Graphics.TOP | Graphics.LEFT);
      }
      else {
        drawGlyphs(g, 176 - scrollPos * 2 % (176 + TarotStrings.getPickPromptWidth()), this.textY, TarotStrings.getPickPrompt(), 0);
      }
      drawButton(g, 0);
      drawButton(g, 1);
    }
    catch (Exception e) {
      // Any failure while drawing is printed and the rest of the screen is skipped.
      System.out.println(e);
    }
  }

  public void drawCardFaceText(Graphics g, int cardIndex, SpreadController spreadController, int linePage) {
    drawBackground(g);
    // The card face is drawn at the right side before the frame so the frame covers its edges.
    g.drawImage(this.cardFaceImage, 123, 46, Graphics.TOP | Graphics.LEFT);
    drawFrame(g);
    if (TarotStrings.isChinese()) {
      g.setColor(28, 0, 63);
      g.drawString(spreadController.getCardName(cardIndex), 88, this.textY, Graphics.TOP | Graphics.HCENTER);
    } else {
      // Centered from the name's measured width, then moved 4 px left.
      drawGlyphs(g, (176 - spreadController.getTitleWidth(cardIndex)) / 2 - 4, this.textY, spreadController.getCardName(cardIndex), 0);
    }

    g.setColor(255, 255, 255);
    g.drawString(TarotStrings.getResultTitle(), 17, 78, Graphics.TOP | Graphics.LEFT);
    g.setColor(255, 255, 255);
    g.setClip(panelX, panelY, 155, panelHeight);
    // The text block moves up by whole lines for each page step, and the panel clip hides lines
    // above and below the 65 px window.
    drawWrappedText(g, spreadController.getCardLabel(cardIndex), panelX, panelY - linePage * lineHeight, 145);

    // The down arrow shows while lines remain below the three visible ones; with 5 lines, page 1
    // shows it (4 < 5) and page 2 does not.
    if (linePage + 3 < spreadController.getLineCount(cardIndex)) {
      g.setClip(156, 169, this.arrowWidth, this.arrowQuarterHeight);
      // The window at y 169 over a sheet drawn 2 quarters higher shows quarter 2.
      g.drawImage(this.arrowImage, 156, 169 - this.arrowQuarterHeight * 2, Graphics.TOP | Graphics.LEFT);
    }

    if (linePage > 0) {
      g.setClip(156, 169 - this.arrowQuarterHeight, this.arrowWidth, this.arrowQuarterHeight);
      // The window one quarter above 169 over a sheet drawn 4 quarters higher shows quarter 3.
      g.drawImage(this.arrowImage, 156, 169 - this.arrowQuarterHeight - this.arrowQuarterHeight * 3, Graphics.TOP | Graphics.LEFT);
    }

    g.setClip(0, 0, 176, 204);
    drawButton(g, 0);
    drawButton(g, 1);
  }

  public void drawGlyphs(Graphics g, int x, int y, String text, int style) {
    for (int i = 0; i < text.length(); i++) {
      // Adding 97 back turns each offset into its character code, so this skips the digits 0 to 9
      // (codes 48 to 57).
      if ((charIndex(Character.toLowerCase(text.charAt(i))) + 97 < 48) || (charIndex(Character.toLowerCase(text.charAt(i))) + 97 > 57)) {
        int fontIndex = 0;
        if (style == 0) {
          // Upper-case letters (codes 65 to 90) use sheet 1 and everything else sheet 0; other
          // styles use sheets 3 and 2.
          fontIndex = charIndex(text.charAt(i)) + 97 < 65 ? 0 : charIndex(text.charAt(i)) + 97 > 90 ? 0 : 1;
        }
        else {
          fontIndex = charIndex(text.charAt(i)) + 97 < 65 ? 2 : charIndex(text.charAt(i)) + 97 > 90 ? 2 : 3;
        }

        int glyphIndex = charIndex(text.charAt(i));

        if ((fontIndex == 1) || (fontIndex == 3)) {
          // Upper-case sheets are indexed from 'A', so 'C' is glyph 2 on sheet 1, as 'c' is glyph
          // 2 on sheet 0.
          glyphIndex = charIndex(text.charAt(i)) + 97 - 65;
        }
        drawFontChar(g, x, y, fontIndex, glyphIndex);
        x += fontCharWidths[fontIndex];
      }
    }
    // drawFontChar leaves the clip on the last glyph, so the play-area clip is restored here.
    g.setClip(0, 0, 176, 204);
  }

  /**
   * English text is split on spaces; other languages keep the whole text as one token. Words wrap
   * when lineX plus the word plus 2 would pass wrapWidth, unless the line is still empty.
   */
  public void drawWrappedText(Graphics g, String text, int x, int y, int wrapWidth) {
    if (text.length() == 0) {
      return;
    }
    Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    // Sets how many characters a token may run before a forced break; Chinese allows 3 fewer.
    int charsPerLine = wrapWidth / TarotStrings.charWidths[0];
    if (TarotStrings.languageIndex == 1)
      charsPerLine -= 3;
    g.setFont(font);
    // Sized to the text length with each slot set to "", so the first character appended to a
    // token starts from an empty string.
    String[] tokens = new String[text.length()];
    int wordCount = 0;
    int lineIndex = 0;

    for (int i = 0; i < text.length(); i++) {
      tokens[i] = "";
    }

    if (TarotStrings.languageIndex == 0) {
      for (int i = 0; i < text.length(); i++) {
        if (text.charAt(i) == ' ') {
          wordCount++;
        }
        else
          tokens[wordCount] = tokens[wordCount] + text.charAt(i);
      }
    }
    else
    {
      for (int i = 0; i < text.length(); i++) {
        tokens[wordCount] = tokens[wordCount] + text.charAt(i);
      }

    }

    int lineX = 0;
    int lineSpacing = lineHeight;

    for (int i = 0; i < wordCount + 1; i++) {
      int wordWidth = 0;
      for (int j = 0; j < tokens[i].length(); j++) {
        wordWidth += font.charWidth(tokens[i].charAt(j));
      }
      // The +2 keeps a small margin at the right edge; a word on an empty line is placed even when
      // too wide.
      if ((lineX + wordWidth + 2 > wrapWidth) && (lineX != 0)) {
        lineX = 0;
        lineIndex++;
      }

      int breaks = 0;

      for (int j = 0; j < tokens[i].length(); j++) {
        g.drawString(String.valueOf(tokens[i].charAt(j)), x + lineX, y + lineIndex * lineSpacing, Graphics.TOP | Graphics.LEFT);

        lineX += font.charWidth(tokens[i].charAt(j));
        // breaks counts characters already drawn on this line, so a long token breaks after
        // charsPerLine + 2 characters; with charsPerLine 9 that is after 11.
        if (breaks > charsPerLine) {
          breaks = 0;
          lineX = 0;
          lineIndex++;
        }
        else {
          breaks++;
        }
      }
      // A 3 px gap separates words, and it also applies after the single Chinese token.
      lineX += 3;
    }
  }
}
