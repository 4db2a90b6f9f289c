/*
 * A sprite launched from a plane: addNew places it near the plane and it drifts right in state 0.
 * After kickOff it falls faster each update, and fireEnd's state 2 stops its movement.
 */
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Bomb extends Sprite{

	private int state=0;
	private double speedY=0;
	private double speedX=2;
	public Bomb(Image image) {
		super(image);
	}

	public void addNew(Sprite plane){
		setPosition(plane.getX()+25, plane.getY()+25);
		setFrame(0);
		setVisible(true);
		state=0;
		speedY=0.0;
		speedX=2.0;
	}
	public void  kickOff(){
		speedY=1.0;
		state=1;
	}
	public void fireEnd(){
		state=2;
	}
	public void update(){

		if(state==1){
			speedY+=0.04;
			// The cast truncates, so each 0.04 step only shows once speedY passes the next whole
			// number.
			move((int)speedX,(int)speedY);
		}
		if(state==0){
			move((int)speedX,(int)speedY);
		}

	}
	public int getState(){
		return state;
	}
}
