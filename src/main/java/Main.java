/*
 * MIDlet entry point that starts looping background MIDI music, then builds the menu and game
 * canvas. It publishes itself in a static link so the other screens can reach the display and
 * canvas.
 */
import java.io.InputStream;

import javax.microedition.lcdui.Display;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

public class Main extends MIDlet {
	public Player player;
	public Display display;
	public TextMenu menu;
	public MyGameCanvas myGameCanvas;
	public static Main link;
	public Main(){
		link=this;
		// Any failure loading or starting the music is swallowed, so the game still runs, only
		// silently.
		try {
			InputStream is=this.getClass().getResourceAsStream("/game.mid");
			player = Manager.createPlayer(is,"audio/midi");
			player.realize();
			player.prefetch();
		
			// A loop count of -1 repeats the track indefinitely.
			player.setLoopCount(-1);
			player.start();
		} catch (Exception e) {
			
		}
	
		display=Display.getDisplay(this);
		menu=new TextMenu();
		myGameCanvas=new MyGameCanvas();
	}

	public void startApp() {
	  display.setCurrent(menu);
	}

	public void pauseApp() {
	}

	public void destroyApp(boolean unconditional) {
	this.notifyDestroyed();
	}
}
