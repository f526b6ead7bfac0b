package norlera;

import ou.OUColour;

/**
 * A triangle of the Shapes microworld
 */
public class Triangle extends Shape {

	/** The width and height of the triangle
	  */
	private int width = 50, height = 40;

	/**
	 * A new triangle is orange, 50 wide and 40 high; each setter calls update().
	 */
	public Triangle() {
		super(OUColour.ORANGE);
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
