/*
 * Each helper talks to the emulator's current display. waitFor polls every 10 ms for up to 10
 * seconds and then asserts, so a condition still false at the deadline fails the calling test.
 */
import static org.junit.Assert.assertTrue;

import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Starts the MIDlet in MicroEmulator once per JVM and presses keys as the phone's keypad does. */
class Phone {

	static void start() {
		Headless.main(new String[] {"--appclassloader", "system", "Main"});
		// start returns only once the menu is the current screen.
		waitFor(() -> MIDletBridge.getMIDletAccess().getDisplayAccess().getCurrent() == Main.link.menu);
	}

	static void press(int keyCode) {
		MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(keyCode);
		MIDletBridge.getMIDletAccess().getDisplayAccess().keyReleased(keyCode);
	}

	static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			LockSupport.parkNanos(10000000);
		}
		// The condition is evaluated once more after the loop, so it passes if it became true
		// right at the deadline.
		assertTrue(condition.getAsBoolean());
	}
}
