package norlera;

import ou.OUColour;

/**
 * A circle of the Shapes microworld
 */
public class Circle extends Shape {

	/** The diameter of the circle
	  */
	private int diameter = 30;

	/**
	 * A new circle is blue with diameter 30, at position 0,0.
	 */
	public Circle() {
		super(OUColour.BLUE);
	}

	public int getDiameter() {
		return diameter;
	}

	public void setDiameter(int aDiameter) {
		// Any int is stored as given; update() then tells observers.
		diameter = aDiameter;
		update();
	}
}
