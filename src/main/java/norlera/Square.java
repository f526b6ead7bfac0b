package norlera;

import ou.OUColour;

/**
 * A square of the Shapes microworld
 */
public class Square extends Shape {

	/** The length of the square's sides
	  */
	private int length = 40;

	/**
	 * A new square is red, with sides of 40, at 0,0.
	 */
	public Square() {
		super(OUColour.RED);
	}

	public int getLength() {
		return length;
	}

	public void setLength(int aLength) {
		length = aLength;
		update();
	}
}
