package ou;

import java.awt.Color;

/**
 * Stand-in for the course library's ou.OUColour: a colour, with the named colours that the shapes take as defaults.
 */
public class OUColour extends Color {

	public static final OUColour RED = new OUColour(255, 0, 0);
	public static final OUColour GREEN = new OUColour(0, 160, 0);
	public static final OUColour BLUE = new OUColour(0, 0, 255);
	public static final OUColour ORANGE = new OUColour(255, 160, 0);

	public OUColour(int r, int g, int b) {
		super(r, g, b);
	}
}
