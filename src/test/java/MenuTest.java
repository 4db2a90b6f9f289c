/*
 * Checks menu navigation by rendering the menu offscreen and sampling its top-left pixel.
 * NAME_ASCENDING makes the tests share one MIDlet in a fixed order: scaleTakesEachSourceColumn
 * sorts before every name starting with test, so it runs while the MIDlet is still live, and
 * test4, which ends the MIDlet, runs last.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenuTest {

	static final int WHITE = 0xffffff;
	static final int MENU_COLOUR = 0x204080;

	@BeforeClass
	public static void startMidlet() {
		Phone.start();
	}

	static int menuPixel() {
		Image image = Image.createImage(Main.link.menu.getWidth(), Main.link.menu.getHeight());
		Main.link.menu.paint(image.getGraphics());
		int[] pixel = new int[1];
		image.getRGB(pixel, 0, 1, 0, 0, 1, 1);
		// getRGB returns ARGB, so the alpha byte is masked off to compare against the 24-bit
		// colour constants.
		return pixel[0] & 0xffffff;
	}

	@Test
	public void test1StartShowsMenuPicture() {
		assertEquals(MENU_COLOUR, menuPixel());
	}

	@Test
	public void test2Key4ShowsCredits() {
		Phone.press(Canvas.KEY_NUM4);
		Phone.waitFor(() -> menuPixel() == WHITE);
	}

	@Test
	public void test3Key5GoesBack() {
		// Key 4 puts the credits on screen before key 5 is checked.
		Phone.press(Canvas.KEY_NUM4);
		Phone.press(Canvas.KEY_NUM5);
		Phone.waitFor(() -> menuPixel() == MENU_COLOUR);
	}

	@Test
	public void test4Key6EndsMidlet() {
		Phone.press(Canvas.KEY_NUM6);
		Phone.waitFor(() -> MIDletBridge.getCurrentMIDlet() != Main.link);
	}

	@Test
	public void scaleTakesEachSourceColumn() {
		// A 2x1 red and blue source is scaled to 4x1, so each source column must fill two
		// destination columns, whether or not antialiasing is on.
		Image src = Image.createRGBImage(new int[] {0xffff0000, 0xff0000ff}, 2, 1, true);
		int[] expected = {0xffff0000, 0xffff0000, 0xff0000ff, 0xff0000ff};
		for (boolean antialiasing : new boolean[] {false, true}) {
			int[] pixels = new int[4];
			Main.link.menu.scale(src, 4, 1, antialiasing).getRGB(pixels, 0, 4, 0, 0, 4, 1);
			assertArrayEquals(expected, pixels);
		}
	}
}
