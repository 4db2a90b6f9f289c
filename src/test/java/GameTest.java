/*
 * Drives the running game through Phone and checks the bomb's life cycle: carried in state 0,
 * falling in state 1, landed in state 2, then carried again. The second test exercises a
 * standalone Bomb without the canvas.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;

public class GameTest {

	@BeforeClass
	public static void startMidlet() {
		Phone.start();
	}

	@Test
	public void planeCarriesBombAndFireDropsIt() {
		MyGameCanvas game = Main.link.myGameCanvas;
		Phone.press(Canvas.KEY_NUM2);
		Phone.waitFor(() -> MIDletBridge.getMIDletAccess().getDisplayAccess().getCurrent() == game);
		// A carried bomb sits 25 pixels right of the plane's x.
		Phone.waitFor(() -> game.plane.getX() > 0 && game.bomb.getX() == game.plane.getX() + 25);
		assertEquals(0, game.bomb.getState());

		Phone.press(game.getKeyCode(Canvas.FIRE));
		Phone.waitFor(() -> game.bomb.getState() == 1);
		Phone.waitFor(() -> game.bomb.getState() == 2);
		assertEquals(game.getHeight(), game.bomb.getY() + game.bomb.getHeight());

		Phone.waitFor(() -> game.bomb.getState() == 0);
		assertEquals(game.plane.getY() + 25, game.bomb.getY());
	}

	@Test
	public void fallingBombSpeedsUpAfter24UpdatesAndStoppedBombStays() {
		Bomb bomb = new Bomb(Image.createImage(6, 6));
		bomb.kickOff();
		// Each of updates 1 to 24 moves the bomb down 1 pixel, and updates 25 and 26 each move it
		// down 2.
		for (int i = 1; i <= 26; i++) {
			int y = bomb.getY();
			bomb.update();
			assertEquals(i <= 24 ? 1 : 2, bomb.getY() - y);
		}
		// Once fireEnd has been called, update no longer changes the bomb's position.
		bomb.fireEnd();
		int x = bomb.getX(), y = bomb.getY();
		bomb.update();
		assertEquals(x, bomb.getX());
		assertEquals(y, bomb.getY());
	}
}
