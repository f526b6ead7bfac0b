package ou.util;

import java.awt.Frame;

import javax.swing.JFrame;

/**
 * Stand-in for the course library's ou.util.M250Environment: where the windows of the microworlds go.
 */
public class M250Environment {

	/** Places a microworld's window by its slot number to the right of the workspace window,
	  * or at the top left of the screen when there is none
	  */
	public static void setLocation(JFrame frame, int slot) {
		JFrame controller = getController();
		if (controller == null) {
			frame.setLocation((slot - 1) * frame.getWidth(), 0);
		} else {
			frame.setLocation(controller.getX() + controller.getWidth() + (slot - 1) * frame.getWidth(), controller.getY());
		}
	}

	/** Returns the visible workspace window, or null if there is none
	  */
	public static JFrame getController() {
		for (Frame f : Frame.getFrames()) {
			if (f.getClass().getName().equals("ou.bsh.OUWorkspace") && f.isVisible()) {
				return (JFrame)f;
			}
		}
		return null;
	}
}
