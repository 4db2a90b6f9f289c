/*
 * Runs a simple bomber game on a full-screen canvas: the constructor loads the plane and bomb
 * sprites, and startGame must run before the loop because it places the plane, attaches the bomb
 * and starts the thread that runs run. Each frame of about 30 ms moves the plane, advances the
 * bomb, handles fire, landing and wrap-around, then repaints.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

public class MyGameCanvas extends GameCanvas implements Runnable {

	Sprite plane;
	Bomb bomb;
	public MyGameCanvas() {
		// Passing true suppresses key events, so fire is only seen by polling getKeyStates in the
		// loop.
		super(true);
		this.setFullScreenMode(true);
		try {
			plane=new Sprite(Image.createImage("/plane.png"));
			bomb=new Bomb(Image.createImage("/bomb.png"));
		} catch (Exception e) {
		}
	}

	public void startGame(Display display){
		plane.setPosition(0, 10);
		bomb.addNew(plane);
		display.setCurrent(this);
		new Thread(this).start();
	}

	public void run(){
		Graphics g=getGraphics();
		while(true){
			// The plane flies at the bomb's speedX, so a bomb in state 0 stays under it.
			plane.move(2, 0);
			bomb.update();
			if((getKeyStates() & FIRE_PRESSED)!=0 && bomb.getState()==0){
				bomb.kickOff();
			}
			// A falling bomb is clamped so its bottom edge sits exactly on the canvas bottom
			// before fireEnd.
			if(bomb.getState()==1 && bomb.getY()+bomb.getHeight()>=getHeight()){
				bomb.setPosition(bomb.getX(), getHeight()-bomb.getHeight());
				bomb.fireEnd();
			}
			if(plane.getX()>getWidth()){
				plane.setPosition(0, plane.getY());
				// A falling bomb keeps its own path after the plane wraps; otherwise it is
				// reattached to the plane.
				if(bomb.getState()!=1) bomb.addNew(plane);
			}
			g.setColor(0x000000);
			g.fillRect(0, 0, getWidth(), getHeight());
			plane.paint(g);
			bomb.paint(g);
			flushGraphics();
			try {
				Thread.sleep(30);
			} catch (InterruptedException e) {
			}
		}
	}
}
