package norlera;

import ou.OUColour;

/**
 * A diamond of the Shapes microworld
 */
public class Diamond extends Shape {

	/** The width and height of the diamond
	  */
	private int width = 40, height = 60;

	/**
	 * A new diamond is green, 40 wide and 60 high, at 0,0.
	 */
	public Diamond() {
		super(OUColour.GREEN);
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int aWidth) {
		width = aWidth;
		update();
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int aHeight) {
		height = aHeight;
		update();
	}
}
