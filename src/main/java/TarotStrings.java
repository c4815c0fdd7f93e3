/*
 * Holds the bilingual text of a tarot reading and estimates how wide its Chinese prompts draw on
 * screen. Flat arrays store English at index 0 and Chinese at index 1. The card tables instead use
 * one row per major-arcana card with the two languages as columns. The prompt and title getters
 * read the Chinese entry directly, except getResultTitle, which follows languageIndex. The width
 * getters multiply a prompt's character count by a per-character width in charWidths, which
 * initCharWidths can re-measure from the device fonts after class load.
 */
import javax.microedition.lcdui.Font;

class TarotStrings {

    /**
     * Selects the column in the two-entry language arrays: 0 picks English and 1 picks Chinese. It
     * starts at 1, so isChinese() is true and getResultTitle() returns "总结" until some code
     * assigns 0.
     */
    static int languageIndex = 1;
    static int selectedIndex = 0;
    /**
     * Per-character pixel widths, set when the class loads. Slot 0 copies
     * Renderer.fontCharWidths[0]. Slot 1 is the width of "请" in the medium proportional font.
     * Creating this array calls Font.getFont, so the class must load where the MIDP display
     * classes are usable.
     */
    static int[] charWidths = new int[]{Renderer.fontCharWidths[0], Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM).stringWidth("请")};

    /**
     * Each of the single-prompt arrays from here down to resultTitles has exactly two entries in
     * the same order (English, then Chinese), so index 1 of any of them is the Chinese text.
     */
    static String[] menuTitles = new String[]{"Menu", "目录"};
    static String[] optionPrompts = new String[]{"Select an option", "请选择一个项目"};
    static String[] categoryPrompts = new String[]{"Select a category to foretell", "请选出一项你想占卜的项目"};
    static String[] cutPrompts = new String[]{"Please cut the cards", "请切牌"};
    static String[] questionPrompts = new String[]{"Think of a question cordially.", "心中想一条问题"};
    static String[] pickPrompts = new String[]{"Think of the question in your heart and pick one card.", "请你在心中想一条题目，然后取出一张牌。"};

    /**
     * Of the tables in this class, this is the only one a getter reads through languageIndex
     * rather than a fixed index 1.
     */
    static String[] resultTitles = new String[]{"Result", "总结"};

    /**
     * Indexed as [language][category], the opposite of the card tables below. For example,
     * categoryNames[1][2] is "财运" and categoryNames[0][2] is "Money". The category order (Career,
     * Love, Money) matches the declaration order of the three meaning-table pairs that follow.
     */
    static String[][] categoryNames = new String[][]{
        {"Career", "Love", "Money"},
        {"事业", "爱情", "财运"}
    };

    /**
     * Indexed as [card][language], with 22 rows running from 0 (The Fool) to 21 (World). For
     * example, majorArcanaNames[10][0] is "The Wheel of Fortune" and majorArcanaNames[10][1] is
     * "命运之轮". The row number is the card index shared with every meaning table.
     */
    static String[][] majorArcanaNames = new String[][]{
        {"The Fool", "愚者"},
        {"The Magician", "魔术师"},
        {"The High Priestess", "女祭司"},
        {"The Empress", "皇后"},
        {"The Emperor", "皇帝"},
        {"The Hierophant", "教皇"},
        {"The Lovers", "恋人"},
        {"The Chariot", "战车"},
        {"Strength", "力量"},
        {"The Hermit", "隐士"},
        {"The Wheel of Fortune", "命运之轮"},
        {"Justice", "正义"},
        {"The Hanged Man", "倒吊人"},
        {"Death", "死亡"},
        {"Temperance", "节制"},
        {"The Devil", "魔鬼"},
        {"The Tower", "高塔"},
        {"The Star", "星星"},
        {"The Moon", "月亮"},
        {"The Sun", "太阳"},
        {"Judgment", "审判"},
        {"World", "世界"}
    };

    /**
     * Has 22 rows, each holding {English, Chinese}. Row i lines up by position with card i of
     * majorArcanaNames, so careerMeanings[13] sits beside "Death". Adding, removing or reordering
     * a row shifts every later card's text, so all card tables must change together.
     */
    static String[][] careerMeanings = new String[][]{

        {
            "A new journey to travel. It is your time to discover new potential and start a new experience.",
            "新旅程的开始，新的体验来临，是发掘新潜能的时候。"
        },
        {
            "Your plans have considerable potential. Get over the challenge.",
            "你的计划有着可观的发展潜力，冲破障碍。"
        },
        {
            "Follow your feeling. It will lead your way.",
            "跟从你的直觉，它会引导你该走的路。"
        },
        {
            "Active. Feeling of security. Succeed in arts.",
            "活跃的；具有创意；安稳的感觉。"
        },
        {
            "Aggressive. High achievement. More responsibilities are coming to you. Be confident.",
            "充满野心；远大的目标、成就；更多责任来临；要满怀自信。"
        },
        {
            "Trust the elderly advices. Follow the rightness.",
            "相信长辈的忠告，接受各方意见；跟随公义的一方。"
        },
        {
            "A good partnership. Trust your heart when you make decision.",
            "良好的合作伙伴；做决定时不妨相信你的内心所想。"
        },
        {
            "A period of transition. Be decisive and keep going.",
            "正处于过渡期之中；果断行事、勇往直前。"
        },
        {
            "Overcome challenges. Believe yourself.",
            "克服挑战；相信自己的能力吧。"
        },
        {
            "Be patient. Time will tell.",
            "默默耕耘；耐心等待；时间会证明一切。"
        },
        {
            "Disputes are coming to an end. Make use of what is offered to you.",
            "过往的纷争将会终结；好好利用你眼前所得到的一切。"
        },
        {
            "Maintaining equilibrium situation. In favor of legal affairs. Picking up responsibilities.",
            "持一个平衡的情况；有利于司法事情；接受更多责任。"
        },
        {
            "Passive. Being patience is necessary. Let it be.",
            "被动的； 顺其自然，保持耐性是必须的。"
        },
        {
            "A stage of transformation. Bringing something to the end.",
            "正处于过渡时期；有些事情将会完结。"
        },
        {
            "Feeling secure. Mixing and matching to a good result. Adapt oneself on the path.",
            "有安全感；努力尝试新的成果；适应周遭的环境。"
        },
        {
            "Feeling limitation. Being distracted. Obstacles in your path. Be honest to yourself.",
            "感到束缚；未能集中精神；遇到障碍要对自己坦诚。"
        },
        {
            "Experiencing sudden change. Having totally new experience. Take your time in long term planning.",
            "经历突如其来的转变；崭新的体验；需要长时间计划将来。"
        },
        {
            "An optimistic future. A more fulfilling job is on the way. Potential development in artistic area.",
            "充满乐观的前景，有可能觅到一份理想的工作，适合于艺术方面发展。"
        },
        {
            "Wandering aimlessly. Overwhelm by anxieties. Stand still.",
            "有迷失的感觉， 别担心，冷静地面对。"
        },
        {
            "Enlightenment. Trusting your abilities and potentials. On the way to success.",
            "事业运正处于收成期，只要相信自己的能力，坚持到底，成功将不久之远。"
        },
        {
            "End of the transition period. Feeling refreshed and ready for the next stage.",
            "不明朗的事期终于过了，心情开朗，应该为未来作准备的打算。"
        },
        {
            "Itˇs the day of harvest. Your goal will be achieved.",
            "处于收成期，辛苦已久的目标将会达到。"
        }
    };

    /**
     * Same 22-by-2 shape and card order as careerMeanings. The entry for a card is read with the
     * same row index used for its name and its upright text.
     */
    static String[][] reversedCareerMeanings = new String[][]{

        {
            "Confusion. Aimless. Be realistic",
            "漫无目标，胡乱冒险，是脚踏实地的时候。"
        },
        {
            "Incautious. Be suspicious to the motives of people around you.",
            "鲁莽的，对身边的人的动机存有怀疑。"
        },
        {
            "Careless. Time to review your own welfare.",
            "轻率的；认真检讨的时候。"
        },
        {
            "Too ideal. Be down to earth.",
            "过于理想化；忽略实际情况。"
        },
        {
            "Tiring. Lacking energy to move on.",
            "疲惫的；缺乏精力向前行。"
        },
        {
            "Indecisive. Influence by the other.",
            "犹豫不决；受他人影响。"
        },
        {
            "Unfulfilled task. Neglect oneˇs duties.",
            "未能达到预期目标；忽略应有的责任。"
        },
        {
            "Being over arrogant. Obstacles and frustrations may occur.",
            "卤莽、过份自大；挫折、障碍的出现。"
        },
        {
            "Lack of confidence. Need other support.",
            "失去自信、感到软弱；需要他人帮助、支持。"
        },
        {
            "Impatience. Neglecting advices. Fearing betrayal.",
            "没有耐性的；不听别人忠告；害怕被出卖的感觉。"
        },
        {
            "Temporary period of darkness. A new cycle is about to begin.",
            "短暂性的恶运；新的循环随之而来。"
        },
        {
            "May receive opposition and encounter legal issues. Be objective. Looking for recognition.",
            "或有反对声音；或遇上法律问题；要客观；寻求认同。"
        },
        {
            "A wish to move forward. Standing still. Fearing of failure.",
            "想改变现状，却又停滞不前；害怕失败。"
        },
        {
            "Changes occurred. Be brave to get rid of the darkness.",
            "出现改变；鼓起勇气克服难关。"
        },
        {
            "Facing challenges. Things are not going smoothly as you wished.",
            "面对挑战；事情未如理想。"
        },
        {
            "Losing the bond. Be careful to the surrounding.",
            "失去支持；提防周遭的环境。"
        },
        {
            "Having a downturn. Keep a rational mind.",
            "处于逆境；保持清醒的头脑。"
        },
        {
            "May experience a period of darkness. Creativity is bound. Be patient for the light.",
            "将会面临一段黑暗时期，缺乏创意，必须有耐性去应付逆景。"
        },
        {
            "Be constructive. Opening your heart and finding solution.",
            "必须专心一致去应付工作，以积极乐观的态度去面对工作上的考验。"
        },
        {
            "Experiencing delay in your plans. Be flexible and patient.",
            "筹备已久的计划会被阻碍，宜冷静去面对，焦急会碍大事。"
        },
        {
            "Experiencing transition. Facing obstacles on the way.",
            "处于转变的状态，不安的情绪围绕着你。"
        },
        {
            "Lack of directions. Experiencing failure. Clouds on your head.",
            "失去工作的方向，充满挫败感，满脑疑团等待你去解决。"
        }
    };

    /**
     * Love-category counterpart of careerMeanings. It has 22 rows of {English, Chinese} in
     * majorArcanaNames order, so loveMeanings[6] sits beside "The Lovers".
     */
    static String[][] loveMeanings = new String[][]{

        {
            "Relax your mind. Thereˇs nothing to lose. Go forward with confidence.",
            "放松心情，怀着自信向前行。"
        },
        {
            "New opportunities in front of you. Your move will be succeeded.",
            "新机会就在眼前，行动会取得成果，恋情开始。"
        },
        {
            "An important person may appear in your life.",
            "一个重要的人将会出现，但你需要更多的了解。"
        },
        {
            "Things will work out alright for you. A happy ending.",
            "随心所欲；圆满的爱情；结婚，怀孕的可能。"
        },
        {
            "Reliable. Steady support from partner.",
            "可依靠的；得到伴侣的支持。"
        },
        {
            "A stable relationship. The possibility of marriage.",
            "稳固的关系；开花结果的感情；有结婚的机会。"
        },
        {
            "A new relationship may come to your life. Choices need to be made.",
            "新恋情的出现；你将要面临选择取舍的时候。"
        },
        {
            "Unexpected good news. Things may go faster than you imagine.",
            "令人意外的好消息；事情发展得比想像中快。"
        },
        {
            "Trust your decision. Be compassionate. The strength is in love.",
            "对自己的决定要存有信心；体谅别人；爱就是力量。"
        },
        {
            "Solitude might do you good. Liberate your mind and get to know yourself.",
            "偶尔的独处会对你有好处；释放你的心灵，渐渐地了解自己。"
        },
        {
            "Feeling a sense of destiny. Getting on a better way. Grab the luck.",
            "感到命运的安排；步上更好的道路；抓紧机会。"
        },
        {
            "Seeking for fairness and honesty in partner. Remember you have to give before you receive.",
            "寻求公平和坦诚的关系；谨记要先付出才会有收获。"
        },
        {
            "Learning to let go for the better to come. Be considerate. Thing will follow its path.",
            "别过于执着，放开现时的包袱，迎接更好的感情。"
        },
        {
            "Staying in an in-between status. Ending a relationship. Unpleasant outcome.",
            "停滞不前；恋情的终结；不愉快的结局。"
        },
        {
            "Peace in mind. A harmonious relationship is coming up. Free from troubles.",
            "平和的心境；当和谐的关系出现时，烦恼自然离你而去。"
        },
        {
            "Temptation in front of you. Get lost in the lust.",
            "备受诱惑；迷失于情欲之中。"
        },
        {
            "Undergoing a crisis. Realizing the truth. Make up your mind.",
            "经历危机；发现事情的真相；整顿头脑。"
        },
        {
            "The doorway of love is opening to you. Enjoy harmony in relationship. Happy ending.",
            "恋爱运旺盛，与情人关系愉快和谐。"
        },
        {
            "Under an illusion. Chase after fantasy. Involved in complex situation.",
            "恋爱运被不明朗的感觉笼罩着，避免堕入错综复杂的恋情。"
        },
        {
            "Passion in love. Being confident in relationship. Feeling content.",
            "处于热恋时期，相信和满足是恋爱的良丹妙药。"
        },
        {
            "Discovering joy. An honest relationship. Feeling wholeness.",
            "开始发现情人的优点，彼此享受此段关系。"
        },
        {
            "Feeling fulfilled in love. Working well with your partner. A flourishing relationship.",
            "感觉满足，与情人步伐一致。"
        }
    };

    /**
     * Reversed companion to loveMeanings, with the same 22 rows and card order. Its rows must stay
     * aligned with majorArcanaNames for a card index to select matching text.
     */
    static String[][] reversedLoveMeanings = new String[][]{

        {
            "Irrational manner. Unease with doubts.",
            "不理智的态度，充满怀疑、不安。"
        },
        {
            "May be too ideal in love. Things may go out of expectation.",
            "不切实际的，事情未必如你想像。"
        },
        {
            "Secrets may be revealed unwillingly. Passions get cool.",
            "有些秘密即将被揭开；热情冷却；感觉不自在。"
        },
        {
            "Stressful. Nothing is perfect.",
            "备受压力；世上没有完美的事情。"
        },
        {
            "Unreliable. Things arenˇt go on your way.",
            "不可靠；事情并未如想像般理想。"
        },
        {
            "External pressure. Lack of support.",
            "遭受外界压力；得不到支持、谅解。"
        },
        {
            "Dissatisfaction in love. An unwanted result may occur.",
            "未能满足的爱情；或出现不想要的结局。"
        },
        {
            "Arguments with partners. Thing isnˇt going on the way as you wish.",
            "和伴侣发生冲突；事情发展未如理想。"
        },
        {
            "Insecure. Fail to express your wish.",
            "惶恐不安；无法表达自己的需要。"
        },
        {
            "Dominate with loneliness. Getting discontentment. Stay calm to find your way.",
            "孤单的感觉困扰着你；不满足的；平静下来自然能找到出路。"
        },
        {
            "Changes are unavoidable. Face the reality and take action.",
            "无可避免的转变；面对现实，采取行动。"
        },
        {
            "Unease from domination. Be frank and gentle.",
            "被情人支配着，感不安；要坦诚相对，和谐共处。"
        },
        {
            "Emotional. Bounding to the past. Longing for changes.",
            "情绪化；被往事缠扰；渴望改变。"
        },
        {
            "Learning to let go. Decision-making is needed.",
            "学会放手；需要作出决定。"
        },
        {
            "Quarrels and conflicts are inevitable. Finding guidance to ease your heart.",
            "无可避免的争执与冲突；需要别人帮助打开心窗。"
        },
        {
            "Overcoming bad influence. Feeling hopeless. Fearing to make decision.",
            "受负面影响；感到无助；害怕抉择。"
        },
        {
            "Isolation. Suffering from unwanted separation.",
            "孤立无援；被迫和情人分离。"
        },
        {
            "Losing in faith. Self-doubting. Open your heart for constructive solutions.",
            "与对方失去信任，互相猜忌，应该坦白地与对方说清楚你的要求。"
        },
        {
            "Lack of courage. Feeling inactive. Getting to know the center of your heart.",
            "不敢鼓起勇气去恋爱，常常处于被动的状态，是了解你心中所想的时候。"
        },
        {
            "Stressful. Confused. Looking for understanding.",
            "处于紧张的气氛，与情人的关系混乱不清，是了解大家所想的时候。"
        },
        {
            "Wishing to make a difference. Escaping from reality. Sticking in the past.",
            "渴望有改变，有逃避现实，留恋过去的危机。"
        },
        {
            "Depressing relationship. Looking for contentment.",
            "对爱情感到沮丧，是寻找乐趣的时候。"
        }
    };

    /**
     * Money-category counterpart of careerMeanings and loveMeanings. It uses the same 22-by-2
     * layout, with English in column 0 and Chinese in column 1.
     */
    static String[][] moneyMeanings = new String[][]{

        {
            "The choice is yours. You will learn along the way.",
            "选择在你手中；从旅途中学习。"
        },
        {
            "New resources. Get through difficulties with your will power.",
            "发现新的资源，用意志力越过难关。"
        },
        {
            "Put your money to the best possible use.",
            "理智的。把金钱发挥最大的用途。"
        },
        {
            "Pursuit of material comfort.",
            "追求物质上的享受。"
        },
        {
            "Satisfaction. Fulfill ambitions.",
            "满足的；期望实现。"
        },
        {
            "A reward may be given to you.",
            "可能会收到一笔意外奖金。"
        },
        {
            "Struggling with temptation. An unexpected payoff.",
            "备受诱惑；出乎意料的结局。"
        },
        {
            "Might purchase a new vehicle or start a journey.",
            "开展新的旅程；或买一部新车；运输问题解决。"
        },
        {
            "Be conscious. Do what you think is right.",
            "有意识的自制能力；做你认为对的事。"
        },
        {
            "Cool down your mind and think things over.",
            "保持冷静的头脑，凡事三思而后行。"
        },
        {
            "Enjoy your luck when it comes. Benefit from the unknown.",
            "好好享受眼前的一切；得到意外的收获。"
        },
        {
            "Follow what is right. Moderation in all things is fundamental.",
            "跟从公义；中庸之道是处事的基本态度。"
        },
        {
            "Sacrifice. Put aside self-interest. Waiting for opportunities.",
            "放下一己的利益；耐心等待机会来临。"
        },
        {
            "Going downturn. Transition period.",
            "运情下转；进入转变时期。"
        },
        {
            "Moderation is the key. Reaching equilibrium for happiness.",
            "温和是最佳的方法；达到平衡，便会找得快乐之道。"
        },
        {
            "Being unaware. Materialistic. Loss of balance.",
            "失去警觉；着重物质享受；失去平衡。"
        },
        {
            "Being in chaos. The sense of security is lost.",
            "处于混乱之中；失去安全感。"
        },
        {
            "A stroke of luck. Dreams come true.",
            "幸运已经降临，美梦快将成真。"
        },
        {
            "Unrealistic. A loose foundation. Be aware of the truth.",
            "有不切实际的念头，失去理性的判断能力，宜面对现实。"
        },
        {
            "Getting charged up. Starting favorable new plans.",
            "是鸿图大展的时候，开始计划你的赚钱大计。"
        },
        {
            "New opportunities appeared. Refreshed with new perspectives.",
            "将会有转变的机会，这些都是正面的发展，拿出勇气去迎接吧。"
        },
        {
            "Achieving balance. Going on the right track.",
            "收支达到平衡，继续吧。"
        }
    };

    /**
     * Reversed companion to moneyMeanings, with 22 rows in majorArcanaNames order. A lookup such
     * as reversedMoneyMeanings[card][languageIndex] gives one string for one card.
     */
    static String[][] reversedMoneyMeanings = new String[][]{

        {
            "Lack of plan. Take a sensible overview.",
            "毫无计划；需要理性的观察。"
        },
        {
            "Deception. Be aware of cheater.",
            "欺诈的，提防骗子的出现。"
        },
        {
            "Thriftless. Itˇs time to examine.",
            "浪费的；检讨的时候。"
        },
        {
            "Be cautious with your finances.",
            "小心财务；免做成不必要的损失。"
        },
        {
            "Stone on shoulders. Bear hardship.",
            "沉重负担；没有基础，忍受困苦。"
        },
        {
            "Disorder\ue4c7 lack of ethics",
            "失控的；道德标准不足。"
        },
        {
            "Over dependent on others. Limited capital.",
            "过度倚赖别人的帮忙；资金有限。"
        },
        {
            "Out of control. A tense situation.",
            "失去理性；出现了困难的情况。"
        },
        {
            "Out of control. Throw logic to the wind.",
            "自控能力低；把理智忘得一干二净。"
        },
        {
            "Disregarding reality. Going out of plan.",
            "枉顾现实；亳无计划可言。"
        },
        {
            "Experiencing ups and downs. Things will change for the better.",
            "经历大起大落后，事情会慢慢转好。"
        },
        {
            "Being misguided. Be cautious of risk.",
            "被误导；保持警觉。"
        },
        {
            "Unworthy expense. Restless.",
            "浪费金钱；坐立不安。"
        },
        {
            "Be flexible. Regaining control of the ways.",
            "灵活面对；重新寻找方向。"
        },
        {
            "Waste of capital. Feeling out of control.",
            "浪费；失去平衡；毫无节制。"
        },
        {
            "Feel the freedom. Willing to take risk.",
            "无拘无束；有冒险精神。"
        },
        {
            "Disruptive. Letting everything go.",
            "财政崩溃；失去所有。"
        },
        {
            "Pessimistic. A slow progress. Out of expectation.",
            "财运不济，工作进展缓慢，失去预算。"
        },
        {
            "Be very careful of trickery. Donˇt let your desires overtake you.",
            "有被人欺诈之凶兆，别被一时之贪念所蒙蔽。"
        },
        {
            "Lack of plan. Make a change in the attitude.",
            "没有储蓄计划，是改变你挥霍态度的时候，开始储蓄吧。"
        },
        {
            "Lost of treasure. Make adjustments.",
            "有失去贵重物件的危机，小心保管。"
        },
        {
            "Materialist. Lack of balance. Be realistic.",
            "拜金主义者， 疯狂的购物，使收支失去平衡，宜现实地面对赤字问题。"
        }
    };

    /**
     * Measures the full-width character "请" in two MIDP fonts and replaces the widths set at class
     * load. The medium system font goes to slot 1 and the small proportional font to slot 0. The
     * width getters read slot 1, so until this runs they use the load-time value.
     */
    public static void initCharWidths() {
        // The system face is measured here, whereas the load-time slot 1 used the proportional
        // face. Every width getter can therefore return a different number after this method runs
        // than before it.
        int mediumFontWidth = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM).stringWidth("请");
        int smallFontWidth = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL).stringWidth("请");
        // This overwrites the value copied from Renderer.fontCharWidths[0] at class load. The
        // writes go into the existing array, so any code holding a reference to charWidths sees
        // the new widths.
        TarotStrings.charWidths[0] = smallFontWidth;
        TarotStrings.charWidths[1] = mediumFontWidth;
    }

    /**
     * Always returns the Chinese entry, "请选出一项你想占卜的项目", whatever languageIndex holds.
     */
    public static String getCategoryPrompt() {
        return TarotStrings.categoryPrompts[1];
    }

    /**
     * True only for the value 1; 0 or any other value gives false.
     */
    public static boolean isChinese() {
        return languageIndex == 1;
    }

    /**
     * This is the Chinese prompt's length times the per-character width in slot 1. The prompt has
     * 12 characters, so with charWidths[1] = 16 the result is 12 × 16 = 192 pixels. The estimate
     * holds because every character in it is a full-width glyph as wide as the measured "请".
     */
    public static int getCategoryPromptWidth() {
        return TarotStrings.categoryPrompts[1].length() * TarotStrings.charWidths[1];
    }

    /**
     * Returns the Chinese "请切牌" regardless of languageIndex.
     */
    public static String getCutPrompt() {
        return TarotStrings.cutPrompts[1];
    }

    /**
     * "请切牌" has 3 characters, so with charWidths[1] = 16 this gives 3 × 16 = 48 pixels. The value
     * changes if initCharWidths runs and measures a different width.
     */
    public static int getCutPromptWidth() {
        return TarotStrings.cutPrompts[1].length() * TarotStrings.charWidths[1];
    }

    /**
     * Returns the Chinese question prompt, "心中想一条问题", not the English one.
     */
    public static String getQuestionPrompt() {
        return TarotStrings.questionPrompts[1];
    }

    /**
     * Width is 7 characters times charWidths[1]; at 16 pixels per character that is 112. An empty
     * prompt would give 0, and the product grows linearly with the string length.
     */
    public static int getQuestionPromptWidth() {
        return TarotStrings.questionPrompts[1].length() * TarotStrings.charWidths[1];
    }

    /**
     * Returns the longest Chinese prompt in the class. It includes full-width punctuation, which
     * the width getter counts as ordinary characters.
     */
    public static String getPickPrompt() {
        return TarotStrings.pickPrompts[1];
    }

    /**
     * The prompt has 19 characters, including "，" and "。", each counted at the full width. With
     * charWidths[1] = 16 the result is 19 × 16 = 304 pixels, which a caller may need to compare
     * with the screen width before drawing on one line.
     */
    public static int getPickPromptWidth() {
        return TarotStrings.pickPrompts[1].length() * TarotStrings.charWidths[1];
    }

    /**
     * The only getter that follows languageIndex. It returns "Result" when the index is 0 and "总结"
     * when it is 1. Any value outside 0..1 throws ArrayIndexOutOfBoundsException.
     */
    public static String getResultTitle() {
        return TarotStrings.resultTitles[languageIndex];
    }

    /**
     * "目录" has 2 characters, so the width is twice charWidths[1], for example 2 × 16 = 32 pixels.
     * Like the other width getters, it measures only the Chinese entry.
     */
    public static int getMenuTitleWidth() {
        return TarotStrings.menuTitles[1].length() * TarotStrings.charWidths[1];
    }

    /**
     * Returns the Chinese menu title "目录" regardless of languageIndex, which matches the string
     * getMenuTitleWidth measures.
     */
    public static String getMenuTitle() {
        return TarotStrings.menuTitles[1];
    }
}
