package norlera;

import ou.OUAnimatedObject;
import ou.OUColour;

/**
 * The colour and position that every shape of the microworld has
 */
public abstract class Shape extends OUAnimatedObject {

	/** The colour of the shape
	  */
	private OUColour colour;

	/** The position of the shape's top left corner
	  */
	private int xPos, yPos;

	/**
	 * Position starts at 0,0; each subclass passes its default colour here.
	 */
	public Shape(OUColour aColour) {
		colour = aColour;
	}

	public OUColour getColour() {
		return colour;
	}

	public void setColour(OUColour aColour) {
		colour = aColour;
		// Every setter stores first and then calls update(), so observers read the new value.
		update();
	}

	public int getXPos() {
		return xPos;
	}

	public void setXPos(int x) {
		xPos = x;
		update();
	}

	public int getYPos() {
		return yPos;
	}

	public void setYPos(int y) {
		yPos = y;
		update();
	}
}
