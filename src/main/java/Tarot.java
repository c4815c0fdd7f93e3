/*
 * Runs the tarot MIDlet. startApp, on its first call only, opens the record store and hands it and
 * a StartupListener to the bundling base class. That listener later calls initialize to create the
 * display, the GameCanvas and the localized commands. The canvas drives the app through
 * GameCanvas.state, while this class shows the side forms (instructions, about, phone entry, phone
 * error), all sharing one command listener. commandAction returns to the canvas and sets the state
 * the canvas expects after each form.
 */
import com.mobilehotdog.hotdogbundled.core.BundledMIDlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

/**
 * MIDlet that tells fortunes with tarot cards.
 */
public class Tarot extends BundledMIDlet implements CommandListener {

	static Display display;
	
	
	Command backCommand;

	
	Command submitCommand;

	
	Command confirmCommand;

	
	Command previousCommand;

	
	Command nextCommand;

	static GameCanvas canvas;

	Form instructionsForm;

	Form aboutForm;

	Form resultForm;

	Form phoneForm;

	TextField phoneField;

	Form mainForm;

	Command homeCommand;

	boolean initialized = false;
	
	public static RecordStoreHelper store;
	
	/**
	 * Static, so a later startApp, such as after pauseApp, does not repeat the setup.
	 */
	private static boolean started=false;

	
	public void startApp() {
		if(!started){
			started = true;
			try{
				store = new RecordStoreHelper();
				
				a(store.getStore(),new StartupListener(),"tarotspacek700scse.jar", store.getRecordCount(), 5044, (byte)2, 32);
				BundledMIDlet.b((byte)1, new Object[]{new Integer(12), new Integer(10)});
				
			} catch(com.mobilehotdog.hotdogbundled.exception.a e){
				
				e.printStackTrace();
			} catch(Exception e){}
		}
	}


	
	public void commandAction(Command c, Displayable d) {
		// homeCommand and backCommand share a label but are separate objects, so they are told
		// apart by identity.
		if (c == homeCommand) {
			GameCanvas.state = 21;
			mainForm = null;
			display.setCurrent(canvas);
		} else if (c == backCommand) {
			instructionsForm = null;
			// Leaving the phone entry form, or the error form that replaces it in phoneForm, sets
			// state 24 before the canvas is shown.
			if (d == phoneForm) {
				GameCanvas.state = 24;
				phoneForm = null;

			}
			if (d == resultForm) {
				GameCanvas.state = 24;
			} 
			display.setCurrent(canvas);
		} else if (c == submitCommand) {
			
			
			// Input shorter than 8 characters is rejected before the validator runs; for example
			// "1234567" shows the error form without calling it.
			if (phoneField.size() < 8 || !canvas.phoneValidator.isValidPhoneNumber(phoneField.getString()) ) {
				showPhoneError();
			} else {
				// sendTo receives the field text exactly as typed.
				canvas.spread.sendTo(phoneField.getString());
				
				GameCanvas.state = 24;
				display.setCurrent(canvas);
			}
		}

	}

	
	public void showPhoneForm() {
		if (TarotStrings.languageIndex == 1) {
			phoneForm = new Form("短信发送");
			phoneField = new TextField("电话号码", "", 20, TextField.PHONENUMBER);
		} else {
			phoneForm = new Form("Send by SMS");
			phoneField = new TextField("Phone number", "", 20, TextField.PHONENUMBER);
		}
		phoneForm.append(phoneField);
		phoneForm.addCommand(submitCommand);
		phoneForm.addCommand(backCommand);
		phoneForm.setCommandListener(this);
		display.setCurrent(phoneForm);
	}

	/**
	 * The error form replaces phoneForm, so its back command still matches the phoneForm check in
	 * commandAction.
	 */
	public void showPhoneError() {
		if (TarotStrings.languageIndex == 0) {
			phoneForm = new Form("Phone number");
			phoneForm.append("Invalid phone number");
		} else {
			phoneForm = new Form("电话号码");
			phoneForm.append("电话号码无效");
		}
		phoneForm.addCommand(backCommand);
		phoneForm.setCommandListener(this);
		display.setCurrent(phoneForm);
	}
	
	

	
	public void destroyApp(boolean unconditional) {
		Display.getDisplay(this).setCurrent(null);
		notifyDestroyed();

	}

	protected void pauseApp() {}

	
	public void showInstructions() {
		if (TarotStrings.languageIndex == 1) {
			instructionsForm = new Form("说明");
			instructionsForm.append("选择「开始占卜」启动程式；程式启动后，选择其中一个项目来占卜；接着诚心的想着问题,然后洗牌、切牌;最后，在心中想着问题并选一张牌;占卜的结果便会出现。");
		} else {
			instructionsForm = new Form("Instructions");
			instructionsForm.append("Select 'New reading' and choose one of the three categories. Think of the question cordially, then shuffle and cut the card. Repeat the question in your heart and pick one card. The result will be shown to you.You could also send the result to your friends through SMS or MMS.");
		}
		instructionsForm.addCommand(backCommand);
		instructionsForm.setCommandListener(this);
		display.setCurrent(instructionsForm);
	}

	
	public void showAbout() {
		// getAppProperty returns null when the descriptor lacks the key, and the concatenation
		// below would then show "null".
		String version = getAppProperty("MIDlet-Version");
		// version number here
		if (TarotStrings.languageIndex == 1) {
			aboutForm = new Form("关于");
			aboutForm.append("名称:\n塔罗天地\n\n版本:\n" + version + "\n\n开发商:\n示例开发者\n\n版权:\nc2007Example\n\n");
		} else {
			aboutForm = new Form("About");
			aboutForm.append("Name:\nTarot\n\nVersion:\n" + version
					+ "\n\n");
		}
		aboutForm.addCommand(backCommand);
		aboutForm.setCommandListener(this);
		display.setCurrent(aboutForm);
	}

	public void exit() {
		destroyApp(true);
	}

	/**
	 * Called by the SDK once it has started.
	 */
	class StartupListener implements Runnable {
		public void run() {
			initialize();
		}
	}

	/**
	 * The commands are created only here, so the forms above depend on initialize having run.
	 * Their labels follow the language at this moment and are not rebuilt if it changes.
	 * initialized is set last, so an exception leaves it false and a later call starts over with a
	 * new canvas.
	 */
	public void initialize() {
		try{
			if(!initialized) {
				display = Display.getDisplay(this);
				canvas = new GameCanvas(this);

				if (TarotStrings.languageIndex == 0) {
					homeCommand = new Command("Back", Command.BACK, 2);
					backCommand = new Command("Back", Command.BACK, 2);
					submitCommand = new Command("Submit", Command.ITEM, 1);
					confirmCommand = new Command("Confirm", Command.ITEM, 1);
					previousCommand = new Command("Previous", Command.ITEM, 2);
					nextCommand = new Command("Next", Command.ITEM, 3);
				} else {
					homeCommand = new Command("返回", Command.BACK, 2);
					backCommand = new Command("返回", Command.BACK, 2);
					submitCommand = new Command("送出", Command.ITEM, 1);
					confirmCommand = new Command("确定", Command.ITEM, 1);
					previousCommand = new Command("前一页", Command.ITEM, 2);
					nextCommand = new Command("下一页", Command.ITEM, 3);
				}

				display.setCurrent(canvas);
				initialized = true;
			}
		}catch(Exception e){}
		
	}
}
